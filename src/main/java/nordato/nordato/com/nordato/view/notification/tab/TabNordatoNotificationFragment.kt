/*
 * Shows one paged tab of notifications. NotificationViewModel publishes each result as a Resource.
 * On success the page's items are appended to the local list the adapter reads and the next page
 * is unlocked. On failure further loading is stopped. Opening an unread row marks it read on the
 * server when it has a uuid, and always marks it read locally.
 */
package nordato.nordato.com.nordato.view.notification.tab

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.data.remote.model.notification.DataNotification
import nordato.nordato.com.nordato.databinding.LayoutRecyclerviewBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.recylerview.LinearEndlessOnScrollListener
import nordato.nordato.com.nordato.view.notification.NotificationViewModel

/**
 * One tab of the notification centre: "TYPE" 1 lists the app's notifications, 2 the store's
 * (profile/user-notification-history/list, paged). Opening an unread one marks it read.
 */
class TabNordatoNotificationFragment :
    BaseFragmentViewModel<NotificationViewModel, LayoutRecyclerviewBinding>(NotificationViewModel::class) {

    /**
     * Backing list for NotificationAdapter; only the observer clears it or adds pages.
     */
    private val notifications: MutableList<DataNotification> = mutableListOf()
    /**
     * The page the next request asks for; it advances after each successful page.
     */
    private var currentPage = 1

    private val scrollingListener = object : LinearEndlessOnScrollListener() {
        override fun onLoadMore() {
            viewModel.getNotifications(currentPage, type())
        }
    }

    /**
     * Missing arguments or a missing "TYPE" key both give 1.
     */
    private fun type(): Int = arguments?.getInt("TYPE", 1) ?: 1

    override fun getLayoutRes(): Int = R.layout.layout_recyclerview

    override fun initView(view: View) {}

    override fun setupToolbar(activity: AppCompatActivity) {}

    override fun onViewReady() {
        val list = dataBinding.root.findViewById<RecyclerView>(R.id.list_notification)
        val empty = dataBinding.root.findViewById<TextView>(R.id.text_empty)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = NotificationAdapter()
        list.addOnScrollListener(scrollingListener)
        viewModel.notifications.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> {
                    // The first page replaces whatever the list held.
                    if (currentPage == 1) notifications.clear()
                    notifications.addAll(it.data?.data.orEmpty())
                    list.adapter?.notifyDataSetChanged()
                    // The page number advances and loading is re-armed after every success, even
                    // an empty one. For example, page 1 succeeding makes the next scroll ask for
                    // page 2.
                    currentPage++
                    scrollingListener.allow()
                }
                is Resource.Failure -> scrollingListener.disallow()
                is Resource.Loading -> {}
            }
            // While loading, the empty label stays hidden; it appears only after a result leaves
            // the list empty.
            if (notifications.isEmpty() && it !is Resource.Loading) empty.visible() else empty.gone()
        })
        // First request; later pages come from the scroll listener.
        viewModel.getNotifications(currentPage, type())
    }

    inner class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.NotificationVH>() {
        inner class NotificationVH(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationVH =
            NotificationVH(LayoutInflater.from(parent.context).inflate(R.layout.row_notifications_body, parent, false))

        override fun onBindViewHolder(holder: NotificationVH, position: Int) {
            val item = notifications[position]
            val title = holder.itemView.findViewById<TextView>(R.id.text_title)
            title.text = item.title
            /**
             * Read rows (isRead == 1) are drawn normal and unread rows bold.
             */
            title.setTypeface(null, if (item.isRead == 1) Typeface.NORMAL else Typeface.BOLD)
            holder.itemView.findViewById<TextView>(R.id.text_message).text = item.message
            holder.itemView.findViewById<TextView>(R.id.text_date).text = item.createdDate
            holder.itemView.setOnClickListener {
                // Tapping a row that is already read does nothing. For an unread row, the local
                // flag is set even when uuid is null, so the row turns normal without a server
                // call. notifyItemChanged uses the position captured at bind time.
                if (item.isRead != 1) {
                    item.uuid?.let { uuid -> viewModel.readNotification(uuid) }
                    item.isRead = 1
                    notifyItemChanged(position)
                }
            }
        }

        override fun getItemCount(): Int = notifications.size
    }

    companion object {
        /**
         * The tab type travels in the arguments so it survives the fragment being recreated.
         */
        fun instanceOfTabNordato(type: Int) = TabNordatoNotificationFragment().apply {
            arguments = bundleOf("TYPE" to type)
        }
    }
}
