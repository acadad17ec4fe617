/*
 * Runs the manual verification screen, where a user enters a phone number and a token from
 * customer service instead of receiving an OTP. Pressing send calls `viewModel.checkManualOTP`,
 * and `isValidOTP` reports the result. If saved free-registration info exists, the flow chains
 * through `validateRegistration` → `handleUserState` → `registrationFree` → `loginUser` →
 * `continueNextProcess`. Without saved info it hands off to `RegisterActivity` instead. The SMS
 * and WA buttons skip this path and open `OtpActivity`. `phoneNumber` is recomputed from the
 * country picker and the input at each use, so every step reads the current field values.
 */
package nordato.nordato.com.nordato.view.register

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.jakewharton.rxbinding2.widget.RxTextView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.common.CommonInfoViewModel
import nordato.nordato.com.nordato.data.remote.model.register.RegistrationValidationResponse
import nordato.nordato.com.nordato.databinding.ActivityManualAuthNewBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.contactCsVerificationCode
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.sanitizePhone
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.withColorSpan
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.login.OtpActivity
import nordato.nordato.com.nordato.view.register.rule.NotEmptyRule
import nordato.nordato.com.nordato.view.welcome.WelcomeUnpaidActivity
import nordato.nordato.com.nordato.widget.CustomLoading

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.whalemare.rxvalidator.RxCombineValidator
import ru.whalemare.rxvalidator.RxValidator

class ManualAuthActivity : BaseActivityCompat<RegisterViewModel, ActivityManualAuthNewBinding>(RegisterViewModel::class) {

    /**
     * Injected once and added to both the phone validator and the token validator.
     */
    val notEmptyRule: NotEmptyRule by inject()
    override fun getLayoutRes(): Int =
        R.layout.activity_manual_auth_new

    /**
     * Assigned at the end of validator setup in `initView`, and `onDestroy` disposes it, so
     * `initView` must have run before the activity is destroyed.
     */
    lateinit var disposable: Disposable
    lateinit var customLoading: CustomLoading

    val commonInfoViewModel: CommonInfoViewModel by viewModel()

    /**
     * Only set inside the send button click and rebuilt on every click. It uses the same
     * country-code-plus-number format as `phoneNumber`.
     */
    lateinit var phone: StringBuilder

    // Country code followed by the sanitized local number
    val phoneNumber: String
        get() {
            // For example, country code 62 and sanitized input "8123" format to "628123", because
            // `%d` prints the int code with no plus sign or padding.
            val userPhone = dataBinding.inputPhone.text.toString().sanitizePhone()
            return String.format(
                "%d%s",
                dataBinding.ccp.selectedCountryCodeAsInt,
                userPhone
            )
        }

