package nordato.nordato.com.nordato.view.profile.order.base

import android.app.Activity
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.callback.ItemClickListener
import nordato.nordato.com.nordato.data.remote.model.transaction.DataPendingOrder
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.profile.order.adapter.SimpleOrderAdapter
import nordato.nordato.com.nordato.view.profile.order.nordato.viewholder.FinishedOrderViewHolder

import org.jetbrains.anko.internals.AnkoInternals

/**
 * A state tab whose rows open the order's detail screen (detail, with "KEY_ORDER_CODE"). The
 * subclass names the list it shows, the fetch of a page, and the host's reload.
 */
abstract class StateOrderFragment(private val detail: Class<out Activity>) : NewBaseOrderHistoryFragment() {

    abstract fun orders(): LiveData<List<DataPendingOrder>>
    abstract fun fetchPage(page: Int)
    abstract fun reload()

    open val factory: OrderViewHolderFactory = FinishedOrderViewHolder.Factory()

    fun loadingBar(show: Boolean) = showLoadingBar(show)

    override val onScrollListener: RecyclerView.OnScrollListener
        get() = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (allowFetch && lm?.findLastCompletelyVisibleItemPosition() == list.size - 1) {
                    dataBinding.loadingbar.visible()
                    fetchPage(currentPage++)
                    allowFetch = false
                }
            }
        }

    override fun onRefresh() {
        currentPage = 1
        reload()
    }

    override fun onViewReady() {
        orderAdapter = SimpleOrderAdapter(list, object : ItemClickListener.Transaction {
            override fun seeDetail(item: DataPendingOrder) = openDetail(item)
            override fun onBottomViewClick(item: DataPendingOrder) = openDetail(item)
        }, factory)
        orders().observe(viewLifecycleOwner, Observer {
            setAdapter(currentPage, it.orEmpty().toMutableList())
        })
    }

    fun openDetail(item: DataPendingOrder) {
        startActivity(AnkoInternals.createIntent(requireActivity(), detail, arrayOf("KEY_ORDER_CODE" to item.orderCode)))
    }

    override fun initView(view: View) {}

    override fun setupToolbar(activity: AppCompatActivity) {}
}
