/*
 * Parses the profile JSON into profile and pre-fills the form. The domicile is picked in
 * SearchAddressActivity and only comes back through onActivityResult, so subDistrictId is kept
 * separately. save validates the form, copies the loaded profile with the form's values and calls
 * ProfileViewModel.updateProfile. The profileUpdated event closes the screen with RESULT_OK, and
 * the error event shows a toast. Fields the form does not show are carried over from the parsed
 * profile by the copy.
 */
package nordato.nordato.com.nordato.view.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.local.entity.profile.DataProfileEntity
import nordato.nordato.com.nordato.data.remote.model.address.DataSubdistrict
import nordato.nordato.com.nordato.databinding.ActivityEditProfileBinding
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.view.address.SearchAddressActivity
import nordato.nordato.com.nordato.view.profile.ProfileViewModel

import org.jetbrains.anko.intentFor

/**
 * Edits the profile given as JSON in "KEY_PROFILE" ("KEY_SOURCE" names the caller) and sends it
 * to profile/update. Saved: RESULT_OK.
 */
class EditProfileActivity : BaseActivityCompat<ProfileViewModel, ActivityEditProfileBinding>(ProfileViewModel::class) {

    /**
     * Request code linking the domicile search to onActivityResult.
     */
    private val searchDomicile = 12
    /**
     * Null when the extra is missing; save then starts from an empty entity.
     */
    private var profile: DataProfileEntity? = null
    /**
     * Starts as the profile's own sub-district. While it is null, save refuses to send.
     */
    private var subDistrictId: Int? = null

    override fun getLayoutRes(): Int = R.layout.activity_edit_profile

    override fun setupToolbar() {
        title = getString(R.string.menu_list_change_profile)
    }

    override fun initView(savedInstanceState: Bundle?) {
        profile = intent.getStringExtra("KEY_PROFILE")?.let { JSON.parseObject(it, DataProfileEntity::class.java) }
        subDistrictId = profile?.subDistrictId
        profile?.let {
            findViewById<EditText>(R.id.edit_name).setText(it.name)
            findViewById<EditText>(R.id.edit_email).setText(it.email)
            findViewById<EditText>(R.id.edit_bio).setText(it.bio)
            findViewById<EditText>(R.id.edit_birth_date).setText(it.birthDate)
            findViewById<EditText>(R.id.edit_job).setText(it.job)
            // A gender of 2 checks female; any other value, null included, checks male.
            findViewById<RadioGroup>(R.id.radio_gender).check(if (it.gender == 2) R.id.gender_female else R.id.gender_male)
        }
        findViewById<TextView>(R.id.text_domicile).setOnSafeClickListener {
            startActivityForResult(intentFor<SearchAddressActivity>("MODE" to SearchAddressActivity.SEARCH_SUBDISTRICT, "page_source" to "edit_profile"), searchDomicile)
        }
        findViewById<Button>(R.id.btn_save).setOnSafeClickListener { save() }

        viewModel.profileUpdated.observe(this, Observer {
            hideDialog()
            setResult(Activity.RESULT_OK)
            finish()
        })
        viewModel.error.observe(this, Observer {
            hideDialog()
            showMessage(it ?: "")
        })
    }

    /**
     * Name, email and domicile are required; the rest may be left empty.
     */
    fun save() {
        val name = findViewById<EditText>(R.id.edit_name).text.toString().trim()
        val email = findViewById<EditText>(R.id.edit_email).text.toString().trim()
        // The email must match Android's EMAIL_ADDRESS pattern, so an empty email is rejected too.
        if (name.isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches() || subDistrictId == null) {
            showMessage(getString(R.string.lengkapi_data_profil))
            return
        }
        // Only two values are written: 2 for female, 1 otherwise. A stored value other than 1 or 2
        // is therefore saved as 1.
        val gender = if (findViewById<RadioGroup>(R.id.radio_gender).checkedRadioButtonId == R.id.gender_female) 2 else 1
        // copy keeps every field the form does not edit. Without a loaded profile, parsing "{}"
        // gives an entity whose other fields keep their defaults.
        val data = (profile ?: JSON.parseObject("{}", DataProfileEntity::class.java)).copy(
            name = name,
            email = email,
            gender = gender,
            bio = findViewById<EditText>(R.id.edit_bio).text.toString(),
            birthDate = findViewById<EditText>(R.id.edit_birth_date).text.toString(),
            job = findViewById<EditText>(R.id.edit_job).text.toString(),
            subDistrictId = subDistrictId
        )
        showDialog()
        // The dialog stays up until profileUpdated or error fires; both observers hide it.
        viewModel.updateProfile(data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Replies for other request codes, and cancelled searches, leave the domicile unchanged.
        if (requestCode == searchDomicile && resultCode == Activity.RESULT_OK) {
            val result = JSON.parseObject(data?.getStringExtra("search_result"), DataSubdistrict::class.java)
            // A null result clears subDistrictId, which blocks save until another domicile is
            // picked.
            subDistrictId = result?.subDistrictId
            findViewById<TextView>(R.id.text_domicile).text = result?.address
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
