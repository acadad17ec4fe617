/*
 * Gates the save button on live password validation. On save, it sends the stored code, the typed
 * password, the process type and the phone through ProfileUserRepository.forgotPassword while
 * CustomLoading is shown. A 2xx response shows a toast and restarts the task at LoginActivity. A
 * non-2xx response puts the ApiErrorResponse message under the password field. A thrown error
 * shows its message in a toast. Either way the dialog is closed first.
 */
package nordato.nordato.com.nordato.view.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSON
import com.google.android.material.textfield.TextInputLayout

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.error.ApiErrorResponse
import nordato.nordato.com.nordato.data.remote.repository.ProfileUserRepository
import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.view.register.rule.MinimumCharRule
import nordato.nordato.com.nordato.view.register.rule.NotEmptyRule
import nordato.nordato.com.nordato.widget.CustomLoading

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import org.jetbrains.anko.clearTask
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask
import org.koin.android.ext.android.inject

import ru.whalemare.rxvalidator.RxValidator

/**
 * New password after the one-time code of a reset (OtpActivity, MODE 1), which stored the phone,
 * the process type and the code. Saved → the login screen; refused → the server's message.
 */
class ForgotPasswordActivity : AppCompatActivity() {

    /**
     * Koin resolves both lazily, on first use.
     */
    val pref: MMKVHelper by inject()
    val profileRepository: ProfileUserRepository by inject()
    /**
     * Holds only the latest save request. It is disposed in onDestroy so a late response cannot
     * touch a destroyed activity.
     */
    private var disposable: Disposable? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        val passLayout: TextInputLayout = findViewById(R.id.input_new_pass_layout)
        val btnSave: Button = findViewById(R.id.btn_save_password)
        val loading = CustomLoading(this)

        // Enables save only for a non-empty password of at least 8 characters.
        // distinctUntilChanged skips repeated equal states, and the subscription itself is not
        // kept.
        RxValidator(passLayout).add(NotEmptyRule()).add(MinimumCharRule("Kata sandi", 8))
            .asObservable().distinctUntilChanged()
            .subscribe { btnSave.isEnabled = it }

        btnSave.setOnClickListener {
            loading.showDialog()
            // Each tap starts a new request and overwrites the previous Disposable without
            // disposing it. Results are observed on the main thread because both branches touch
            // views.
            disposable = profileRepository.forgotPassword(
                pref.getWhatsappToken().orEmpty(),
                passLayout.editText?.text.toString(),
                pref.getProcessType(),
                pref.getTelephone()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    loading.hideDialog()
                    if (response.isSuccessful) {
                        Toast.makeText(this, getString(R.string.password_changed), Toast.LENGTH_SHORT).show()
                        // clearTask plus newTask leaves LoginActivity as the only activity, so
                        // Back cannot return to the reset flow.
                        startActivity(intentFor<LoginActivity>().clearTask().newTask())
                        finish()
                    } else {
                        // The error body can be read only once, and it is read here.
                        val error = JSON.parseObject(response.errorBody()?.string(), ApiErrorResponse::class.java)
                        passLayout.error = error.message
                    }
                }, {
                    loading.hideDialog()
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                })
        }
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }
}
