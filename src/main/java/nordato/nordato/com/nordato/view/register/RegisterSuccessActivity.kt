/*
 * Runs the step after registration where the user pays a joining fee through Midtrans and is then
 * signed in. On start it installs a Midtrans finish callback and asks the view model for payment
 * status; bindPaymentMethod receives that status and fills the greeting, order code and user
 * record. When the status carries a success flag it logs in, either with a Firebase token or with
 * the saved username and password, then saves the access token and restarts at SplashActivity with
 * the back stack cleared. If payment is not done, tapping submit builds a transaction request and
 * opens the Midtrans payment UI, whose callback queries status again and so re-enters
 * bindPaymentMethod.
 */
package nordato.nordato.com.nordato.view.register

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.Observer

import com.alibaba.fastjson.JSON
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback
import com.midtrans.sdk.corekit.core.MidtransSDK
import com.midtrans.sdk.corekit.core.TransactionRequest
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme
import com.midtrans.sdk.corekit.models.CustomerDetails
import com.moe.pushlibrary.MoEHelper

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.model.UserJoining
import nordato.nordato.com.nordato.data.remote.model.credential.CredentialResponse
import nordato.nordato.com.nordato.data.remote.model.register.GetJoiningFeePaymentGuide
import nordato.nordato.com.nordato.databinding.ActivityRegisterSuccessBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.AmplitudeLog
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.view.SplashActivity
import nordato.nordato.com.nordato.view.joiningfee.PaymentStatusViewModel
import nordato.nordato.com.nordato.view.welcome.WelcomeUnpaidActivity

import org.jetbrains.anko.clearTask
import org.jetbrains.anko.clearTop
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask

