/*
 * Lists the user's withdrawal requests from ProfileViewModel and lets the user start a new one.
 * The listWithDraw observer replaces items, which WithDrawAdapter reads, and toggles the empty
 * text. Pull-to-refresh and a successful CreateWithdrawActivity both call getWithDrawList again.
 * Both observers end the refresh spinner, so it stops whether the request succeeds or fails.
 */
package nordato.nordato.com.nordato.view.profile.withdraw

import android.content.Intent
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
import nordato.nordato.com.nordato.data.remote.model.DataWithDraw
import nordato.nordato.com.nordato.databinding.FragmentWithDrawBinding
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.view.profile.ProfileViewModel

/**
 * The user's withdrawal requests (user-withdraw-request/list); the button opens a new request.
 */
class WithdrawActivity : BaseActivityCompat<ProfileViewModel, FragmentWithDrawBinding>(ProfileViewModel::class) {

    /**
     * Request code that matches CreateWithdrawActivity's result back in onActivityResult.
     */
    private val createWithdraw = 20
    /**
     * Mirrors the last listWithDraw value; it is cleared and refilled on each emission.
     */
    private val items: MutableList<DataWithDraw> = mutableListOf()

    override fun getLayoutRes(): Int = R.layout.fragment_with_draw

    override fun setupToolbar() {
        dataBinding.appBar.appbarTitle.text = getString(R.string.menu_withdrawal)
        setSupportActionBar(dataBinding.appBar.toolbarMain)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dataBinding.appBar.toolbarMain.setNavigationOnClickListener { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.listWithdraw.layoutManager = LinearLayoutManager(this)
        dataBinding.listWithdraw.adapter = WithDrawAdapter()
        dataBinding.swipeRefresh.setOnRefreshListener { viewModel.getWithDrawList() }
        dataBinding.addwithdraw.setOnSafeClickListener {
            // Started for a result so that the list reloads only when a request was actually
            // created.
            startActivityForResult(Intent(this, CreateWithdrawActivity::class.java), createWithdraw)
        }
        viewModel.listWithDraw.observe(this, Observer {
            dataBinding.swipeRefresh.isRefreshing = false
            items.clear()
            items.addAll(it)
            dataBinding.listWithdraw.adapter?.notifyDataSetChanged()
            // Checked after the refill; for example, an empty response shows the empty text and a
            // one-item response hides it.
            if (items.isEmpty()) dataBinding.textEmpty.visible() else dataBinding.textEmpty.gone()
        })
        viewModel.error.observe(this, Observer {
            dataBinding.swipeRefresh.isRefreshing = false
            showMessage(it ?: "")
        })
        viewModel.getWithDrawList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or backed-out form returns a different result code and leaves the list as it
        // is.
        if (requestCode == createWithdraw && resultCode == RESULT_OK) viewModel.getWithDrawList()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    inner class WithDrawAdapter : RecyclerView.Adapter<WithDrawAdapter.WithDrawVH>() {
        inner class WithDrawVH(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithDrawVH =
            WithDrawVH(LayoutInflater.from(parent.context).inflate(R.layout.row_with_draw, parent, false))

        override fun onBindViewHolder(holder: WithDrawVH, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(R.id.text_nominal).text = item.nominalLabel
            /**
             * Shows the bank name and account number in the same form as the create form's spinner
             * entries.
             */
            holder.itemView.findViewById<TextView>(R.id.text_bank).text = "${item.bankName ?: ""} ${item.accountNumber ?: ""}"
            /**
             * Joins status and creation date with a bullet; a missing part leaves its side empty.
             */
            holder.itemView.findViewById<TextView>(R.id.text_status).text = "${item.statusLabel ?: ""} \u2022 ${item.createdDate ?: ""}"
        }

        override fun getItemCount(): Int = items.size
    }
}
