/*
 * Drives a free-registration form and ends by opening OtpActivity. Text watchers copy validated
 * name and password into the view model's registrationInfo. Domicile comes back from
 * SearchAddressActivity as JSON in onActivityResult, and deep-link query parameters become a saved
 * referral id and campaign info. Continuing asks viewModel.checkPhonenumber to check the phone.
 * The checkStatusData observer then stores the full phone, and if verifiedData passes it
 * serializes registrationInfo to shared preferences before starting OTP. Referral codes are
 * checked through checkStatusReferral, and the saved referral id in sharedPreference is shared
 * between the deep-link path, the checkbox and the referral watcher.
 */
package nordato.nordato.com.nordato.view.registerfree

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.transition.TransitionManager
import com.alibaba.fastjson.JSON
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.widget.RxTextView
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.data.remote.model.additional.campaign.CampaignInformation
import nordato.nordato.com.nordato.data.remote.model.address.DataSubdistrict
import nordato.nordato.com.nordato.databinding.ActivityFreeRegistrationBinding
import nordato.nordato.com.nordato.utils.IntentDeeplinkHandler
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.extensions.sanitizePhone
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.withClickableIcon
import nordato.nordato.com.nordato.utils.extensions.withClickableSpan
import nordato.nordato.com.nordato.utils.extensions.withColorSpan
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.address.SearchAddressActivity
import nordato.nordato.com.nordato.view.login.LoginActivity
import nordato.nordato.com.nordato.view.login.OtpActivity
import nordato.nordato.com.nordato.view.register.RegisterViewModel
import nordato.nordato.com.nordato.view.webview.EldpActivity
import nordato.nordato.com.nordato.widget.DialogClickListener
import nordato.nordato.com.nordato.widget.DynamicDialog
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onFocusChange

/**
 * Passes itself to IntentDeeplinkHandler as the IntentLinkHandler; of its callbacks, only the
 * Firebase and EVM ones do anything, and both just store query parameters.
 */
