/*
 * Shows a terms page: the base activity inflates the layout returned here, initView loads a fixed
 * web address into the bound web view, the toolbar setup is left empty and messages appear as
 * short toasts.
 */
package nordato.nordato.com.nordato.view.term

import android.os.Bundle
import android.widget.Toast

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.databinding.TermLayoutBinding
import nordato.nordato.com.nordato.view.welcome.WelcomeViewModel

class TermActivity : BaseActivityCompat<WelcomeViewModel, TermLayoutBinding>(WelcomeViewModel::class) {
    override fun getLayoutRes(): Int {
        return R.layout.term_layout
    }

    override fun setupToolbar() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.webView.loadUrl("https://marketplace.example/terms")
    }

    override fun showMessage(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

}