class RegisterSuccessActivity : BaseActivityCompat<PaymentStatusViewModel,
    ActivityRegisterSuccessBinding>(PaymentStatusViewModel::class), RegisterHandler {

    override fun getLayoutRes(): Int =
        R.layout.activity_register_success

    /**
     * Loaded from the saved new-user JSON in initView, then replaced by server values on every
     * successful status result; showPayment and the login handlers read it, so one of these must
     * have set it first.
     */
    private lateinit var datasNewUser: UserJoining
    lateinit var mPhone: String
    var URL: String? = null
    /**
     * Order id from the status response; initTransactionRequest builds a request only when this is
     * non-empty.
     */
    private var mOrderCode: String? = null
    /**
     * Set only by initTransactionRequest, so it stays null until the user has started a payment
     * from this screen.
     */
    private var finalPrice: Long? = null
    /**
     * The value "0" is treated as "no Firebase token" in bindPaymentMethod.
     */
    private var mFbToken: String? = null
    /**
     * Kept so onDestroy can check by identity whether the SDK still holds this screen's callback.
     */
    private var midtransCallback: TransactionFinishedCallback? = null


    override fun setupToolbar() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        AmplitudeLog().event(getString(R.string.amplitude_event_registration_action_payment)).submit()

        mPhone = sharedPreference.getTelephone()

        dataBinding.backBtn.setOnClickListener {
            startActivity(intentFor<WelcomeUnpaidActivity>().clearTop().clearTask().newTask())
            finish()
        }
        initMidtrans()

        // The "+" is stripped before the query, so "+628123" is sent as "628123"; the same form is
        // used on every status request.
        viewModel.getPaymentStatus(mPhone.replace("+", ""))
        val newUser = sharedPreference.isNewUser()
        newUser?.let {
            datasNewUser = JSON.parseObject(it, UserJoining::class.java)
        }

        dataBinding.handler = this@RegisterSuccessActivity

        // Only a response with status 200 signs the user in; any other response leaves the screen
        // unchanged.
        viewModel.successLogin.observe(this, Observer { loginResponse ->
            if (loginResponse != null && loginResponse.status == 200) {
                val moengage = MoEHelper.getInstance(this@RegisterSuccessActivity)
                (finalPrice ?: datasNewUser.price)?.let { moengage.setUserAttribute(getString(R.string.mo_attr_registration_fee), it) }
                AppEventsLogger.newLogger(applicationContext).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)


                val sh = sharedPreference
                sh.saveToken(loginResponse.data?.accessToken.toString())
                sh.hasLogin()
                sh.isLogout(false)

                // finishAffinity followed by a cleared-task start means SplashActivity becomes the
                // only screen in the task.
                finishAffinity()


                startActivity(intentFor<SplashActivity>().clearTask().newTask().clearTop())
            }

        })


        observe(viewModel.dataJoinPayment, ::bindPaymentMethod)
    }

    /**
     * Shows the loading dialog while status is pending and hides it on failure. A success with
     * null data changes nothing.
     */
    private fun bindPaymentMethod(resource: Resource<GetJoiningFeePaymentGuide>) {
        when (resource) {
            is Resource.Success -> {
                hideDialog()

                val result = resource.data
                result?.let { bind ->

                    mOrderCode = bind.params?.orderCode?.toString()

                    // The greeting shows the item price from the response, substituted into the
                    // localized template.
                    dataBinding.registerSuccessGreeting.text = String.format(getString(R.string.selamat_datang_nordato), result.params?.item_details?.price)

                    // Server values overwrite whatever was read from shared preferences, so later
                    // payment requests use the backend's name, email, phone and price.
                    datasNewUser = UserJoining().apply {
                        Name = result.params?.name
                        Email = result.params?.email
                        Phone = result.params?.telephone
                        price = result.params?.price
                    }
                    val bindData = result.data

                    // Any non-null isSuccess, whatever its value, takes the login path; a null
                    // flag falls through to the payment-guide check.
                    bindData?.isSuccess?.let {

                        mFbToken = sharedPreference.getTokenFB()

                        // A stored Firebase token is used for login; the "0" marker falls back to
                        // username and password.
                        if (mFbToken != "0") {
                            viewModel.loginWithFirebase(mFbToken!!)

                        } else {

                            viewModel.loginUser(sharedPreference.getUsername(), sharedPreference.getPassword())

                            // The result of this password login is handled by bindOnLogin.
                            observe(viewModel.mutableUserLogin, ::bindOnLogin)
                        }
                    } ?: run {
                        hideDialog()
                        try {

                            // Only isPaymentSelected == 1 leaves for the guide screen; any other
                            // value keeps the user here to pay.
                            if (result.data?.isPaymentSelected == 1) {
                                URL = result.data?.payment_pdf
                                showPaymentGuide()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            }
            is Resource.Loading -> {
                showDialog()
            }
            is Resource.Failure -> {
                hideDialog()
            }
        }
    }


    /**
     * Completes the password-login path in the same way as the successLogin observer, but it has
     * no status-code check: any non-null data signs the user in, and null data does nothing.
     */
    private fun bindOnLogin(resource: Resource<CredentialResponse>) {
        when (resource) {
            is Resource.Loading -> {
                showDialog()
            }
            is Resource.Success -> {
                resource.data?.let { response ->
                    hideDialog()

                    val moengage = MoEHelper.getInstance(this@RegisterSuccessActivity)
                    (finalPrice ?: datasNewUser.price)?.let { moengage.setUserAttribute(getString(R.string.mo_attr_registration_fee), it) }
                    AppEventsLogger.newLogger(applicationContext).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)

                    sharedPreference.saveToken("${response.accessToken}")
                    sharedPreference.hasLogin()
                    sharedPreference.isLogout(false)
                    finishAffinity()
                    startActivity(intentFor<SplashActivity>().clearTask().newTask().clearTop())
                }
            }
            is Resource.Failure -> {
                hideDialog()
            }
        }
    }

    /**
     * Called through the layout's handler binding when the user submits.
     */
    override fun onSubmitData() {
        showPayment()
    }

    /**
     * After the default back handling, the user is sent to WelcomeUnpaidActivity as a fresh task
     * instead of to earlier registration screens.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(
                intentFor<WelcomeUnpaidActivity>().clearTask().newTask().clearTop()
        )
        finish()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun initMidtrans() {
        // A cancelled payment returns the user to WelcomeUnpaidActivity. Any other finish
        // re-queries status, so success or a selected payment method is handled by
        // bindPaymentMethod.
        midtransCallback = TransactionFinishedCallback {
            if (it.isTransactionCanceled) {
                startActivity(intentFor<WelcomeUnpaidActivity>().clearTask().newTask().clearTop())
                finish()
            } else {
                showDialog()
                viewModel.getPaymentStatus(mPhone.replace("+", ""))
            }
        }
        MidtransSDK.getInstance().transactionFinishedCallback = midtransCallback
    }

    override fun onDestroy() {
        // The callback is cleared only when it is still this screen's own, so a callback set by
        // another screen is left in place.
        if (MidtransSDK.getInstance().transactionFinishedCallback === midtransCallback) {
            MidtransSDK.getInstance().transactionFinishedCallback = null
        }
        super.onDestroy()
    }


    private fun showPayment() {
        AmplitudeLog().event(getString(R.string.amplitude_event_registration_view_payment)).submit()
        logEvent(getString(R.string.event_sign_up_payment))
        val request = initTransactionRequest(datasNewUser)
        request?.let {
            doPayment(it)
        }

    }

    /**
     * For example, a record with no price gives finalPrice 300000 and a gross amount of 300000.0.
     * Without an order code it requests status again and returns null, so showPayment does nothing
     * and the user must submit again once the status has arrived.
     */
    private fun initTransactionRequest(user: UserJoining): TransactionRequest? {

        // Default price of 300000 applies when the user record carries none. finalPrice is
        // assigned only here; the login handlers fall back to the user record's price when it
        // is unset.
        finalPrice = user.price ?: 300000L

        if (mOrderCode.isNullOrEmpty()) {
            viewModel.getPaymentStatus(mPhone.replace("+", ""))
            return null
        } else {
            val request = TransactionRequest(mOrderCode!!, finalPrice!!.toDouble())
            val custDetails = CustomerDetails()
            custDetails.email = user.Email
            custDetails.phone = user.Phone
            // This CustomerDetails is the one attached to the request, built from the user record
            // with an empty fourth argument.
            request.customerDetails = CustomerDetails(user.Name, user.Phone, user.Email, "")

            return request
        }

    }


    /**
     * Sets the theme, the skip-customer-details option and the request before startPaymentUiFlow,
     * because the flow reads them when it starts. The result arrives in midtransCallback.
     */
    private fun doPayment(data: TransactionRequest) {
        val colorTheme = CustomColorTheme("#EFAC28", "#EFAC28", "#EFAC28")
        val uiKitDetails = MidtransSDK.getInstance().uiKitCustomSetting
        uiKitDetails.isSkipCustomerDetailsPages = true
        MidtransSDK.getInstance().colorTheme = colorTheme
        MidtransSDK.getInstance().setTransactionRequest(data)
        MidtransSDK.getInstance().uiKitCustomSetting = uiKitDetails
        MidtransSDK.getInstance().startPaymentUiFlow(this)
    }


    /**
     * Opens WelcomeUnpaidActivity as a new cleared task, passing the guide PDF link under the
     * "URL" extra, and closes this screen.
     */
    private fun showPaymentGuide() {
        Intent(this, WelcomeUnpaidActivity::class.java)
                .putExtra("URL", URL)
                .clearTop().clearTask().newTask().apply {
                    startActivity(this)
                }
        finish()
    }
}