class RegisterFreeActivity: BaseActivityCompat<RegisterViewModel, ActivityFreeRegistrationBinding>(RegisterViewModel::class),
    IntentLinkHandler {

    override fun handleIntentError() {

    }

    override fun setupToolbar() {

    }

    /**
     * Firebase links get the same treatment as EVM links: the URI goes straight to
     * saveQueryParameter.
     */
    override fun handleIntentFromFirebaseUrl(uri: Uri) {
        uri.run {
            saveQueryParameter(this)
        }
    }

    override fun handleIntentFromEvmUrl(uri: Uri) {
        uri.run {
            saveQueryParameter(this)
        }
    }

    override fun handleUrlNotFound() {

    }

    /**
     * Messages appear as a short Snackbar anchored on the binding root.
     */
    override fun showMessage(message: String) {
        Snackbar.make(dataBinding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun getLayoutRes(): Int = R.layout.activity_free_registration

    /**
     * Joins the picker's country code digits and the sanitized input with no separator, e.g. code
     * 62 and sanitized "81234567" give "6281234567".
     */
    fun getPhoneNumber(): String {
        return "${dataBinding.ccp.selectedCountryCodeAsInt}${dataBinding.inputTextPhone.text.toString().sanitizePhone()}"
    }

    /**
     * CheckResult is suppressed because the Disposables returned by the Rx subscribe calls below
     * are not kept.
     */
    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        // The view event is tracked on every initView call, before any input exists.
        TrackerHelper.getInstance(this).trackEvent(getString(R.string.evm_view_registration_form))
        // The handler is built with this activity as its IntentLinkHandler and is not stored.
        IntentDeeplinkHandler(this)

        // Colors the "GRATIS" substring in pinkBlithe50 and sets it in Roboto regular.
        dataBinding.yukIsiForm.text = SpannableString( getString( R.string.yuk_isi_formulir)).apply {
            withColorSpan("GRATIS", ContextCompat.getColor(this@RegisterFreeActivity, R.color.pinkBlithe50), Typeface.create(ResourcesCompat.getFont(this@RegisterFreeActivity, R.font.roboto_regular),Typeface.NORMAL))

        }

        // The back button calls the superclass back handling directly.
        dataBinding.backBtn.setOnSafeClickListener {
            super.onBackPressed() }

        // Continue never submits on its own: it only requests the phone check, and the
        // checkStatusData observer decides whether to go on to OTP.
        dataBinding.btnLanjutkan.setOnSafeClickListener {
            viewModel.checkPhonenumber(getPhoneNumber())
        }

        // With inputType 0 no keyboard opens, so the field acts as a button that opens address
        // search in mode 3; the pick returns to onActivityResult under REQUEST_SEARCH_ADDRESS.
        dataBinding.inputTextDomicile.inputType = 0
        dataBinding.inputTextDomicile.setOnSafeClickListener {
            startActivityForResult(intentFor<SearchAddressActivity>("MODE" to 3, "page_source" to "registration_page"), REQUEST_SEARCH_ADDRESS)
        }

        // Sends the same request as tapping the field, so a domicile already chosen can be
        // replaced.
        dataBinding.btnChangeDomicile.setOnSafeClickListener {

            startActivityForResult(intentFor<SearchAddressActivity>("MODE" to 3, "page_source" to "registration_page"), REQUEST_SEARCH_ADDRESS)
        }

        // Each required label gets its "*" colored pinkBlithe50.
        dataBinding.txtName.text = SpannableString( getString( R.string.nama_wajib)).apply {
            withColorSpan("*", ContextCompat.getColor(this@RegisterFreeActivity, R.color.pinkBlithe50))
        }

        dataBinding.txtPhone.text = SpannableString( getString( R.string.no_hp_aktif_wajib)).apply {
            withColorSpan("*", ContextCompat.getColor(this@RegisterFreeActivity, R.color.pinkBlithe50))
        }

        dataBinding.txtDomicile.text = SpannableString( getString( R.string.area_domisili_wajib)).apply {
            withColorSpan("*", ContextCompat.getColor(this@RegisterFreeActivity, R.color.pinkBlithe50))
        }

        dataBinding.txtSandi.text = SpannableString( getString( R.string.kata_sandi_wajib)).apply {
            withColorSpan("*", ContextCompat.getColor(this@RegisterFreeActivity, R.color.pinkBlithe50))
        }

        // "Masuk" opens LoginActivity and finishes this screen, so back will not return here;
        // LinkMovementMethod is what lets the clickable span receive taps.
        dataBinding.txtHaveAccount.apply {
            text = SpannableString(
                getString( R.string.punya_akun_nordato_masuk))
                .apply {
                    withClickableSpan("Masuk", ContextCompat.getColor(this@RegisterFreeActivity, R.color.blueTech50), Typeface.create(ResourcesCompat.getFont(this@RegisterFreeActivity, R.font.roboto_medium),Typeface.NORMAL)) {
                        startActivity(intentFor<LoginActivity>())
                        finish() } }
            movementMethod = LinkMovementMethod.getInstance()
        }
        // "Syarat dan Ketentuan" opens the terms page in EldpActivity with LAUNCHBYUSER set to
        // true.
        dataBinding.sk.apply {
            text = SpannableString(getString( R.string.term_condition)).apply {
                withClickableSpan("Syarat dan Ketentuan", ContextCompat.getColor(this@RegisterFreeActivity, R.color.blueTech50), Typeface.create(ResourcesCompat.getFont(this@RegisterFreeActivity, R.font.roboto_medium),Typeface.NORMAL)) {
                    startActivity(intentFor<EldpActivity>("URL" to "https://shop.example/terms","LAUNCHBYUSER" to true)) } }
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Blank referral input is ignored; otherwise the code is checked and the answer arrives
        // through checkStatusReferral.
        dataBinding.sectionPromo.btnGunakan.setOnSafeClickListener {
            dataBinding.sectionPromo.run {
                if(inputReferral.text.toString().isNotEmpty())
                    viewModel.checkReferralCode(inputReferral.text.toString())
            }
        }

        // The info icon opens a small dialog about referral codes, and both of its button
        // callbacks do nothing.
        dataBinding.havePromo.run {
            text = SpannableString(getString(R.string.punya_kode_referral_with_icon))
                .withClickableIcon(
                        ContextCompat.getDrawable(this@RegisterFreeActivity, R.drawable.info)!!,
                        onClickListener = {
                            DynamicDialog()
                                .setRootView(R.layout.layout_dynamic_dialog_small)
                                .setTitle(getString(R.string.punya_kode_referral))
                                .setMessage(getString(R.string.referral_message))
                                .setPositiveButton(R.id.ya_mengerti)
                                .setCallbackListener(object :
                                    DialogClickListener {
                                    override fun btnPositive() {}

                                    override fun btnNegative() {}

                                })
                                .show(this@RegisterFreeActivity)
                        }

                    )

            // Each toggle, on or off, refills the referral input from the saved id, or with ""
            // when none is saved. It then animates the promo section shown or hidden. The setText
            // also fires the referral watcher below.
            dataBinding.chkHavePromo.setOnCheckedChangeListener {_, isChecked ->
                dataBinding.sectionPromo.inputReferral.setText(sharedPreference.getReferralId() ?: "")
                TransitionManager.beginDelayedTransition(dataBinding.root as ViewGroup)

                if (isChecked){
                    dataBinding.sectionPromo.root.visible()
                }else{
                    dataBinding.sectionPromo.root.gone()
                }
            }

            movementMethod = LinkMovementMethod.getInstance()
        }



        // Referral watcher: skipInitialValue ignores the text present at subscription, and
        // distinctUntilChanged drops repeated values. The verified state is cleared only while the
        // field is focused, so a setText done while it is unfocused keeps it. Any empty value
        // removes the saved referral id.
        RxTextView.afterTextChangeEvents(dataBinding.sectionPromo.inputReferral)
            .skipInitialValue()
            .map { it.editable().toString() }
            .distinctUntilChanged()
            .subscribe (
                {referralCode ->
                    if(dataBinding.sectionPromo.inputReferral.isFocused){
                        cleanUpReferralState()
                    }
                    if(referralCode.isEmpty()){
                        sharedPreference.saveReferralId(null)
                    }
                },
                {
                    // unhandled
                }
            )

        // Password is stored only at 8 or more characters; for example "abc1234" (7) shows
        // minimum_8_char and resets the stored password to "". Edits made while the field is
        // unfocused are ignored.
        RxTextView.afterTextChangeEvents(dataBinding.inputTextSandi)
            .skipInitialValue()
            .map { it.editable().toString() }
            .distinctUntilChanged()
            .subscribe(
                {password ->
                    if(dataBinding.inputTextSandi.isFocused){
                        if(password.isEmpty()){
                            viewModel.registrationInfo.password = ""
                            dataBinding.layoutTextSandi.error = getString(R.string.kata_sandi_wajib_diisi)
                        }else if(password.length < 8){
                            viewModel.registrationInfo.password = ""
                            dataBinding.layoutTextSandi.error = getString(R.string.minimum_8_char)
                        }else{
                            viewModel.registrationInfo.password = password
                            dataBinding.layoutTextSandi.error = null
                        }
                    }
                },
                {
                    it.printStackTrace()
                }
            )

        // An empty name resets the stored name and shows nama_wajib_diisi, and any other text is
        // stored as-is; only focused edits count.
        RxTextView.afterTextChangeEvents(dataBinding.inputTextName)
            .skipInitialValue()
            .map { it.editable().toString() }
            .distinctUntilChanged()
            .subscribe(
                { text ->

                    if(dataBinding.inputTextName.isFocused){
                        if(text.isEmpty()){
                            dataBinding.layoutTextName.error = getString(R.string.nama_wajib_diisi)
                            viewModel.registrationInfo.name = ""
                        }else{
                            dataBinding.layoutTextName.error = null
                            viewModel.registrationInfo.name = text.toString()
                        }
                    }
                },
                {
                    it.printStackTrace()
                }
            )


        // Unlike the other watchers, this one has no skipInitialValue, so the current text is
        // emitted on subscription and is checked only if the field is focused. Lengths are raw
        // input before the country code and sanitizing, e.g. 8 characters give min_nine_char and
        // 16 give max_char.
        RxTextView.afterTextChangeEvents(dataBinding.inputTextPhone)
            .map { it.editable().toString() }
            .distinctUntilChanged()
            .subscribe(
                { text ->
                    if(dataBinding.inputTextPhone.isFocused){
                        dataBinding.inputTextPhone.setPhoneError(
                            when{
                                text.isEmpty()  -> getString(R.string.wajib_diisi)
                                text.length < 9 -> getString(R.string.min_nine_char)
                                text.length > 15 -> getString(R.string.max_char)
                                else -> null
                            }
                        )
                    }
                },
                {
                    it.printStackTrace()
                }
            )

        // Leaving a non-empty phone field runs the same server check as Continue. Because one
        // observer handles both, a successful check here also opens OTP when verifiedData passes.
        dataBinding.inputTextPhone.onFocusChange { _, hasFocus ->
            if(!hasFocus){
                if(dataBinding.inputTextPhone.text.isNotEmpty()){
                    viewModel.checkPhonenumber(getPhoneNumber())
                }
            }
        }


        // On success, the current input text is saved as the referral id and set on
        // registrationInfo. The holder's name is shown from the nested response, and a checkmark
        // is drawn at the end. On failure, the server message goes on the input.
        observe(viewModel.checkStatusReferral) {
            if(it is Resource.Success){
                sharedPreference.saveReferralId(dataBinding.sectionPromo.inputReferral.text.toString())
                viewModel.registrationInfo.referral = dataBinding.sectionPromo.inputReferral.text.toString()
                dataBinding.sectionPromo.run{
                    referralName.text = "ID Referral atas nama ${it.data?.data?.referral?.name}"
                    inputReferral.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this@RegisterFreeActivity, R.drawable.ic_checkmark_circle), null)
                }
            }else if (it is Resource.Failure){
                dataBinding.sectionPromo.inputReferral.error = it.data.message
            }
        }

        // Loading shows the dialog and disables Continue so checks cannot pile up; both success
        // and failure hide it and re-enable the button.
        observe(viewModel.checkStatusData){
            if(it is Resource.Success){
                hideDialog()

                dataBinding.btnLanjutkan.isEnabled = true
                dataBinding.inputTextPhone.setPhoneError(null)

                // data is a Boolean, and only true stores the full phone; registrationInfo.phone
                // is set nowhere else in this class.
                if(it.data!!.data){
                        val fullPhoneNumber = "${dataBinding.ccp.selectedCountryCodeAsInt}${dataBinding.inputTextPhone.text.toString().sanitizePhone()}"
                        viewModel.registrationInfo.phone = fullPhoneNumber
                }

                // registrationInfo is saved as JSON before OTP opens in MODE 0 with the same
                // number; SINGLE_TOP reuses an OtpActivity already on top.
                if(verifiedData()){
                    // transform objek to string
                    sharedPreference.saveFreeRegistrationInfo(
                        JSON.toJSONString(this@RegisterFreeActivity.viewModel.registrationInfo)
                    )
                    intentFor<OtpActivity>("MODE" to 0, "TELEPHONE" to getPhoneNumber())
                            .apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }
                            .run {
                                startActivity(this)
                            }
                }
            }else if(it is Resource.Failure){
                // Called only to mark field errors, and its result is dropped.
                verifiedData()
                hideDialog()
                dataBinding.btnLanjutkan.isEnabled = true
                dataBinding.inputTextPhone.setPhoneError(it.data.message)
            }else if(it is Resource.Loading){
                showDialog()
                dataBinding.btnLanjutkan.isEnabled = false
            }
        }

        // Prefills the referral input from the saved id after the watchers are subscribed, so they
        // see this text.
        sharedPreference.getReferralId()?.let{ referralId ->
           dataBinding.sectionPromo.inputReferral.setText(referralId)
        }
    }

    /**
     * Returns false after marking every problem field when mandatoryFieldWasEmpty is true.
     * Otherwise it returns false with a Snackbar if the terms box is unchecked, and true in every
     * other case.
     */
    fun verifiedData(): Boolean {

        if(this@RegisterFreeActivity.viewModel.registrationInfo.mandatoryFieldWasEmpty()){

            val registrationInfo = this@RegisterFreeActivity.viewModel.registrationInfo

            if (registrationInfo.name.isEmpty()){
                dataBinding.layoutTextName.error = getString(R.string.wajib_diisi)
            }

            // Checks the stored phone, which includes the country code, so country code 62 plus
            // "812" is "62812" (5 characters) and gives min_nine_char.
            dataBinding.inputTextPhone.setPhoneError(
                when{
                    registrationInfo.phone.isEmpty() -> getString(R.string.wajib_diisi)
                    registrationInfo.phone.length < 9 -> getString(R.string.min_nine_char)
                    registrationInfo.phone.length > 15 -> getString(R.string.max_char)
                    else -> null
                }
            )

            // A password of 8 or more characters matches no branch and leaves any existing error
            // as it is.
            when{
                registrationInfo.password.isEmpty() -> dataBinding.layoutTextSandi.error = getString(
                    R.string.kata_sandi_wajib_diisi)
                registrationInfo.password.length < 8 -> dataBinding.layoutTextSandi.error = getString(R.string.minimum_8_char)
            }

            // subDistrictId is set only by onActivityResult after an address is picked.
            if(registrationInfo.subDistrictId == null){
               dataBinding.layoutTextDomicile.error = getString(R.string.domicile_wajib)
            }

            return false
        }

        if(!dataBinding.chkSk.isChecked){
            Snackbar.make(dataBinding.root, getString(R.string.please_check_sk), Snackbar.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Declared inside the activity so it can reach dataBinding; it mirrors the message into
     * warningPhone, which becomes empty when the message is null.
     */
    fun EditText.setPhoneError(message: String?){
        error = message
        dataBinding.warningPhone.text = message ?: ""
    }

    /**
     * Undoes a verified referral on screen and in registrationInfo, but leaves the referral id
     * saved in preferences untouched.
     */
    fun cleanUpReferralState() {
        dataBinding.sectionPromo.inputReferral.error = null
        dataBinding.sectionPromo.referralName.text = ""
        viewModel.registrationInfo.referral = ""
        dataBinding.sectionPromo.inputReferral.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    companion object{

        /**
         * Request code that onActivityResult matches against the address search result.
         */
        const val REQUEST_SEARCH_ADDRESS = 88

    }

    /**
     * Only RESULT_OK for the address request is handled. The chosen subdistrict hides the domicile
     * input, shows its address text, stores its id and reveals the change button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == REQUEST_SEARCH_ADDRESS && resultCode == Activity.RESULT_OK){
            JSON.parseObject(data?.getStringExtra("search_result"), DataSubdistrict::class.java)?.let {

                TransitionManager.beginDelayedTransition(dataBinding.root as ViewGroup)
                dataBinding.layoutTextDomicile.gone()

                dataBinding.txtDomicileInfo.apply {
                    visible()
                    text = it.address
                }

                viewModel.registrationInfo.subDistrictId = it.subDistrictId
                dataBinding.btnChangeDomicile.visible()
            }
        }
    }

    /**
     * The referral id is saved before the checkbox is checked, because the checkbox listener
     * refills the input from the saved id; the code is then verified remotely. Each campaign
     * parameter present is copied, and the payload is saved even when none are present, replacing
     * any earlier campaign info.
     */
    fun saveQueryParameter(uri : Uri){
        val referralId = uri.getQueryParameter("referralId")
        val payload = CampaignInformation()


        referralId?.run {
            sharedPreference.saveReferralId(this)
            dataBinding.chkHavePromo.isChecked = true
            viewModel.checkReferralCode(this)
        }
        uri.getQueryParameter("source_link")?.run {
            payload.source_link = this
        }
        uri.getQueryParameter("utm_campaign")?.run {
            payload.utm_campaign = this
        }
        uri.getQueryParameter("utm_content")?.run {
            payload.utm_content = this
        }
        uri.getQueryParameter("utm_medium")?.run {
            payload.utm_medium = this
        }
        uri.getQueryParameter("utm_source")?.run {
            payload.utm_source = this
        }
        uri.getQueryParameter("utm_term")?.run {
            payload.utm_term = this
        }

        // transform objek to string
        sharedPreference.saveCampaignInfo(
            JSON.toJSONString(payload)
        )

    }

}
