/*
 * Runs the login screen. Two non-empty validators switch the login button on and off. A click
 * builds the full phone number and calls viewModel.loginUser, and the LiveData observers
 * registered in initView turn the reply into navigation or an error display. initView has to run
 * first, because it creates customLoading and registers those observers. The login click sets the
 * phone field, and the 402 error handler saves it. initView also requests the server's app version
 * and shows an update dialog that can't be cancelled when the server's version is higher.
 */
package nordato.nordato.com.nordato.view.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.databinding.ActivityLoginBinding
import nordato.nordato.com.nordato.utils.CustomRxValidator
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.logEvent
import nordato.nordato.com.nordato.utils.extensions.sanitizePhone
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.SplashActivity
import nordato.nordato.com.nordato.view.register.rule.NotEmptyRule
import nordato.nordato.com.nordato.view.welcome.WelcomeUnpaidActivity
import nordato.nordato.com.nordato.widget.CustomAskDialog
import nordato.nordato.com.nordato.widget.CustomLoading

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

import ru.whalemare.rxvalidator.RxCombineValidator
import ru.whalemare.rxvalidator.RxValidator

class LoginActivity : BaseActivityCompat<AuthViewModel, ActivityLoginBinding>(AuthViewModel::class),
    View.OnClickListener {
    companion object {

        var APP_REQUEST_CODE = 99
        val TAG = LoginActivity::class.java.name

    }

    private lateinit var customLoading: CustomLoading
    /**
     * Holds the country code followed by the sanitized input, rebuilt on every login click. For
     * example, code 44 with input 7700123 gives 447700123.
     */
    private lateinit var phone: StringBuilder

    override fun getLayoutRes(): Int = R.layout.activity_login

    override fun setupToolbar() {
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.apply {
            // Each field needs non-empty text. The two validity streams are combined, and
            // distinctUntilChanged passes on only changes, so LoginInitViewObserver restyles the
            // button only when the combined result flips. The phone validator is also given the
            // alert view.
            RxCombineValidator(
                CustomRxValidator(this@LoginActivity, inputPhoneLayout, alert).apply {
                    add(NotEmptyRule())
                }.asObservable(), RxValidator(inputPassLayout).apply {
                    add(NotEmptyRule())
                }.asObservable()
            )
                .asObservable().distinctUntilChanged()
                .subscribe(LoginInitViewObserver(dataBinding))

            loginBack.setOnClickListener {
                finish()
            }
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)

            customLoading = CustomLoading(this@LoginActivity)
            btnLogin.setOnClickListener(this@LoginActivity)

            // Every message is tracked as a failed login, including messages that match neither
            // case below.
            viewModel.message.observe(this@LoginActivity, Observer { s ->
                TrackerHelper.getInstance(this@LoginActivity).trackEventWithParameter(
                    this@LoginActivity.getString(R.string.evm_login_user) to hashMapOf(
                        getString(R.string.param_is_success) to false
                    )
                )
                s?.let {
                    // A blank but non-empty error puts both input layouts into error state with no
                    // text under them, while the message itself goes into the error card.
                    if (it == getString(R.string.nomor_atau_password_salah)) {
                        inputPhoneLayout.error = "  "
                        inputPassLayout.error = "  "
                        errorCardviewText.text = it
                        errorCardview.visible()
                    }
                    // This is a separate if, so the wrong-credentials message above also reaches
                    // else and is shown as a toast too. The not-registered message instead clears
                    // both layout errors and appears in the alert view.
                    if (it == getString(R.string.error_phone_not_registered)) {
                        inputPhoneLayout.error = ""
                        inputPassLayout.error = ""
                        alert.visible()
                        alert.text = it
                    } else {
                        showMessage(it)
                    }
                    customLoading.hideDialog()
                }
            })

            viewModel.error.observe(this@LoginActivity, Observer { response ->
                customLoading.hideDialog()
                // Only code 402 is handled. It stores the phone from the last login click, marks
                // the user as registered and opens WelcomeUnpaidActivity. Any other code only
                // hides the loading dialog.
                if (response != null && response == 402) {
                    sharedPreference.apply {
                        saveTelephone(phone.toString())
                        hasBeenRegister(true)
                        startActivity<WelcomeUnpaidActivity>()
                        finish()
                    }
                }
            })

            txtLupaPassword.setOnClickListener(this@LoginActivity)
            txtbacktoRegister.setOnClickListener(this@LoginActivity)

            // A non-null response stores the token and login flags before SplashActivity starts,
            // so the session is saved first. finishAffinity then closes this screen and those
            // below it in the task.
            viewModel.mutableLogin.observe(this@LoginActivity, Observer { response ->
                response?.let {
                    sharedPreference.apply {
                        saveToken(it.accessToken.toString())
                        hasLogin()
                        isLogout(false)
                    }
                    TrackerHelper.getInstance(this@LoginActivity).trackEventWithParameter(
                        this@LoginActivity.getString(R.string.evm_login_user) to hashMapOf(
                            getString(
                                R.string.param_is_success
                            ) to true
                        )
                    )
                    customLoading.hideDialog()
                    startActivity(intentFor<SplashActivity>().apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    })
                    finishAffinity()
                }
            })


        }
        viewModel.getUpdateApps()
        viewModel.versionApp.observe(this, Observer {
            // A server versionCode above the installed one asks for the update; the dialog can't be cancelled.
            if ((it?.data?.versionCode ?: 0) > packageManager.getPackageInfo(packageName, 0).versionCode)
                // With a server versionCode of 12 and an installed 11, the dialog opens. A null
                // result or null data counts as 0 and never opens it. ForceUpdateClickListener
                // finishes this screen on either button.
                CustomAskDialog(this, getString(R.string.update_title), getString(R.string.update_message),
                    getString(R.string.btn_perbarui), getString(R.string.keluar), false, ForceUpdateClickListener(this)).showDialog()
        })
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtLupaPassword -> {
                // Passes MODE 1, the value that OtpActivity routes to ForgotPasswordActivity after
                // a valid code.
                startActivity<AuthActivity>("MODE" to 1)
            }
            R.id.txtbacktoRegister -> {
                // Targets the component named "<package>.joinReseller" by string. If nothing is
                // declared under that name, startActivity throws ActivityNotFoundException.
                val intent = Intent().apply {
                    setClassName(packageName, "$packageName.joinReseller")
                }
                startActivity(intent)
                finish()
            }
            R.id.btnLogin -> {
                logEvent(getString(R.string.event_sign_in))
                // Hides the previous error card and shows loading before the request. The
                // observers in initView hide the loading dialog again when a reply arrives.
                dataBinding.errorCardview.gone()
                customLoading.showDialog()
                if (dataBinding.errorCardview.isVisible) {
                    dataBinding.errorCardview.gone()
                }
                val inputPhone = dataBinding.inputPhone.text.toString().sanitizePhone()
                phone = StringBuilder(dataBinding.ccp.selectedCountryCodeAsInt.toString()).append(inputPhone)
                // These are saved before the request is sent, so they are stored whatever the
                // login outcome.
                sharedPreference.apply {
                    saveUsername(phone.toString())
                    savePassword(dataBinding.inputPass.text.toString())
                }
                // The reply comes back through the mutableLogin, message or error observers set up
                // in initView.
                viewModel.loginUser(
                    phone.toString(),
                    dataBinding.inputPass.text.toString()
                )
            }
        }
    }


    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


    /**
     * Hides any loading dialog still showing if the screen is destroyed while a request is
     * running.
     */
    override fun onDestroy() {
        customLoading.hideDialog()
        super.onDestroy()
    }

}
