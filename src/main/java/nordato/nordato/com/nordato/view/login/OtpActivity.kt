/*
 * Runs the OTP verification screen. It reads the mode, phone number and chosen auth method from
 * the intent, requests a code, runs a 60 second resend countdown and checks the entered code
 * through AuthViewModel. The activity observes LiveData from the view model in initView. The
 * countdown writes to timerTick, where "-1" means a resend is allowed, and the check result goes
 * to isOtpValid. A valid code leads to ForgotPasswordActivity when mode is 1. Otherwise, if
 * free-registration data is stored, it runs validate, then register, then login. With neither, it
 * starts the component named "$packageName.otpAuthValid".
 */
package nordato.nordato.com.nordato.view.login

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.transition.TransitionManager
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding2.widget.RxTextView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.common.CommonInfoViewModel
import nordato.nordato.com.nordato.data.remote.model.auth.AuthMethod
import nordato.nordato.com.nordato.data.remote.model.auth.Otp
import nordato.nordato.com.nordato.data.remote.model.auth.OtpBody
import nordato.nordato.com.nordato.data.remote.model.register.RegistrationValidationResponse
import nordato.nordato.com.nordato.databinding.ActivityAuthOtpBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.openIntent
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.SplashActivity
import nordato.nordato.com.nordato.view.register.ManualAuthActivity
import nordato.nordato.com.nordato.widget.CustomAskDialog
import nordato.nordato.com.nordato.widget.CustomLoading
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.internals.AnkoInternals
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtpActivity : BaseActivityCompat<AuthViewModel, ActivityAuthOtpBinding>(AuthViewModel::class) {

    private var customLoading: CustomLoading? = null
    /**
     * Stays -1 when the intent has no "MODE" extra. It is sent as the type of every OtpBody and
     * the "type" of the SMS parameters, and it decides the branch taken after a valid code.
     */
    private var mode = -1
    private var phoneNumber = ""
    var selectedAuthMethod: String? = null
    val commonInfoViewModel: CommonInfoViewModel by viewModel()
    override fun getLayoutRes(): Int = R.layout.activity_auth_otp

    /**
     * One lazily built timer is reused for every countdown: 60000 ms in total, ticking every 1000
     * ms. timer() stores it in viewModel.timerCount so that onDestroy can cancel it.
     */
    val countDown: CountDownTimer by lazy {
        object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                viewModel.timerTick.value = "-1"
            }

            override fun onTick(millisUntilFinished: Long) {
                // Keeps only the seconds left within the current minute. For 45300 ms, toSeconds
                // gives 45 and toMinutes gives 0, so the result is 45. For 60000 ms, 60 minus 60
                // gives 0.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES
                    .toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                // Pads to two digits, so 7 becomes "07". handleCountDown prefixes this with "00:".
                val timeFormatted: String = String.format("%02d", seconds)
                viewModel.timerTick.value = timeFormatted
            }
        }
    }

    /**
     * Extras are read before any request, because requestOtp and the click handlers use
     * phoneNumber and mode.
     */
    override fun initView(savedInstanceState: Bundle?) {
        customLoading = CustomLoading(this)

        mode = intent.getIntExtra("MODE", -1)
        // The !! throws if the "TELEPHONE" extra is missing, so callers must always supply it.
        phoneNumber = intent.getStringExtra("TELEPHONE")!!
        selectedAuthMethod = intent.getStringExtra("AUTH_METHOD")
        dataBinding.txtPhone.setText(String.format("+$phoneNumber"))

        //get remoteConfig
        commonInfoViewModel.getStringFromRemoteConfig(getString(R.string.remote_config_cs_phone_number))

        // skipInitialValue keeps the warning hidden when the screen opens. distinctUntilChanged
        // skips repeated text. Errors from the stream are ignored by the empty handler.
        RxTextView.afterTextChangeEvents(dataBinding.otpView)
            .skipInitialValue()
            .map { it.editable().toString() }
            .distinctUntilChanged()
            .subscribe({
                // The button is enabled at six or more characters and disabled, with a warning, at
                // five or fewer.
                if (it.length > 5) {
                    dataBinding.btnVerifikasi.isEnabled = true
                    dataBinding.warningTxt.setWarning(null)
                } else {
                    dataBinding.btnVerifikasi.isEnabled = false
                    dataBinding.warningTxt.setWarning(getString(R.string.harap_isi_kode_otp))


                }
            }, {})


        dataBinding.loginBack.setOnSafeClickListener {
            finish()
        }

        dataBinding.btnVerifikasi.setOnSafeClickListener {
            val otpToken = dataBinding.otpView.text
            // Only a code of exactly 6 characters is tracked and sent for checking. A click with
            // any other length does nothing.
            if (otpToken?.length == 6) {

                val params = hashMapOf<String, Any?>(
                    getString(R.string.param_verification_code) to otpToken.toString()
                )

                TrackerHelper.getInstance(this).trackEventWithParameter(
                    Pair(
                        getString(R.string.evm_registration_input_verfication_code),
                        params
                    )
                )

                viewModel.checkOtp(phoneNumber, mode, otpToken.toString())
            }
        }

        // Seeding "-1" shows the retry container and hides the counter until a successful OTP
        // response starts the timer.
        viewModel.timerTick.value = "-1"
        // Loads the available methods, which setupChooserDialog receives, before asking for the
        // first code. A null AUTH_METHOD sends an OtpBody without a method.
        viewModel.getAuthMethod_2()
        requestOtp(method = selectedAuthMethod)

        observe(viewModel.authMethod, ::setupChooserDialog)
        // This is the second-to-last step of free registration. After the register call succeeds,
        // the stored phone and password are used to log in, and the mutableLogin observer below
        // finishes the flow.
        observe(viewModel.freeRegistrationSuccess) {
            if (it.isSuccessful()) {
                sharedPreference.getFreeRegistrationInfo()?.apply {
                    viewModel.loginUser(this.phone, this.password)
                }
            }
        }
        // Saves the access token and marks the user as logged in before tracking and moving on.
        observe(viewModel.mutableLogin) {
            sharedPreference.saveToken(it.accessToken.toString())
            sharedPreference.hasLogin()
            sharedPreference.isLogout(false)

            val params = hashMapOf<String, Any?>(
                getString(R.string.param_is_success) to true
            )
            TrackerHelper.getInstance(this).trackEventWithParameter(
                Pair(
                    getString(R.string.evm_login_user),
                    params
                )
            )

            continueNextProcess()
        }

        observe(viewModel.otp, ::handleOtp)
        observe(viewModel.message, ::showMessage)
        observe(viewModel.timerTick, ::handleCountDown)
        observe(viewModel.isOtpValid, ::handleOtpValid)
        observe(viewModel.showLoading, ::handleLoading)
        observe(viewModel.registrationValid, ::handleUserState)

        // A retry sends no method, so the OtpBody is built without one.
        dataBinding.retryOtp.setOnSafeClickListener {
            requestOtp()
        }

        // Only mode 0 shows the container for other verification methods.
        if (mode == 0) {
            dataBinding.containerOtherMethod.visible()
        } else {
            dataBinding.containerOtherMethod.gone()
        }

        TransitionManager.beginDelayedTransition(dataBinding.root as ViewGroup)
    }


    /**
     * Receives the result of validateRegistration, which handleOtpValid triggers. On success it
     * posts the stored registration data, with the entered code as verificationToken, to
     * registrationFree. subDistrictId!! throws if that stored field is null. A missing campaign
     * map is sent as an empty map.
     */
    fun handleUserState(state: Resource<RegistrationValidationResponse>) {
        when (state) {
            is Resource.Success<RegistrationValidationResponse> -> {
                sharedPreference.getFreeRegistrationInfo()?.apply {
                    val params = hashMapOf<String, Any>(
                        "name" to name,
                        "phone" to phone,
                        "password" to password,
                        "subDistrictId" to subDistrictId!!,
                        "referral" to sharedPreference.getReferralId().orEmpty(),
                        "verificationToken" to dataBinding.otpView.text.toString()
                    )
                    val campaignInfo: Map<String, String>? = sharedPreference.getCampaignInfo()
                    viewModel.registrationFree(params, campaignInfo ?: mapOf())
                }
            }
            is Resource.Failure<RegistrationValidationResponse> -> {
                showMessage(state.data.message.toString())
            }
            is Resource.Loading<RegistrationValidationResponse> -> {}
        }
    }

    /**
     * The loading dialog is hidden first so the alert is not left behind the dialog.
     */
    override fun showMessage(message: String) {
        viewModel.showLoading.value = false
        showAlert(message)
    }

    /**
     * Updates the screen after each OTP request. The method just used is hidden from the
     * alternatives, and the others are shown. For example, method "SMS" hides verifysms and shows
     * verifywa and verifycs. Any value other than "WA" gets the SMS instruction text.
     */
    fun handleOtp(model: Otp) {
        dataBinding.otpView.requestFocus()

        dataBinding.textInstruction.visible()
        dataBinding.txtPhone.visible()

        if ("WA" == model.data.method) {
            dataBinding.textInstruction.text = getString(R.string.silahkan_masukan_kode_otp_wa)
        } else {
            dataBinding.textInstruction.text = getString(R.string.silahkan_masukan_kode_otp_sms)
        }

        val containerSms = dataBinding.verifysms
        val containerWa = dataBinding.verifywa
        val containerCs = dataBinding.verifycs

        if ("WA" == model.data.method) {
            containerWa.gone()
        } else {
            containerWa.visible()
        }
        if ("SMS" == model.data.method) {
            containerSms.gone()
        } else {
            containerSms.visible()
        }
        if ("CS" == model.data.method) {
            containerCs.gone()
        } else {
            containerCs.visible()
        }

        // The keyboard and the countdown start only when the response reports success. The post
        // defers showInputMethod until the focused view has been laid out.
        if (model.data.success) {
            dataBinding.otpView.post {
                val imm =
                    applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(dataBinding.otpView, InputMethodManager.SHOW_IMPLICIT)
            }
            timer()
        }
    }

    override fun setupToolbar() {

    }

    /**
     * Hands the shared timer to the view model before starting it, so onDestroy can reach it
     * through viewModel.timerCount.
     */
    fun timer() {
        viewModel.timerCount = countDown
        viewModel.timerCount?.start()
    }


    /**
     * "-1" is the sentinel set at start and by onFinish. Any other value is a seconds string such
     * as "45", which shows "…00:45…" and hides the retry container.
     */
    fun handleCountDown(timer: String) {

        if (timer == "-1") {
            dataBinding.containerRetry.visible()
            //gone timer value
            dataBinding.textCounter.gone()

        } else {
            dataBinding.containerRetry.gone()

            dataBinding.textCounter.visible()
            dataBinding.textCounter.text = "Mohon tunggu dalam 00:$timer untuk kirim ulang"
        }
    }

    fun handleLoading(boolean: Boolean) {
        if (boolean) {
            customLoading?.showDialog()
        } else {
            customLoading?.hideDialog()
        }
    }

    /**
     * Called when the server reports whether the entered code is valid. A valid code stores
     * process type 2, the phone number and the code as the WhatsApp token. These are saved before
     * branching, so every later path sees them.
     */
    fun handleOtpValid(valid: Boolean) {

        when (valid) {
            true -> {

                var params = hashMapOf<String, Any?>(
                    getString(R.string.param_verification_code) to dataBinding.otpView.text.toString(),
                    getString(R.string.param_is_success) to true,
                    getString(R.string.param_phone_number) to phoneNumber,
                    getString(R.string.param_token) to "",
                    getString(R.string.param_is_cs) to false
                )

                TrackerHelper.getInstance(this).trackEventWithParameter(Pair(getString(R.string.evm_registration_click_verification), params))


                sharedPreference.setProcessType(2)
                sharedPreference.saveTelephone(phoneNumber)

                sharedPreference.saveWhatsappToken(dataBinding.otpView.text.toString())

                // Mode 1 goes straight to ForgotPasswordActivity and closes this screen. The
                // registration paths below are skipped.
                if (mode == 1) {
                    openIntent(ForgotPasswordActivity::class.java)
                    finish()
                    return
                }

                // With stored free-registration info, the flow continues as validateRegistration,
                // then handleUserState, then registrationFree, then login. Without it, the app
                // moves on right away.
                if (sharedPreference.getFreeRegistrationInfo() != null) {
                    sharedPreference.getFreeRegistrationInfo()?.apply {
                        viewModel.validateRegistration(
                            hashMapOf(
                                getString(R.string.param_name) to name,
                                getString(R.string.param_phone) to phone,
                                getString(R.string.param_password) to password,
                                getString(R.string.param_referral) to referral,
                                getString(R.string.param_subdistrictid) to subDistrictId!!
                            )
                        )
                    }
                } else {
                    continueNextProcess()
                }

            }
            // An invalid code is tracked as a failure. The alert is shown, and the warning under
            // the input is set, without clearing the entered code.
            false -> {
                var params = hashMapOf<String, Any?>(
                    getString(R.string.param_verification_code) to dataBinding.otpView.text.toString(),
                    getString(R.string.param_is_success) to false,
                    getString(R.string.param_phone_number) to phoneNumber,
                    getString(R.string.param_token) to "",
                    getString(R.string.param_is_cs) to false
                )

                TrackerHelper.getInstance(this).trackEventWithParameter(Pair(getString(R.string.evm_registration_click_verification), params))

                showMessage(getString(R.string.msg_kode_otp_tdk_valid))
                dataBinding.warningTxt.setWarning(
                    getString(R.string.maaf_otp_notvalid)
                )
            }
        }

    }


    /**
     * Starts an activity by its class name in this package, "$packageName.otpAuthValid", through
     * an explicit ComponentName. This activity is not finished, so it stays on the back stack.
     */
    fun continueNextProcess() {
        val intent = Intent()
        intent.component = ComponentName(packageName, "$packageName.otpAuthValid")
        startActivity(intent)
    }


    /**
     * Hides the loading state, then cancels and drops the timer. This stops the view model from
     * holding a timer whose callbacks belong to this activity.
     */
    override fun onDestroy() {
        viewModel.showLoading.value = false
        viewModel.timerCount?.cancel()
        viewModel.timerCount = null
        super.onDestroy()
    }

    /**
     * When free-registration info is stored, back simply closes the screen with a slide animation.
     * Otherwise the user must confirm through warningToExit.
     */
    override fun onBackPressed() {
        if (sharedPreference.getFreeRegistrationInfo() != null) {
            finish()
            overridePendingTransition(R.anim.slide_left, R.anim.slide_out_right)
        } else {
            warningToExit()
        }
    }

    /**
     * The positive button does nothing. The negative button reopens SplashActivity, and
     * finishAffinity closes every activity of this task beneath it.
     */
    fun warningToExit() {
        CustomAskDialog(
            this@OtpActivity,
            getString(R.string.ooops),
            getString(R.string.apakah_yakin_membatalkan_registrasi),
            getString(R.string.btn_tidak),
            getString(R.string.btn_ya_batalkan),
            false,
            object : CustomAskDialog.ClickListener {
                override fun btnPositive() {
                }

                override fun btnNegative() {
                    openIntent(SplashActivity::class.java)
                    finishAffinity()
                }
            }).showDialog()
    }

    /**
     * Shows a method's container only when the method text contains its code. Because this is a
     * substring check, a value like "WA,SMS" shows both. The WhatsApp and SMS clicks request a new
     * code. The customer-service click opens ManualAuthActivity instead.
     */
    fun setupChooserDialog(model: AuthMethod) {
        val containerSms = dataBinding.verifysms
        val containerWa = dataBinding.verifywa
        val containerCs = dataBinding.verifycs

        if (model.data.method.contains("WA")) {
            containerWa.visible()
        } else {
            containerWa.gone()
        }
        if (model.data.method.contains("SMS")) {
            containerSms.visible()
        } else {
            containerSms.gone()
        }
        if (model.data.method.contains("CS")) {
            containerCs.visible()
        } else {
            containerCs.gone()
        }

        containerWa.setOnClickListener {
            val params = hashMapOf<String, Any?>(
                getString(R.string.param_verification_method) to "whatsapp"
            )
            TrackerHelper.getInstance(this).trackEventWithParameter(Pair(getString(R.string.evm_registration_choose_verification_method), params))
            requestOtp("WA")
        }
        containerSms.setOnClickListener {

            val paramsResetPassword: HashMap<String, Any> = hashMapOf(
                "telephone" to phoneNumber,
                "type" to mode,
                "method" to "SMS"
            )

            val params = hashMapOf<String, Any?>(
                getString(R.string.param_verification_method) to "sms"
            )
            TrackerHelper.getInstance(this).trackEventWithParameter(Pair(getString(R.string.evm_registration_choose_verification_method), params))

            requestOtp("SMS")
        }
        containerCs.setOnClickListener {

            val params = hashMapOf<String, Any?>(
                getString(R.string.param_verification_method) to "customer service"
            )
            TrackerHelper.getInstance(this).trackEventWithParameter(Pair(getString(R.string.evm_registration_choose_verification_method), params))

            val manualAuthIntent = AnkoInternals.createIntent(
                this,
                ManualAuthActivity::class.java,
                arrayOf("TELEPHONE" to phoneNumber)
            )
            // CLEAR_TOP with SINGLE_TOP reuses a ManualAuthActivity already in the stack and
            // removes the activities above it, instead of stacking a new copy.
            manualAuthIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            manualAuthIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(manualAuthIntent)
        }
    }

    /**
     * An empty input field only shows a warning; it does not block the request. The !! throws if
     * the field's text is null. A null method leaves the method out of the OtpBody.
     */
    fun requestOtp(method: String? = null) {
        if (dataBinding.otpView.text!!.isEmpty()) {
            dataBinding.warningTxt.setWarning(getString(R.string.harap_isi_kode_otp))
        }

        if (method != null) viewModel.requestOtp(
            OtpBody(
                phone = phoneNumber,
                type = mode,
                method = method
            )
        ) else viewModel.requestOtp(OtpBody(phone = phoneNumber, type = mode))
    }
}

/**
 * A non-null text is shown with the warning icon at the start. A null text clears both the text
 * and every compound drawable, which is how the warning is removed.
 */
fun MaterialTextView.setWarning(text: String?) {
    text?.let {
        setText(it)
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_circle, 0, 0, 0)
    } ?: run {
        setText("")
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}
