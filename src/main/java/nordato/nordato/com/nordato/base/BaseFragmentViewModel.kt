package nordato.nordato.com.nordato.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.google.android.material.snackbar.Snackbar

import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.widget.CustomLoading

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import kotlin.reflect.KClass

/**
 * Page with a data-bound layout and a view model from Koin. VM is out so that pages with
 * different view models fit one list of pages. onViewCreated runs initView, setupToolbar and
 * onViewReady in that order, before a subclass's own onViewCreated code after super.
 */
abstract class BaseFragmentViewModel<out VM : ViewModel, B : ViewDataBinding>(private val kClass: KClass<VM>) :
    Fragment() {

    lateinit var dataBinding: B

    /**
     * Kept by this fragment's ViewModelStore, so it is not the activity's instance.
     */
    val viewModel: VM by lazy { getViewModel(kClass) }

    /**
     * The instance kept by the host activity, shared with the activity and its other pages (the
     * cart and checkout pages, the order-status tabs).
     */
    val sharedviewModel: VM by lazy { getSharedViewModel(kClass) }

    val sharedPreference: MMKVHelper by inject()

    val customLoading: CustomLoading by lazy { CustomLoading(requireActivity()) }

    abstract fun getLayoutRes(): Int

    abstract fun initView(view: View)

    abstract fun setupToolbar(activity: AppCompatActivity)

    abstract fun onViewReady()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        setupToolbar(requireActivity() as AppCompatActivity)
        onViewReady()
    }

    fun showAlert(message: String) {
        Snackbar.make(dataBinding.root, message, Snackbar.LENGTH_LONG).show()
    }
}
