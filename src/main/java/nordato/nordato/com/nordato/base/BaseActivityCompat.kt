package nordato.nordato.com.nordato.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.google.android.material.snackbar.Snackbar

import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.widget.CustomLoading

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

import kotlin.reflect.KClass

/**
 * Screen with a data-bound layout and a view model from Koin. onCreate sets the layout from
 * getLayoutRes, so dataBinding is set once super.onCreate returns; setupToolbar and then initView
 * run inside it.
 */
abstract class BaseActivityCompat<VM : ViewModel, B : ViewDataBinding>(private val kClass: KClass<VM>) :
    AppCompatActivity() {

    lateinit var dataBinding: B

    /**
     * Built on first read and kept by this activity's ViewModelStore, so it survives rotation.
     */
    val viewModel: VM by lazy { getViewModel(kClass) }

    val sharedPreference: MMKVHelper by inject()

    /**
     * The loading dialog behind showDialog and hideDialog. A screen may swap in its own.
     */
    lateinit var customLoad: CustomLoading

    /**
     * Badge counts above this show as "99+".
     */
    val maximumBadge = 99

    /**
     * Read on every access, so they follow the counters the view models store.
     */
    val cartBadge: Int
        get() = sharedPreference.getQuantityCounter()
    val notificationBadge: Int
        get() = sharedPreference.getNotificationCounter()

    abstract fun getLayoutRes(): Int

    abstract fun setupToolbar()

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showMessage(message: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes())
        customLoad = CustomLoading(this)
        setupToolbar()
        initView(savedInstanceState)
    }

    fun showDialog() {
        customLoad.showDialog()
    }

    fun hideDialog() {
        customLoad.hideDialog()
    }

    fun showAlert(message: String) {
        Snackbar.make(dataBinding.root, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Adds one item to the stored cart count that cartBadge reads.
     */
    fun incrementCurrentCartBadge() {
        sharedPreference.saveQuantityCounter(cartBadge + 1)
    }
}
