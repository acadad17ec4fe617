/*
 * Lists the friends the user registered, fetched once through RegisterViewModel.getFriendList
 * while a progress dialog shows. The listFriends observer copies the non-null entries into
 * friends, which FriendAdapter reads, and toggles the empty-state text. The message observer hides
 * the dialog and shows a toast. Tapping a row opens ViewFriendActivity with the friend's telephone
 * under "TELEPHONE".
 */
package nordato.nordato.com.nordato.view.profile.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.model.profile.DataListFriend
import nordato.nordato.com.nordato.databinding.ActivityListReferralBinding
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.profile.friend.ViewFriendActivity
import nordato.nordato.com.nordato.view.register.RegisterViewModel

import org.jetbrains.anko.startActivity

/**
 * The resellers the user invited (reseller/register/list-friends); a tap opens the friend.
 */
class ReferralActivity : BaseActivityCompat<RegisterViewModel, ActivityListReferralBinding>(RegisterViewModel::class) {

    /**
     * Mirrors the last listFriends value; it is cleared and refilled on each emission so adapter
     * positions match it.
     */
    private val friends: MutableList<DataListFriend> = mutableListOf()

    override fun getLayoutRes(): Int = R.layout.activity_list_referral

    override fun setupToolbar() {
        title = getString(R.string.menu_referral)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val list = findViewById<RecyclerView>(R.id.list_friend)
        val empty = findViewById<TextView>(R.id.text_empty)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = FriendAdapter()
        viewModel.listFriends.observe(this, Observer {
            hideDialog()
            friends.clear()
            // A null list becomes empty and null items are dropped; for example, three entries
            // with one null give two rows.
            friends.addAll(it.orEmpty().filterNotNull())
            list.adapter?.notifyDataSetChanged()
            // Checked after the copy, so the empty text reflects the filtered list, not the raw
            // one.
            if (friends.isEmpty()) empty.visible() else empty.gone()
        })
        viewModel.message.observe(this, Observer {
            hideDialog()
            showMessage(it ?: "")
        })
        showDialog()
        // Whichever observer fires first hides the dialog.
        viewModel.getFriendList()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    inner class FriendAdapter : RecyclerView.Adapter<FriendAdapter.FriendVH>() {
        inner class FriendVH(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendVH =
            FriendVH(LayoutInflater.from(parent.context).inflate(R.layout.row_register_friend, parent, false))

        override fun onBindViewHolder(holder: FriendVH, position: Int) {
            val friend = friends[position]
            holder.itemView.findViewById<TextView>(R.id.text_name).text = friend.name
            holder.itemView.findViewById<TextView>(R.id.text_telephone).text = friend.telephone
            holder.itemView.setOnClickListener {
                // The friend is captured when the row is bound, so a recycled row's listener is
                // replaced with its new friend's telephone.
                startActivity<ViewFriendActivity>("TELEPHONE" to friend.telephone)
            }
        }

        override fun getItemCount(): Int = friends.size
    }
}
