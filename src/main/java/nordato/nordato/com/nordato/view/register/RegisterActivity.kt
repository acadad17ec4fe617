/*
 * Runs the registration form screen. initView wires the support contact, the packet list, the
 * field validators, first-keystroke tracking and the RegisterViewModel observers, then applies any
 * promo code saved from a deep link. The name, password, confirmation, terms and referral/promo
 * streams are merged into one validity stream that enables the confirm button. onSubmitData fills
 * registerProfile and calls the manual or the token-based register call, depending on the MANUAL
 * extra. A register response leads to a payment-status lookup, whose result records fee attributes
 * and opens the main flow with the access token. paymentRequired instead stores the joining data
 * and opens RegisterSuccessActivity.
 */
package nordato.nordato.com.nordato.view.register

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import com.moe.pushlibrary.MoEHelper

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.common.CommonInfoViewModel
import nordato.nordato.com.nordato.data.remote.model.RegisterUserResponse
import nordato.nordato.com.nordato.data.remote.model.UserJoining
import nordato.nordato.com.nordato.data.remote.model.register.GetJoiningFeePaymentGuide
import nordato.nordato.com.nordato.databinding.ActivityRegisterBinding
import nordato.nordato.com.nordato.utils.CustomTypefaceSpan
import nordato.nordato.com.nordato.utils.extensions.AmplitudeLog
import nordato.nordato.com.nordato.utils.extensions.contactWhatsapp
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.openIntent
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.SplashActivity
import nordato.nordato.com.nordato.view.register.adapters.PacketAdapterV2
import nordato.nordato.com.nordato.view.register.rule.MaximumCharRule
import nordato.nordato.com.nordato.view.register.rule.MinimumCharRule
import nordato.nordato.com.nordato.view.register.rule.NotEmptyRule
import nordato.nordato.com.nordato.view.register.rule.StringComparisonRule
import nordato.nordato.com.nordato.view.term.TermActivity

import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Observables

import org.jetbrains.anko.clearTask
import org.jetbrains.anko.clearTop
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask
import org.jetbrains.anko.singleTop
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.whalemare.rxvalidator.RxCombineValidator
import ru.whalemare.rxvalidator.RxValidator

class RegisterActivity : BaseActivityCompat<RegisterViewModel, ActivityRegisterBinding>(RegisterViewModel::class), RegisterHandler {
    /**
     * Assigned in initView before the name validator is built; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var maximumCharRule: MaximumCharRule
    var adapterPacket: PacketAdapterV2? = null
    /**
     * Read from the MANUAL extra, which defaults to false. It selects the OTP-token path in
     * onSubmitData.
     */
    var isManual: Boolean = false
    val notEmptyRule by inject<NotEmptyRule>()
    /**
     * Mirrors the password field so the confirmation rule and onValidate compare against the
     * latest password text.
     */
    val passLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Filled from the OTP extra and used only on the manual path.
     */
    var otpToken: String? = ""
    val commonInfoViewModel: CommonInfoViewModel by viewModel()
    /**
     * Installed as the only input filter on namaInput.
     */
    var filter = NameInputFilter()