    override fun setupToolbar() {

    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    /**
     * Opens an activity by a component class name built at runtime from `packageName` plus
     * ".otpAuthValid", so the target is not checked at compile time. It passes `MANUAL=true` and
     * the typed token as `OTP`, and it is reached only after a login result arrives.
     */
    fun continueNextProcess(){
        val intent = Intent()
        intent.component = ComponentName(packageName, "$packageName.otpAuthValid")
        intent.putExtra("MANUAL", true)
        intent.putExtra("OTP", dataBinding.inputVerification.text.toString())
        startActivity(intent)
    }

    override fun showMessage(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // Prefills the phone field when the caller passed `TELEPHONE`. Without the extra, the
        // field stays empty and the send button stays disabled.
        val getPhoneNumber = intent.getStringExtra("TELEPHONE")
        getPhoneNumber?.let {
            dataBinding.inputPhone.setText(it.sanitizePhone())
        }

        // Receives the `validateRegistration` result triggered from the `isValidOTP` observer
        // below.
        observe(viewModel.registrationValid, ::handleUserState)

        // Logs in only when registration succeeded and free-registration info is still saved. It
        // uses the recomputed phone and the saved password.
        observe(viewModel.freeRegistrationSuccess) {
            if (it.isSuccessful) {
                val regInfo = sharedPreference.getFreeRegistrationInfo()
                regInfo?.let { infoRegis ->
                    viewModel.loginUser(
                        phoneNumber,
                        infoRegis.password
                    )
                }
            }
        }

        observe(viewModel.mutableLogin) {
            // The token and login flags are stored before tracking and navigation, so the next
            // screen can read them.
            sharedPreference.saveToken(it.accessToken.toString())
            sharedPreference.hasLogin()
            sharedPreference.isLogout(false)
            val params = hashMapOf<String, Any?>(
                getString(R.string.param_is_success) to true
            )
            TrackerHelper.getInstance(this).trackEventWithParameter(
                getString(R.string.evm_login_user) to params
            )
            continueNextProcess()
        }

        customLoading = CustomLoading(context = this)

        dataBinding.txtTitleFieldPhone.text = SpannableString(getString(R.string.no_hp_aktif_wajib)).apply {
            withColorSpan(
                "*",
                ContextCompat.getColor(this@ManualAuthActivity, R.color.pinkBlithe50)
            )
        }
        dataBinding.txtTitleFieldOtp.text = SpannableString(getString(R.string.isi_token_dari_cs)).apply {
            withColorSpan(
                "*",
                ContextCompat.getColor(this@ManualAuthActivity, R.color.pinkBlithe50)
            )
        }

        // Shared by the phone-input tracking event below as its parameter map.
        val isCS = HashMap<String, Any?>().apply {
            put(getString(R.string.param_is_cs), true)
        }

        // Requires a non-empty sanitized number, then hands the full number with country code to
        // `OtpActivity` in SMS mode. It finishes so this screen leaves the back stack.
        dataBinding.verifysms.setOnSafeClickListener {
            if (dataBinding.inputPhone.text.toString().sanitizePhone().isNotEmpty()) {
                startActivity(
                    intentFor<OtpActivity>(
                        "MODE" to 0,
                        "TELEPHONE" to phoneNumber,
                        "AUTH_METHOD" to "SMS"
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
                finish()
            } else {
                toast(getString(R.string.masukan_nomor))
            }
        }
        // Same as the SMS button, but with `AUTH_METHOD` set to "WA".
        dataBinding.verifywa.setOnSafeClickListener {
            if (dataBinding.inputPhone.text.toString().sanitizePhone().isNotEmpty()) {
                startActivity(
                    intentFor<OtpActivity>(
                        "MODE" to 0,
                        "TELEPHONE" to phoneNumber,
                        "AUTH_METHOD" to "WA"
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
                finish()
            } else {
                toast(getString(R.string.masukan_nomor))
            }
        }

        RxTextView.textChangeEvents(dataBinding.inputPhone)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Fires when the text length is exactly 1. Typing "8" tracks once, "81" does not,
                // and deleting back to "8" tracks again.
                if (it.text().length == 1) {
                    TrackerHelper.getInstance(this).trackEventWithParameter(
                        getString(R.string.evm_registration_input_verification_phone) to isCS
                    )
                }
            }, {
                it.printStackTrace()
            })

        RxTextView.textChangeEvents(dataBinding.inputVerification)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.text().length == 1) {
                    TrackerHelper.getInstance(this).trackEvent(
                        getString(R.string.evm_registration_input_verification_token)
                    )
                }
            }, {
                it.printStackTrace()
            })

        // Each `RxValidator` watches its input layout with `notEmptyRule` and emits whether the
        // field currently passes.
        val phoneValidator = RxValidator(dataBinding.inputPhoneLayout)
            .apply { add(notEmptyRule) }
            .asObservable()
        val verificationCodeValidator =
            RxValidator(dataBinding.inputVerificationLayout)
                .apply { add(notEmptyRule) }
                .asObservable()
        // The phone and verification-code fields together decide whether the send button is enabled.
        // distinctUntilChanged skips repeats of the same true/false state.
        disposable = RxCombineValidator(arrayOf(phoneValidator, verificationCodeValidator))
            .asObservable()
            .distinctUntilChanged()
            .subscribe { b -> dataBinding.sendVerificationCodeBtn.isEnabled = b }

        // Shows the loading dialog, which is hidden in the `isValidOTP` observer, then sends the
        // typed token and the combined phone for checking.
        dataBinding.sendVerificationCodeBtn.setOnSafeClickListener {
            val userPhone = dataBinding.inputPhone.text.toString().sanitizePhone()
            phone = StringBuilder(dataBinding.ccp.selectedCountryCodeAsInt.toString()).append(userPhone)
            customLoading.showDialog()
            viewModel.checkManualOTP(dataBinding.inputVerification.text.toString(), phone.toString())
        }

        // The contact-CS link is enabled and gets its click handler only once this remote value is
        // delivered to `stringResult`.
        commonInfoViewModel.getStringFromRemoteConfig(getString(R.string.remote_config_cs_phone_number))

        commonInfoViewModel.stringResult.observe(this, Observer { csPhoneNumber ->
            dataBinding.textContactCs.isEnabled = true
            dataBinding.textContactCs.setOnSafeClickListener {
                TrackerHelper.getInstance(this).trackEvent(
                    getString(R.string.evm_registration_click_cs_whatsapp)
                )
                // Passes the WhatsApp package, the CS number from remote config and the user's
                // current phone number.
                contactCsVerificationCode("com.whatsapp", csPhoneNumber, phoneNumber)
            }
        })

        dataBinding.backBtn.setOnClickListener {
            finish()
        }

        // Any emission opens `WelcomeUnpaidActivity`; the emitted value is not inspected.
        viewModel.paymentRequired.observe(this, Observer {
            startActivity<WelcomeUnpaidActivity>()
        })

        viewModel.isValidOTP.observe(this, Observer {
            // Hidden first, so the dialog closes for both valid and invalid results.
            customLoading.hideDialog()
            if (it) {
                TrackerHelper.getInstance(this).trackEventWithParameter(
                    getString(R.string.evm_registration_click_verification) to hashMapOf(
                        getString(R.string.param_verification_code) to dataBinding.inputVerification.text.toString(),
                        getString(R.string.param_is_success) to it,
                        getString(R.string.param_phone_number) to dataBinding.inputPhone.text.toString(),
                        getString(R.string.param_token) to "",
                        getString(R.string.param_is_cs) to true
                    )
                )

                //move to validate registration
                val regInfo = sharedPreference.getFreeRegistrationInfo()

                // Requires `subDistrictId` to be non-null because of `!!`. The response comes back
                // through `registrationValid` to `handleUserState`.
                regInfo?.let { infoRegis ->
                    viewModel.validateRegistration(
                        hashMapOf(
                            getString(R.string.param_name) to infoRegis.name,
                            getString(R.string.param_phone) to phoneNumber,
                            getString(R.string.param_password) to infoRegis.password,
                            getString(R.string.param_referral) to infoRegis.referral,
                            getString(R.string.param_subdistrictid) to infoRegis.subDistrictId!!,
                        )
                    )
                } ?: run {
                    // With no saved free-registration info, the user continues to
                    // `RegisterActivity` carrying the token.
                    continueRegistration()
                }
                // Saved right after `validateRegistration` is called or the delayed navigation is
                // scheduled, without waiting for either to finish.
                sharedPreference.saveTelephone(phoneNumber)
            } else {
                // An invalid token is only tracked here. Any user-facing text comes through the
                // `viewModel.message` observer.
                TrackerHelper.getInstance(this).trackEventWithParameter(
                    getString(R.string.evm_registration_click_verification) to hashMapOf(
                        getString(R.string.param_verification_code) to dataBinding.inputVerification.text.toString(),
                        getString(R.string.param_is_success) to it,
                        getString(R.string.param_phone_number) to dataBinding.inputPhone.text.toString(),
                        getString(R.string.param_token) to "",
                        getString(R.string.param_is_cs) to true
                    )
                )
            }
        })

        viewModel.message.observe(this, Observer {
            it?.let {
                Toast.makeText(this, it.toString(), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * On `Success` with saved info, builds the free-registration request with literal keys. The
     * referral comes from `getReferralId()` rather than from the saved info, and the typed token
     * is sent as `verificationToken`. Missing campaign info becomes an empty map. On `Failure` the
     * server message is toasted, and any other state is ignored.
     */
    fun handleUserState(resource: Resource<RegistrationValidationResponse>) {
        if (resource is Resource.Success) {
            val regInfo = sharedPreference.getFreeRegistrationInfo()
            regInfo?.let { infoRegis ->
                val regMap = hashMapOf<String, Any>(
                    "name" to infoRegis.name,
                    "phone" to phoneNumber,
                    "password" to infoRegis.password,
                    "subDistrictId" to infoRegis.subDistrictId!!,
                    "referral" to sharedPreference.getReferralId().orEmpty(),
                    "verificationToken" to dataBinding.inputVerification.text.toString()
                )
                viewModel.registrationFree(regMap, sharedPreference.getCampaignInfo() ?: emptyMap())
            }
        } else if (resource is Resource.Failure) {
            showMessage(resource.data.message.toString())
        }
    }

    fun continueRegistration(){
        // The no-argument `Handler` posts to the current thread's looper, here the main thread.
        // After 64 ms it opens `RegisterActivity` with `SINGLE_TOP` and `NEW_TASK` and finishes
        // this screen.
        android.os.Handler().postDelayed({
            startActivity(
                intentFor<RegisterActivity>("MANUAL" to true, "OTP" to dataBinding.inputVerification.text.toString()).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
            finish()
        }, 64)
    }

}
