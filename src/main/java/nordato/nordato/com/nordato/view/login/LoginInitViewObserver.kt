/*
 * Applies the validity flags from LoginActivity's combined validator to the login button. True
 * enables the button with the primary background, and false disables it with the disabled
 * background. The completion, subscription and error callbacks do nothing, so after an error the
 * button keeps its last state.
 */
package nordato.nordato.com.nordato.view.login

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.databinding.ActivityLoginBinding

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LoginInitViewObserver(private val dataBinding: ActivityLoginBinding) : Observer<Boolean> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Boolean) {
        if (t) {
            dataBinding.btnLogin.isEnabled = true
            dataBinding.btnLogin.setBackgroundResource(R.drawable.button_custom_primary)
        } else {
            dataBinding.btnLogin.isEnabled = false
            dataBinding.btnLogin.setBackgroundResource(R.drawable.button_custom_disabled)
        }
    }

    override fun onError(e: Throwable) {

    }

}
