/*
 * Collects a phone number, asks the view model about it, and then either opens OtpActivity or
 * shows an alert, depending on the result and the mode passed in the "MODE" extra. initView wires
 * everything together. The send button is enabled only while the phone field passes the not-empty
 * rule. A click shows the loading dialog and calls phoneStatus, and the observer on allowed picks
 * the outcome and hides the dialog. The phoneNumber getter is re-read at each use, so the query
 * and the OTP launch both use the field's current contents.
 */
package nordato.nordato.com.nordato.view.login

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.Observer

import com.google.firebase.auth.FirebaseAuth
import com.jakewharton.rxbinding2.widget.RxTextView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.common.CommonInfoViewModel
import nordato.nordato.com.nordato.databinding.ActivityLoginAuthBinding
import nordato.nordato.com.nordato.utils.IntentDeeplinkHandler
import nordato.nordato.com.nordato.utils.extensions.sanitizePhone
import nordato.nordato.com.nordato.utils.extensions.setOnClickWithAnalyticListener
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.register.ManualAuthActivity
import nordato.nordato.com.nordato.view.register.rule.NotEmptyRule
import nordato.nordato.com.nordato.widget.CustomLoading

import org.jetbrains.anko.intentFor
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.whalemare.rxvalidator.RxCombineValidator
import ru.whalemare.rxvalidator.RxValidator

class AuthActivity : BaseActivityCompat<AuthViewModel, ActivityLoginAuthBinding>(AuthViewModel::class),
    IntentLinkHandler {

    private val notEmptyRule: NotEmptyRule by inject()
    val commonInfoViewModel: CommonInfoViewModel by viewModel()
    private var loading: CustomLoading? = null
    /**
     * Stays -1 when the extra is absent. The observer treats only 0 and 1 specially, so any other
     * value falls into its last branch.
     */
    private var mMode = -1

    override fun getLayoutRes(): Int = R.layout.activity_login_auth
    override fun setupToolbar() {

    }

    override fun showMessage(message: String) {
        showAlert(message)
    }

    override fun handleIntentFromEvmUrl(uri: Uri) {

    }

    override fun handleIntentFromFirebaseUrl(uri: Uri) {
        // getQueryParameter returns null when the link has no promo parameter, so null can be
        // passed here.
        sharedPreference.savePromoCode(uri.getQueryParameter("promo"))
    }
    override fun handleIntentError() {

    }
    override fun handleUrlNotFound() {

    }


    /**
     * Joins the selected country code with the sanitized input. For example, code 62 and digits
     * 8123 give "+628123".
     */
    private val phoneNumber: String
        get() {
            val phone = dataBinding.inputPhone.text.toString().sanitizePhone()
            val code = dataBinding.ccp.selectedCountryCodeAsInt
            return "+$code$phone"
        }

    private fun openOtpActivity() {
        TrackerHelper.getInstance(this).trackEventWithParameter(
            getString(R.string.evm_registration_send_verfication_code) to hashMapOf(
                getString(R.string.param_phone_number) to phoneNumber
            )
        )
        // Closes the dialog opened by the send click before leaving this screen.
        loading?.hideDialog()
        intentFor<OtpActivity>(
            "verifyID" to "666",
            "MODE" to mMode,
            "TELEPHONE" to phoneNumber.replace("+", "")
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(this)
        }
    }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        FirebaseAuth.getInstance().useAppLanguage()
        commonInfoViewModel.getStringFromRemoteConfig(getString(R.string.remote_config_cs_phone_number))
        loading = CustomLoading(this)
        // Read before the observer and the visibility check below, because both branch on it.
        mMode = intent.getIntExtra("MODE", -1)
        val phoneValidation =
            RxValidator(dataBinding.inputPhoneLayout).add(notEmptyRule).asObservable()
        dataBinding.loginBack.setOnClickListener {
            finish()
        }
        RxTextView.textChangeEvents(dataBinding.inputPhone)
            .subscribe({
                // Tracks only when the text is exactly one character long. That happens on the
                // first keystroke, and again whenever the field is cut back to one character.
                if (it.text().length == 1) {
                    TrackerHelper.getInstance(this@AuthActivity).trackEventWithParameter(
                        getString(R.string.evm_registration_input_verification_phone) to hashMapOf(
                            getString(R.string.param_is_cs) to false
                        )
                    )
                }
            }, {
                it.printStackTrace()
            })
        // distinctUntilChanged updates the button only when validity actually flips.
        RxCombineValidator(phoneValidation).asObservable().distinctUntilChanged()
            .subscribe {
                dataBinding.sendVerificationCodeBtn.isEnabled = it
            }
        // false with mode 0 opens OTP, and true with mode 1 also opens OTP. true with mode 0 shows
        // msg_nomor_sudah_terdaftar. Every other case, including false with mode 1, shows
        // msg_nomor_belum_terdaftar. Each branch closes the loading dialog.
        viewModel.allowed.observe(this, Observer {
            if (!it && mMode == 0) {
                openOtpActivity()
            } else if (it && mMode == 1) {
                openOtpActivity()
            } else if (it && mMode == 0) {
                loading?.hideDialog()
                showMessage(getString(R.string.msg_nomor_sudah_terdaftar))
            } else {
                loading?.hideDialog()
                showMessage(getString(R.string.msg_nomor_belum_terdaftar))
            }

        })
        // The dialog is shown before the asynchronous query and stays up until the allowed
        // observer fires.
        dataBinding.sendVerificationCodeBtn.setOnClickWithAnalyticListener(getString(R.string.event_sign_up_send_passcode)) {
            loading?.showDialog()
            viewModel.phoneStatus(phoneNumber)
        }
        dataBinding.buttonManualVerification.setOnSafeClickListener {
            TrackerHelper.getInstance(this@AuthActivity)
                .trackEvent(getString(R.string.evm_registration_click_cs_verification))
            intentFor<ManualAuthActivity>().apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(this)
            }
        }
        dataBinding.textMasuk.setOnSafeClickListener {
            intentFor<LoginActivity>().apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(this)
            }
        }
        IntentDeeplinkHandler(this)
        // The manual verification container is visible only in mode 0.
        if (mMode == 0) {
            dataBinding.containerManual.visible()
        } else {
            dataBinding.containerManual.gone()
        }
    }

}
