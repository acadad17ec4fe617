/*
 * Shows the registration payment screen for a user who has signed up but not yet paid, and drives
 * payment through the Midtrans UI kit. Startup asks the view model for the payment status of the
 * stored phone number, and setPaymentInformation turns the reply into the shared order code,
 * customer data and guide URL that the buttons later rely on. Paying goes through startPayment,
 * initTransactionRequest and doPayment. The SDK finish callback then asks for the status again, so
 * a paid result comes back through setPaymentInformation. From there, loginUser chooses Firebase
 * or phone and password login, and either success path ends in openMainActivity.
 */
package nordato.nordato.com.nordato.view.welcome

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON
import com.midtrans.sdk.corekit.core.MidtransSDK
import com.midtrans.sdk.corekit.core.TransactionRequest
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme
import com.midtrans.sdk.corekit.models.CustomerDetails
import com.midtrans.sdk.corekit.models.snap.TransactionResult

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.common.CommonInfoViewModel
import nordato.nordato.com.nordato.data.remote.model.RegisterUserResponse
import nordato.nordato.com.nordato.data.remote.model.UserJoining
import nordato.nordato.com.nordato.data.remote.model.credential.CredentialResponse
import nordato.nordato.com.nordato.data.remote.model.register.GetJoiningFee
import nordato.nordato.com.nordato.data.remote.model.register.GetJoiningFeePaymentGuide
import nordato.nordato.com.nordato.databinding.WelcomeRegistrationUnpaidBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.openIntent
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.SplashActivity
import nordato.nordato.com.nordato.view.joiningfee.PaymentStatusViewModel
import nordato.nordato.com.nordato.view.webview.WebViewActivity
import nordato.nordato.com.nordato.widget.CustomLoadingPrevent

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeUnpaidActivity :
    BaseActivityCompat<PaymentStatusViewModel, WelcomeRegistrationUnpaidBinding>
        (PaymentStatusViewModel::class) {

    /**
     * Order code from the last payment-status reply; it stays null until that reply arrives, and
     * initTransactionRequest will not build a request without it.
     */
    private var mOrderCode: String? = null
    val commonInfoViewModel : CommonInfoViewModel by viewModel()

    /**
     * Customer and price data for the transaction; it is replaced by each payment-status reply and
     * by each change of payment method.
     */
    private var dataNewUser: UserJoining? = null
    /**
     * Counts taps on the change-payment button since the last onResume; both buttons act only
     * while it is at most 1.
     */
    private var tryNum: Int = 0
    private lateinit var mPhone: String
    override fun getLayoutRes(): Int {
        return R.layout.welcome_registration_unpaid
    }

    lateinit var customLoading: CustomLoadingPrevent
    /**
     * PDF guide URL, set only when the status reply says a payment method is already selected;
     * when set, the continue button opens the guide instead of starting payment.
     */
    private var urlPaymenyGuide: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        TrackerHelper.getInstance(this).trackEvent(
            getString(R.string.evm_view_registration_payment)
        )
        mPhone = sharedPreference.getTelephone()
        customLoading = CustomLoadingPrevent(this)

        // Registers the SDK finish callback before any payment can start, so every finished flow
        // triggers a status refresh.
        commonInfoViewModel.getStringFromRemoteConfig(getString(R.string.remote_config_cs_phone_number))
        commonInfoViewModel.stringResult.observe(this, Observer { })
        // Needs a phone number of at least two characters; see formatPhone.
        dataBinding.welcomeUnpaidPhoneNum.text = formatPhone(mPhone)
        // Starts the main flow: the reply is delivered to setPaymentInformation through the
        // dataJoinPayment observer.
        viewModel.getPaymentStatus(mPhone.formatPhone())


        sharedPreference.isNewUser()?.let {
            dataNewUser = JSON.parseObject(it, UserJoining::class.java)
        }

        initMidtransOnTansactionFinishCallback()

        dataBinding.btnLanjutPmbyrn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // No increment here, so after two taps on the change-payment button this button
                // does nothing until onResume resets the counter.
                if (tryNum <= 1) {
                    if (urlPaymenyGuide != null) {
                        showPaymentGuide()
                    } else {
                        startPayment()
                    }
                }

            }

        })
        dataBinding.btnUbahNomor.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                logEvent(getString(R.string.event_sign_up_change_phone_number))
                // Clears all stored data before restarting from SplashActivity, and finishAffinity
                // removes this screen and those below it in the task.
                sharedPreference.clearAllSharedData()
                TrackerHelper.getInstance(this@WelcomeUnpaidActivity).trackEvent(
                    getString(R.string.evm_registration_payment_change_phone)
                )
                startActivity<SplashActivity>()
                finishAffinity()
            }

        })
        dataBinding.btnGantiPmbyrn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Incremented before the check, so only the first tap after each resume requests a
                // new payment method; later taps only raise the count.
                tryNum += 1
                if (tryNum <= 1) {
                    val phone = mPhone.formatPhone()
                    viewModel.changePaymentMethod(phone)
                }

            }

        })

        observe(viewModel.mutableUserLogin, ::loginEmailSuccess)
        viewModel.successLogin.observe(this, Observer { loginFirebaseSuccess(it) })
        observe(viewModel.paymentChange, ::changePaymentMethod)
        observe(viewModel.dataJoinPayment, ::setPaymentInformation)
    }

    /**
     * Saves the token and login flags, then restarts SplashActivity in a new, cleared task so no
     * earlier screen stays on the back stack.
     */
    fun openMainActivity(token: String) {
        hideDialog()
        val sharedPreference = sharedPreference
        sharedPreference.saveToken(token)
        sharedPreference.hasLogin()
        sharedPreference.isLogout(false)
        finishAffinity()
        val intent = intentFor<SplashActivity>()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Handles the reply to a payment-method change: the new user data replaces dataNewUser and
     * payment starts at once.
     */
    fun changePaymentMethod(data: Resource<GetJoiningFee>) {
        when (data) {
            is Resource.Loading -> {
                customLoading.showDialog()
            }
            is Resource.Success -> {
                customLoading.hideDialog()
                data.data?.let {
                        // The promo code is not copied here, so the event tracked in startPayment
                        // records this payment as non-promo.
                        val user = UserJoining().apply {
                            Name = it.params.nama
                            Email = it.params.email
                            Phone = it.params.telephone
                            price = it.params.price
                        }

                        dataNewUser = user

                        startPayment()
                    }
            }
            is Resource.Failure -> {
                customLoading.hideDialog()
                Toast.makeText(this, data.data.message.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Result of the phone-and-password login started by loginUser. The main screen opens only when
     * an access token is present.
     */
    fun loginEmailSuccess(data: Resource<CredentialResponse>) {
        when (data) {
            is Resource.Loading -> {
                showDialog()
            }
            is Resource.Success -> {
                hideDialog()
                data.data?.let {
                    val sharedPreference = sharedPreference
                    sharedPreference.hasLogin()
                    sharedPreference.isLogout(false)
                    sharedPreference.hasBeenRegister(false)
                    it.accessToken?.let { openMainActivity(it) }
                }
            }
            is Resource.Failure -> {
                hideDialog()
            }
        }
    }

    /**
     * Does nothing when there is no user data or initTransactionRequest returns null; in that case
     * no event is tracked and no payment UI opens.
     */
    fun startPayment() {
        if (dataNewUser != null) {
            val data = dataNewUser?.let { initTransactionRequest(it) }
            if (data != null) {
                // Both maps carry the same keys and differ only in the promo flag and code: a
                // blank or null promo code gives false and "".
                val eventParams = if (dataNewUser?.promoCode.isNullOrBlank()){
                    hashMapOf<String, Any?>().apply {
                        put(getString(R.string.param_phone_number),mPhone)
                        put(getString(R.string.param_registration_fee),data.amount)
                        put(getString(R.string.param_is_promo),false)
                        put(getString(R.string.param_promo_code),"")
                        put(getString(R.string.param_is_success),true)
                    }
                }else{
                    hashMapOf<String, Any?>().apply {
                        put(getString(R.string.param_phone_number),mPhone)
                        put(getString(R.string.param_registration_fee),data.amount)
                        put(getString(R.string.param_is_promo),true)
                        put(getString(R.string.param_promo_code), dataNewUser?.promoCode?:"")
                        put(getString(R.string.param_is_success),true)
                    }
                }
                TrackerHelper.getInstance(this).trackEventWithParameter(
                    getString(R.string.evm_registration_payment_redeem_promo_code) to
                            eventParams
                )
                // The tracked amount is the same value passed to the SDK in the request.
                doPayment(data)
            }
        }
    }

    /**
     * The callback sits on the SDK singleton, so it stays in place across payments. Cancelled and
     * finished results both re-query the status.
     */
    fun initMidtransOnTansactionFinishCallback() {
        MidtransSDK.getInstance()
            .setTransactionFinishedCallback({ result: TransactionResult ->
                if (result.isTransactionCanceled){
                    viewModel.getPaymentStatus(mPhone.formatPhone())
                }else{
                    // payment process
                    viewModel.getPaymentStatus(mPhone.formatPhone())
                }
            })

    }

    /**
     * Returns null and requests the status again when no order code is known yet, so the user must
     * tap again after the reply. A null price falls back to the fixed default.
     */
    fun initTransactionRequest(user: UserJoining): TransactionRequest? {
        var price = user.price ?: 300000L

        if (mOrderCode.isNullOrEmpty()) {
            viewModel.getPaymentStatus(mPhone.formatPhone())
            return null
        }

        val transactionRequest =
            TransactionRequest(mOrderCode!!, price.toDouble())
        val customerDetails = CustomerDetails().apply {
            email = dataNewUser?.Email
            phone = dataNewUser?.Phone
        }
        // Name, phone and email come from dataNewUser, with an empty string as the fourth
        // argument.
        transactionRequest.customerDetails = CustomerDetails(dataNewUser?.Name,
            dataNewUser?.Phone, dataNewUser?.Email, "")
        return transactionRequest
    }

    /**
     * Writes theme, request and UI settings onto the shared SDK singleton. startPaymentUiFlow
     * reads the singleton's current request, so these must be set first.
     */
    fun doPayment(data: TransactionRequest) {
        val colorTheme = CustomColorTheme("#EFAC28", "#EFAC28", "#EFAC28")

        val uiKitCustomSetting = MidtransSDK.getInstance().uiKitCustomSetting

        // Skips the SDK's customer-details pages; the details already come from
        // initTransactionRequest.
        uiKitCustomSetting.isSkipCustomerDetailsPages = true

        MidtransSDK.getInstance().colorTheme = colorTheme

        MidtransSDK.getInstance().transactionRequest = data

        MidtransSDK.getInstance().uiKitCustomSetting = uiKitCustomSetting

        MidtransSDK.getInstance().startPaymentUiFlow(this)
    }

    fun showPaymentGuide(){
        urlPaymenyGuide?.let {
            // The guide is a PDF, shown through the Google Docs viewer
            openIntent(WebViewActivity::class.java, "URL",
                "https://docs.google.com/gview?embedded=true&url=$it")
        }
    }

    /**
     * Result of Firebase login. The main screen opens only for status 200 with a non-null access
     * token; any other reply just hides the dialog.
     */
    fun loginFirebaseSuccess(registerUserResponse: RegisterUserResponse?){
        hideDialog()
        if (registerUserResponse != null) {
            if (registerUserResponse.status != null && registerUserResponse.status == 200){
                val sharedPreference = sharedPreference
                sharedPreference.hasLogin()
                sharedPreference.isLogout(false)
                registerUserResponse.data?.accessToken?.let { openMainActivity(it) }
            }
        }
    }

    /**
     * Central handler for the payment-status reply. It keeps the order code and user data for
     * later payment attempts. A non-null isSuccess means the user has paid, so login starts.
     * Otherwise, isPaymentSelected == 1 switches the continue button to showing the guide.
     */
    fun setPaymentInformation(resource: Resource<GetJoiningFeePaymentGuide>){
        when(resource){
            is Resource.Loading ->{
                customLoading.showDialog()
            }
            is Resource.Success ->{
                customLoading.hideDialog()
                resource.data?.let {
                    dataBinding.totalPayment.text = it.params?.priceLabel
                    mOrderCode = it.params?.orderCode?.toString()

                    val user = UserJoining().apply {
                        Name = it.params?.name
                        Email = it.params?.email
                        Phone = it.params?.telephone
                        price = it.params?.price
                        promoCode = it.params?.promocode
                    }
                    dataNewUser = user

                    if (it.data?.isSuccess != null) {
                        loginUser()
                    } else {
                        try {
                            if (it.data?.isPaymentSelected == 1) {
                                urlPaymenyGuide = it.data?.payment_pdf
                                dataBinding.btnLanjutPmbyrn.text = "Lihat Cara Pembayaran"
                            } else {
                                urlPaymenyGuide = null
                                dataBinding.btnLanjutPmbyrn.text = "Lanjutkan ke Pembayaran"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            is Resource.Failure ->{
                customLoading.hideDialog()
            }
        }
    }

    /**
     * Uses Firebase login when the stored Firebase token is anything other than "0", and otherwise
     * logs in with the stored phone and password.
     */
    fun loginUser() {
        showDialog()
        val token = sharedPreference.getTokenFB()
        if(token != "0"){
            viewModel.loginWithFirebase(token)
        }else{
            val phone = sharedPreference.getTelephone()
            val pass = sharedPreference.getPassword()
            viewModel.loginUser(phone, pass)
        }
    }

    /**
     * Splits off the first two digits as a prefix, so "12345" becomes "(+12) 345"; a string
     * shorter than two characters throws.
     */
    fun formatPhone(mPhone: String): String{
        val firstNo = mPhone.substring(0,2)
        val lastNo = mPhone.substring(2,mPhone.length)
        return String.format("(+$firstNo) $lastNo")
    }

    override fun onDestroy() {
        // Dismisses the loading dialog while the activity still exists.
        customLoading.hideDialog()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Gives both buttons a fresh attempt each time the screen returns, for example after the
        // payment UI closes.
        tryNum = 0
    }

    override fun setupToolbar() {
        // No-Op
    }
}