    override fun initView(savedInstanceState: Bundle?) {
        AmplitudeLog()
                .userId(sharedPreference.getTelephone())
                .event(getString(R.string.amplitude_event_registration))
                .submit()
        // Subscribes the first-keystroke trackers for all five inputs.
        trackingEvent()
        // The name rule is labelled "Nama" and caps input at 100 characters.
        maximumCharRule = MaximumCharRule("Nama", 100)

        // Requests the support number from remote config. csContainer is made visible and
        // clickable only when stringResult delivers a value.
        commonInfoViewModel.getStringFromRemoteConfig(getString(R.string.remote_config_cs_phone_number))
        commonInfoViewModel.stringResult.observe(this, object : Observer<String> {
            override fun onChanged(s: String) {
                dataBinding.csContainer.visible()
                dataBinding.csContainer.setOnClickListener {
                    contactWhatsapp("com.whatsapp", s)
                }
            }
        })
        isManual = intent.getBooleanExtra("MANUAL", false)
        otpToken = intent.getStringExtra("OTP")
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        // The observer's activity is set before observing, because its onChanged dereferences that
        // lateinit field.
        viewModel.listDataPacket.observe(this, PacketListObserver().apply { activity = this@RegisterActivity })
        viewModel.getPacketList()

        viewModel.onError.observe(this, object : Observer<String> {
            override fun onChanged(message: String) {
                showMessage(message)
            }
        })

        handleTermConditionSpan()
        dataBinding.handler = this
        dataBinding.backBtn.setOnClickListener { showExitDialog() }
        // The checkbox toggles the promo container and the dotted divider in opposite directions.
        dataBinding.promoCodeCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                dataBinding.dottedDivider.gone()
                dataBinding.promoCodeContainer.visible()
            } else {
                dataBinding.dottedDivider.visible()
                dataBinding.promoCodeContainer.gone()
            }
        }
        // Each RxValidator reports whether its TextInputLayout passes the rules added to it.
        val nameObservable = RxValidator(dataBinding.nameLayout)
                .apply {
                    add(notEmptyRule)
                    add(maximumCharRule)
                }
                .asObservable()
        val passObservable = RxValidator(dataBinding.passLayout)
                .apply {
                    add(notEmptyRule)
                    add(MinimumCharRule("Password", 8))
                }
                .asObservable()
        val confirmPassObservable = RxValidator(dataBinding.passConfirmLayout)
                .apply {
                    add(notEmptyRule)
                    // The comparison rule receives passLiveData and onValidate, which checks the
                    // confirmation text against the current password.
                    add(StringComparisonRule(this@RegisterActivity, passLiveData, dataBinding.passConfirmInput, ::onValidate))
                }
                .asObservable()
        // Combines the latest referral and promo text through ReferralPromoCombiner into one more
        // validity input.
        val joiningFeeObservable = Observables.combineLatest(
                RxTextView.textChanges(dataBinding.referralCodeInput),
                RxTextView.textChanges(dataBinding.promoCodeInput),
                ReferralPromoCombiner(dataBinding, this)
        )

        val isTermConditionChecked = RxCompoundButton.checkedChanges(dataBinding.termConditionCheckbox)

        // The button is enabled only while the combined result is true. distinctUntilChanged drops
        // repeats, so typing into an already valid form does not set isEnabled again.
        RxCombineValidator(
                nameObservable,
                passObservable,
                confirmPassObservable,
                isTermConditionChecked,
                joiningFeeObservable
        )
                .asObservable()
                .distinctUntilChanged()
                .subscribe({ result ->
                    dataBinding.confirmBtn.isEnabled = result
                }, {
                    // Errors are only printed; the button keeps its last enabled state.
                    it.printStackTrace()
                })

        // Every password edit is pushed into passLiveData; a null Editable stores null.
        dataBinding.passInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                passLiveData.value = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        dataBinding.namaInput.filters = arrayOf(filter)

        viewModel.loadingState.observe(this, object : Observer<Boolean> {
            override fun onChanged(state: Boolean) {
                if (state) showDialog()
                else hideDialog()
            }
        })

        // On a register response, records the registration time in whole seconds
        // (1,700,000,000,123 ms / 1000 = 1,700,000,000), asks for payment status and hands the
        // access token to handleRegisFee.
        viewModel.mutableResponseRegister.observe(this, object : Observer<RegisterUserResponse?> {
            override fun onChanged(result: RegisterUserResponse?) {

                MoEHelper.getInstance(this@RegisterActivity).setUserAttributeEpochTime(getString(R.string.mo_attr_user_registered_date), System.currentTimeMillis() / 1000L)
                viewModel.getPaymentStatus(phoneNumber)
                viewModel.let {
                    handleRegisFee(result?.data?.accessToken)
                }
                // Stores the phone, marks the user as registered and clears the saved promo code.
                sharedPreference.saveTelephone(phoneNumber)
                sharedPreference.hasBeenRegister(true)
                sharedPreference.savePromoCode(null)
            }
        })

        // Dispatches on the exact server message text. Both promo rejections show a short toast,
        // restore the toggles hidden by handleDeeplinkPromoCode and clear the promo in the
        // profile, the field and preferences. A referral error only shows a toast. Any other text
        // opens an alert.
        viewModel.fieldError.observe(this, object : Observer<String> {
            override fun onChanged(msg: String) {
                when(msg) {
                    "Kode Promo sudah tidak bisa digunakan. Silahkan hapus kode promonya. [Kode-Promo]" -> {
                        showMessage("Kode Promo sudah tidak bisa digunakan.")
                        rollbackFieldState()
                        viewModel.registerProfile.kodePromo = ""
                        dataBinding.promoCodeInput.setText("")
                        sharedPreference.savePromoCode(null)
                    }
                    "Kode Promo Tidak Ditemukan. [Kode-Promo]" -> {
                        showMessage("Kode Promo Tidak Ditemukan.")
                        rollbackFieldState()
                        viewModel.registerProfile.kodePromo = ""
                        dataBinding.promoCodeInput.setText("")
                        sharedPreference.savePromoCode(null)
                    }
                    "Referral Code tidak ditemukan / belum aktif. [Referral]" -> showMessage("Referral Code tidak ditemukan / belum aktif.")
                    else -> {
                        showAlert(msg)
                    }
                }
            }
        })

        // Serializes a UserJoining with the same password in both password fields, empty Email and
        // NoKtp, and the fixed REGISTER_FEE, then stores it through isNewUser.
        viewModel.paymentRequired.observe(this, object : Observer<Any?> {
            override fun onChanged(data: Any?) {
                val data = JSON.toJSONString(UserJoining(Name = viewModel.registerProfile.nama,
                        Email = "",
                        Phone = phoneNumber,
                        Password1 = viewModel.registerProfile.password,
                        Password2 = viewModel.registerProfile.password,
                        NoKtp = "",
                        Referral = viewModel.registerProfile.referralId,
                        promoCode = viewModel.registerProfile.kodePromo,
                        price = REGISTER_FEE))

                sharedPreference.isNewUser(data)

                sharedPreference.saveTelephone(phoneNumber)
                sharedPreference.saveUsername(phoneNumber)
                sharedPreference.savePassword(viewModel.registerProfile.password)
                sharedPreference.hasBeenRegister(true)

                // Promo redemption is tracked only when the promo field holds text; a code applied
                // from a deep link alone does not fill that field.
                if (dataBinding.promoCodeInput.text.toString().length > 0) {
                    val params = hashMapOf<String, Any?>(
                            getString(R.string.param_promo_code) to dataBinding.promoCodeInput.text.toString(),
                            getString(R.string.param_is_success) to true
                    )

                    TrackerHelper.getInstance(this@RegisterActivity).trackEventWithParameter(
                            getString(R.string.evm_registration_payment_redeem_promo_code) to params
                    )
                }

                // clearTask plus newTask makes the success screen the root of a fresh task before
                // this activity finishes.
                startActivity(intentFor<RegisterSuccessActivity>().clearTask().newTask().singleTop())
                MoEHelper.getInstance(this@RegisterActivity).setUserAttributeEpochTime(getString(R.string.mo_attr_user_registered_date), System.currentTimeMillis() / 1000L)
                sharedPreference.savePromoCode(null)
                finish()

            }
        })

        handleDeeplinkPromoCode()
    }

    override fun getLayoutRes(): Int = R.layout.activity_register

    override fun setupToolbar() {
    }

    /**
     * Saves the token and login flags, closes every activity in the task, then restarts from
     * SplashActivity in a cleared task.
     */
    fun openMainActivity(token: String) {
        sharedPreference.saveToken(token)
        sharedPreference.hasLogin()
        sharedPreference.isLogout(false)
        finishAffinity()

        startActivity(intentFor<SplashActivity>().clearTop().clearTask().newTask())
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Characters 16 to 35 of term_condition are made bold, coloured and clickable to open
     * TermActivity. That string must be at least 36 characters long, or setSpan throws
     * IndexOutOfBoundsException.
     */
    fun handleTermConditionSpan() {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(this@RegisterActivity, TermActivity::class.java)
                startActivity(intent)
            }
        }
        val stringBuilder = SpannableStringBuilder(getString(R.string.term_condition))
        stringBuilder.setSpan(CustomTypefaceSpan(Typeface.create(ResourcesCompat.getFont(this, R.font.roboto_bold), Typeface.BOLD)),
                16,
                36,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        stringBuilder.setSpan(clickableSpan,
                16,
                36,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.blackSpace100)),
                16,
                36,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val checkbox = dataBinding.termConditionCheckbox
        checkbox.text = stringBuilder
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        checkbox.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Reads a promo code saved in preferences. If there is one, it hides the referral and promo
     * inputs and writes the code into the profile; rollbackFieldState restores them if the server
     * rejects it.
     */
    fun handleDeeplinkPromoCode() {
        val promoCode = sharedPreference.getSavedPromoCode()

        // If Promo Code has retrieved from deeplink, hide others container
        if (promoCode.isNullOrEmpty().not()) {
            dataBinding.promoCodeContainer.gone()
            dataBinding.referralCodeContainer.gone()
            dataBinding.promoCodeCheckbox.gone()
            dataBinding.dottedDivider.gone()

            // The non-null assertion relies on the isNullOrEmpty check above.
            // dataBinding.viewModel is set earlier in initView; without it, the safe call would
            // skip the assignment.
            dataBinding.viewModel?.registerProfile?.kodePromo = promoCode!!
        }
    }

    /**
     * Each input fires its event when its text length becomes exactly 1, so typing "a" fires once,
     * and clearing then retyping fires again.
     */
    @SuppressLint("CheckResult")
    fun trackingEvent() {
        TrackerHelper.getInstance(this).trackEvent(getString(R.string.evm_view_registration_form))
        RxTextView.textChangeEvents(dataBinding.namaInput)
                .subscribe(Consumer {
                    if (it.text().length == 1) TrackerHelper.getInstance(this).trackEvent(getString(R.string.evm_registration_form_input_name))
                }, TrackingErrorConsumer2())
        RxTextView.textChangeEvents(dataBinding.passInput).subscribe(Consumer {
            if (it.text().length == 1) TrackerHelper.getInstance(this).trackEvent(getString(R.string.evm_registration_form_input_password))
        }, TrackingErrorConsumer4())
        RxTextView.textChangeEvents(dataBinding.passConfirmInput).subscribe(Consumer {
            if (it.text().length == 1) TrackerHelper.getInstance(this).trackEvent(getString(R.string.evm_registration_input_repassword))
        }, TrackingErrorConsumer6())
        RxTextView.textChangeEvents(dataBinding.referralCodeInput).subscribe(Consumer {
            if (it.text().length == 1) TrackerHelper.getInstance(this).trackEvent(getString(R.string.evm_registration_form_input_referral))
        }, TrackingErrorConsumer8())
        RxTextView.textChangeEvents(dataBinding.promoCodeInput).subscribe(Consumer {
            if (it.text().length == 1) TrackerHelper.getInstance(this).trackEvent(getString(R.string.evm_registration_form_input_promo_code))
        }, TrackingErrorConsumer10())
    }

    /**
     * Shows the referral container, the promo checkbox and the divider; the promo container itself
     * follows the checkbox listener.
     */
    fun rollbackFieldState() {
        dataBinding.referralCodeContainer.visible()
        dataBinding.promoCodeCheckbox.visible()
        dataBinding.dottedDivider.visible()
    }

    /**
     * Plain equality with the stored password, so a null input matches a null stored value.
     */
    fun onValidate(data: String?): Boolean {
        return if (data == passLiveData.value) true else false
    }

    /**
     * The saved promo code is cleared before the dialog, and super is not called, so the screen
     * stays open unless the user confirms.
     */
    override fun onBackPressed() {
        sharedPreference.savePromoCode(null)
        showExitDialog()
    }

    /**
     * Registers an observer on datasjoiningPayment. A priceLabel equal to the FREE_IN_RP string
     * records a fee of 0 and sets the free-registration flag. Otherwise params.price is recorded,
     * and the non-null assertion throws if it is absent.
     */
    fun handleRegisFee(token: String?) {
        viewModel.datasjoiningPayment.observe(this, object : Observer<GetJoiningFeePaymentGuide> {
            override fun onChanged(t: GetJoiningFeePaymentGuide) {

                if (t.params?.priceLabel == getString(R.string.FREE_IN_RP)) {
                    MoEHelper.getInstance(this@RegisterActivity).setUserAttribute(getString(R.string.mo_attr_registration_fee), 0)
                    AmplitudeLog().event(getString(R.string.amplitude_event_registration_action_payment)).submit()
                    sharedPreference.setIsFreeRegis(true)


                } else {
                    MoEHelper.getInstance(this@RegisterActivity).setUserAttribute(getString(R.string.mo_attr_registration_fee), t.params?.price!!)
                    sharedPreference.setIsFreeRegis(false)

                }

                if (dataBinding.promoCodeInput.text.toString().length > 0) {
                    val params = hashMapOf<String, Any?>(
                            getString(R.string.param_promo_code) to dataBinding.promoCodeInput.text.toString(),
                            getString(R.string.param_is_success) to true
                    )

                    TrackerHelper.getInstance(this@RegisterActivity).trackEventWithParameter(
                            getString(R.string.evm_registration_payment_redeem_promo_code) to params
                    )
                }

                // Navigation happens only when the register response carried a non-null access
                // token.
                token?.let {
                    openMainActivity(it)
                }
            }
        })
    }

    /**
     * Confirming opens SplashActivity and closes every activity in this task; the negative button
     * uses CancelExitDialogListener.
     */
    fun showExitDialog() {
        MaterialAlertDialogBuilder(this)
                .setTitle("Apakah anda yakin ingin membatalkan registrasi?")
                .setMessage("Proses pendaftaran akan dibatalkan jika anda keluar")
                .setPositiveButton("Keluar", { _, _ ->
                    run {
                        openIntent(SplashActivity::class.java)
                        finishAffinity()
                    }
                })
                .setNegativeButton("Batalkan", CancelExitDialogListener())
                .show()
    }

    /**
     * Read from preferences on every access, so it always reflects the latest saved telephone.
     */
    val phoneNumber: String
        get() = sharedPreference.getTelephone()


    /**
     * Tracks the entered name, referral and promo code, then fills registerProfile with the
     * process type and the phone with "+" removed ("+12345" becomes "12345"). The manual path uses
     * the OTP extra; otherwise the WhatsApp token from preferences is required, and the non-null
     * assertion throws if it is missing.
     */
    override fun onSubmitData() {
        val params = hashMapOf<String, Any?>(
                getString(R.string.param_name) to dataBinding.namaInput.text.toString(),
                getString(R.string.param_referral_id) to dataBinding.referralCodeInput.text.toString(),
                getString(R.string.param_promo_code) to dataBinding.promoCodeInput.text.toString()
        )
        TrackerHelper.getInstance(this).trackEventWithParameter(getString(R.string.evm_registration_form_click_continue) to params)
        AmplitudeLog().event(getString(R.string.amplitude_event_registration_input_name_email)).submit()

        viewModel.registerProfile.run {
            processType = sharedPreference.getProcessType()
            nomorTelp = phoneNumber.replace("+", "")
            if (isManual){
                viewModel.registerProfile.verificationToken = otpToken.toString()
                viewModel.registerManualUserV2()
            }
            else {
                verificationToken = sharedPreference.getWhatsappToken()!!
                viewModel.registerUserV2()
            }
        }

    }

    companion object {
        /**
         * The fixed price written into the stored UserJoining when the server reports that payment
         * is required.
         */
        const val REGISTER_FEE = 300000L
    }

}
