package nordato.nordato.com.nordato.view.address

import android.content.Intent

import androidx.lifecycle.Observer

import nordato.nordato.com.nordato.view.MainActivity

/**
 * The onboarding step that asks for the primary address (home screen, link
 * user/address/starter-kit with "STARTERKIT"/"NOKIT"). Once saved the step is marked done
 * (profile/v2/user-page-state) and the main screen opens.
 */
class AddNewAddressActivity : InputAddressActivity() {

    override fun onSaved() {
        if (!intent.getBooleanExtra("STARTERKIT", false)) {
            super.onSaved()
            return
        }
        showDialog()
        viewModel.isOnBoardingStepCompleted.observe(this, Observer {
            hideDialog()
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        })
        viewModel.saveOnBoardingFillingPrimaryAddress()
    }
}
