/*
 * Checks the three password fields on save and sends the old and new password to ProfileViewModel.
 * On passwordChanged it stores the new password locally, returns RESULT_OK and closes. The new
 * password is kept in a field between the click and the observer, because the local copy is
 * written only after the server accepts it.
 */
package nordato.nordato.com.nordato.view.profile.password

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.lifecycle.Observer

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.databinding.ActivityChangePasswordBinding
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.view.profile.ProfileViewModel

/**
 * Changes the password (profile/change-password). The new one needs at least 8 characters and
 * the same text twice; the stored password follows it.
 */
class ChangePasswordActivity : BaseActivityCompat<ProfileViewModel, ActivityChangePasswordBinding>(ProfileViewModel::class) {

    /**
     * Set on each save click and read by the passwordChanged observer.
     */
    private var newPassword = ""

    override fun getLayoutRes(): Int = R.layout.activity_change_password

    override fun setupToolbar() {
        title = getString(R.string.menu_change_password)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Button>(R.id.btn_save).setOnSafeClickListener {
            val old = findViewById<EditText>(R.id.edit_old_password).text.toString()
            newPassword = findViewById<EditText>(R.id.edit_new_password).text.toString()
            val confirm = findViewById<EditText>(R.id.edit_confirm_password).text.toString()
            when {
                // The checks run in order, so an empty old password or a 7-character new one shows
                // the minimum-length message before any match check.
                old.isEmpty() || newPassword.length < 8 -> showMessage(getString(R.string.password_minimal_8))
                newPassword != confirm -> showMessage(getString(R.string.password_tidak_sama))
                else -> {
                    showDialog()
                    // The dialog stays up until passwordChanged or error fires; both observers
                    // hide it.
                    viewModel.changePassword(old, newPassword)
                }
            }
        }
        viewModel.passwordChanged.observe(this, Observer {
            hideDialog()
            sharedPreference.savePassword(newPassword)
            showMessage(getString(R.string.password_berhasil_diubah))
            setResult(Activity.RESULT_OK)
            finish()
        })
        viewModel.error.observe(this, Observer {
            hideDialog()
            showMessage(it ?: "")
        })
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
