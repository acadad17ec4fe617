/*
 * Shows the user's addresses page by page. reload resets to page 1 and asks the view model; the
 * scroll listener requests the current page when the list reaches its end. consumeData merges each
 * result into addresses, which the adapter reads directly. Setting the main address, deleting one,
 * or coming back with RESULT_OK from the input screen all end in reload, so the list is rebuilt
 * from page 1. The progress dialog is shown around each request and hidden on a result or a
 * message.
 */
package nordato.nordato.com.nordato.view.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.google.android.material.floatingactionbutton.FloatingActionButton

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.local.entity.profile.DataAddressEntity
import nordato.nordato.com.nordato.databinding.ActivityListAddressBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.recylerview.LinearEndlessOnScrollListener

/**
 * The user's shipping addresses (profile/address/get-list, paged): set the main one, edit,
 * delete, add.
 */
class ListAddressActivity : BaseActivityCompat<AddressViewModel, ActivityListAddressBinding>(AddressViewModel::class) {

    /**
     * One request code serves both add and edit, so either successful save reloads the list.
     */
    private val inputAddress = 10
    /**
     * Shared with AddressAdapter, which binds rows from it by position.
     */
    private val addresses: MutableList<DataAddressEntity> = mutableListOf()
    /**
     * The next page to fetch; it advances only after a non-empty page arrives.
     */
    private var currentPage = 1

    /**
     * After one load-more the listener waits for allow, which consumeData calls on a non-empty
     * page or on a failure.
     */
    private val scrollingListener = object : LinearEndlessOnScrollListener() {
        override fun onLoadMore() {
            viewModel.getListAddress(page = currentPage)
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_list_address

    override fun setupToolbar() {
        title = getString(R.string.menu_list_addresses)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val list = findViewById<RecyclerView>(R.id.list_address)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = AddressAdapter()
        list.addOnScrollListener(scrollingListener)
        findViewById<FloatingActionButton>(R.id.fab_add).setOnSafeClickListener {
            startActivityForResult(Intent(this, InputAddressActivity::class.java), inputAddress)
        }
        observe(viewModel._listAddressLiveData, ::consumeData)
        viewModel.isSetMainSuccess.observe(this, Observer { reload() })
        viewModel.isDeleteSuccess.observe(this, Observer { reload() })
        viewModel.message.observe(this, Observer {
            hideDialog()
            showMessage(it ?: "")
        })
        reload()
    }

    fun reload() {
        // Resetting to 1 makes consumeData clear the list when the first page comes back.
        currentPage = 1
        viewModel.getListAddress(page = currentPage)
    }

    /**
     * Page 1 replaces the list; an empty page stops loading more.
     */
    fun consumeData(data: Resource<List<DataAddressEntity>>) {
        when (data) {
            is Resource.Loading -> showDialog()
            is Resource.Success -> {
                hideDialog()
                // This is checked before currentPage advances, so the first page clears old rows.
                // For example, after pages 1 and 2, a reload fetches page 1 with currentPage at 1;
                // the list is cleared and refilled, and currentPage becomes 2.
                if (currentPage == 1) addresses.clear()
                val page = data.data.orEmpty()
                addresses.addAll(page)
                findViewById<RecyclerView>(R.id.list_address).adapter?.notifyDataSetChanged()
                if (addresses.isEmpty()) findViewById<TextView>(R.id.text_empty).visible()
                else findViewById<TextView>(R.id.text_empty).gone()
                // An empty page leaves the listener blocked and currentPage unchanged, so
                // scrolling asks for nothing more until a later non-empty page.
                if (page.isNotEmpty()) {
                    currentPage++
                    scrollingListener.allow()
                }
            }
            is Resource.Failure -> {
                hideDialog()
                showMessage(data.message)
                // Allowed again after a failure, so scrolling to the end retries the same page.
                scrollingListener.allow()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == inputAddress && resultCode == Activity.RESULT_OK) reload()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    inner class AddressAdapter : RecyclerView.Adapter<AddressAdapter.AddressVH>() {
        inner class AddressVH(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressVH =
            AddressVH(LayoutInflater.from(parent.context).inflate(R.layout.row_addressed, parent, false))

        override fun onBindViewHolder(holder: AddressVH, position: Int) {
            val item = addresses[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.text_address_name).text =
                if (item.isDefault == 1) "${item.addressName ?: ""} \u2022 ${getString(R.string.alamat_utama)}" else item.addressName
            view.findViewById<TextView>(R.id.text_receiver).text = "${item.receiverName ?: ""} (${item.telephone ?: ""})"
            view.findViewById<TextView>(R.id.text_full_address).text = item.fullAddress
            /**
             * Each bind sets new listeners that capture this row's item, so a recycled view acts
             * on the address it now shows.
             */
            view.findViewById<Button>(R.id.btn_set_main).setOnSafeClickListener { showDialog(); viewModel.setMainAddress(item) }
            view.findViewById<Button>(R.id.btn_delete).setOnSafeClickListener { showDialog(); viewModel.deleteAddress(item) }
            view.findViewById<Button>(R.id.btn_edit).setOnSafeClickListener {
                // The row's address goes to the input screen as JSON under ADDRESS, which switches
                // that screen to edit mode.
                startActivityForResult(
                    Intent(this@ListAddressActivity, InputAddressActivity::class.java).putExtra("ADDRESS", JSON.toJSONString(item)),
                    inputAddress
                )
            }
        }

        override fun getItemCount(): Int = addresses.size
    }
}
