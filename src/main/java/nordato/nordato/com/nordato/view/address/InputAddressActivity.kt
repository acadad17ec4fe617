/*
 * One screen both adds and edits an address. initView fills the fields when an ADDRESS extra is
 * present, and the urban text opens the area search, whose result sets urbanId. save checks the
 * fields, then calls addAddress or updateAddress depending on whether an address is being edited.
 * Either success LiveData leads to done, which closes the screen through onSaved, a hook that
 * subclasses override. A message from the view model hides the progress dialog and shows a toast.
 */
package nordato.nordato.com.nordato.view.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.local.entity.profile.DataAddressEntity
import nordato.nordato.com.nordato.data.remote.model.UrbanResData
import nordato.nordato.com.nordato.data.remote.model.address.CreateNewAddressReponse
import nordato.nordato.com.nordato.databinding.ActivityAddAddressBinding
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener

import org.jetbrains.anko.intentFor

/**
 * Adds a shipping address (profile/address/create), or edits the one given as JSON in "ADDRESS"
 * (profile/address/update). The area is picked with SearchAddressActivity. Saved: RESULT_OK.
 */
open class InputAddressActivity : BaseActivityCompat<AddressViewModel, ActivityAddAddressBinding>(AddressViewModel::class) {

    /**
     * Request code that onActivityResult matches to recognise the area search result.
     */
    private val searchUrban = 11
    /**
     * Non-null only when editing; it decides between update and create and supplies the uuid.
     */
    private var editing: DataAddressEntity? = null
    /**
     * The chosen area id. It stays null until an address is loaded or an area is picked, and save
     * refuses to go on while it is null.
     */
    private var urbanId: Int? = null

    override fun getLayoutRes(): Int = R.layout.activity_add_address

    override fun setupToolbar() {
        title = getString(R.string.tambah_alamat)
    }

    override fun initView(savedInstanceState: Bundle?) {
        editing = intent.getStringExtra("ADDRESS")?.let { JSON.parseObject(it, DataAddressEntity::class.java) }
        editing?.let {
            urbanId = it.urbanId
            findViewById<EditText>(R.id.edit_address_name).setText(it.addressName)
            findViewById<EditText>(R.id.edit_receiver).setText(it.receiverName)
            findViewById<EditText>(R.id.edit_telephone).setText(it.telephone)
            findViewById<EditText>(R.id.edit_address).setText(it.fullAddress)
            findViewById<TextView>(R.id.text_urban).text = it.baseAddress
        }
        findViewById<TextView>(R.id.text_urban).setOnSafeClickListener {
            startActivityForResult(intentFor<SearchAddressActivity>("MODE" to SearchAddressActivity.SEARCH_URBAN), searchUrban)
        }
        findViewById<Button>(R.id.btn_save).setOnSafeClickListener { save() }

        viewModel.isAddAddressSuccess.observe(this, Observer { done(it) })
        viewModel.isUpdateSuccess.observe(this, Observer { done(it) })
        viewModel.message.observe(this, Observer {
            hideDialog()
            showMessage(it ?: "")
        })
    }

    /**
     * A null or false result only hides the dialog, leaving the screen open for another try.
     */
    private fun done(success: Boolean?) {
        hideDialog()
        if (success == true) onSaved()
    }

    open fun onSaved() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Every field is required; the telephone takes 9 to 15 digits.
     */
    fun save() {
        val name = findViewById<EditText>(R.id.edit_address_name).text.toString().trim()
        val receiver = findViewById<EditText>(R.id.edit_receiver).text.toString().trim()
        val telephone = findViewById<EditText>(R.id.edit_telephone).text.toString().trim()
        val address = findViewById<EditText>(R.id.edit_address).text.toString().trim()
        val urban = urbanId
        // For example, "08123456789" (11 digits) passes, while "+628123456789" fails the digit
        // check and "0812345" is too short.
        if (name.isEmpty() || receiver.isEmpty() || address.isEmpty() || urban == null ||
            telephone.length !in 9..15 || !telephone.all { it.isDigit() }) {
            showMessage(getString(R.string.lengkapi_data_alamat))
            return
        }
        showDialog()
        // A new address is sent with an empty uuid.
        val data = CreateNewAddressReponse(editing?.uuid ?: "", name, receiver, telephone, address, urban)
        if (editing == null) viewModel.addAddress(data) else viewModel.updateAddress(data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == searchUrban && resultCode == Activity.RESULT_OK) {
            val result = JSON.parseObject(data?.getStringExtra("search_result"), UrbanResData::class.java)
            // The picked area replaces any earlier one, including the edited address's own area.
            urbanId = result?.id
            findViewById<TextView>(R.id.text_urban).text = result?.address
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
