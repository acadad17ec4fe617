/*
 * Connects StoreViewmodel's LiveData to the my-store views. The products list is filled page by
 * page by the products observer and read by the inner ProductAdapter. currentPage carries the next
 * page between the observer, reload and the scroll listener. The EventBus subscription lives from
 * onStart to onStop. A cover picked in ImagePickerActivity comes back through onActivityResult, is
 * decoded to a Bitmap and goes to uploadCover.
 */
package nordato.nordato.com.nordato.view.mystore

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.data.local.entity.mycatalog.DataProductShare
import nordato.nordato.com.nordato.databinding.FragmentMystoreBinding
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.loadProductImage
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.recylerview.LinearEndlessOnScrollListener
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.view.profile.edit.ImagePickerActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.support.v4.startActivity

/**
 * The my-store tab: the products the user put in the store, the store's name and cover, and a
 * preview of the store page. A sticky "REFRESHSTORE" event (a product added elsewhere) reloads it.
 */
class MyStoreFragment : BaseFragmentViewModel<StoreViewmodel, FragmentMystoreBinding>(StoreViewmodel::class) {

    /**
     * Request code for the cover picker, matched again in onActivityResult.
     */
    private val requestCover = 45
    /**
     * Backing list for ProductAdapter; only the products observer changes it.
     */
    private val products: MutableList<DataProductShare> = mutableListOf()
    /**
     * Next page to request: reload sets it to 1, and a non-empty page moves it past that page.
     */
    private var currentPage = 1

    /**
     * The observer re-arms this listener with allow() only after a page that brought items.
     */
    private val scrollingListener = object : LinearEndlessOnScrollListener() {
        override fun onLoadMore() {
            viewModel.getProducts(currentPage)
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_mystore

    override fun initView(view: View) {}

    override fun setupToolbar(activity: AppCompatActivity) {}

    override fun onViewReady() {
        val root = dataBinding.root
        val list = root.findViewById<RecyclerView>(R.id.list_product)
        val empty = root.findViewById<TextView>(R.id.text_empty)
        // The name field shows the whole store URL, not the bare name.
        root.findViewById<TextView>(R.id.text_store_name).text = storeUrl()
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = ProductAdapter()
        list.addOnScrollListener(scrollingListener)

        root.findViewById<Button>(R.id.btn_preview).setOnSafeClickListener {
            startActivity<MyStoreActivity>("URL" to storeUrl())
        }
        root.findViewById<Button>(R.id.btn_change_name).setOnSafeClickListener {
            val name = root.findViewById<EditText>(R.id.edit_store_name).text.toString().trim()
            val password = root.findViewById<EditText>(R.id.edit_password).text.toString()
            // For example, "ab" is too short and "toko 1" fails because of the space. "toko1"
            // passes, but only with a non-empty password. The name is trimmed before these checks.
            if (name.length < 3 || !name.all { it.isLetterOrDigit() } || password.isEmpty()) {
                showMessage(getString(R.string.lengkapi_nama_toko))
            } else {
                viewModel.changeStoreName(name, password)
            }
        }
        root.findViewById<Button>(R.id.btn_cover).setOnSafeClickListener {
            val intent = Intent(requireContext(), ImagePickerActivity::class.java)
            intent.putExtras(bundleOf("image_picker_option" to 1))
            startActivityForResult(intent, requestCover)
        }

        // Page 1 clears the list first, so reload replaces instead of appending. For example, page
        // 1 with 20 items sets currentPage to 2. An empty page 2 leaves it at 2 and does not call
        // allow().
        viewModel.products.observe(viewLifecycleOwner, Observer { (page, data) ->
            if (page == 1) products.clear()
            products.addAll(data)
            list.adapter?.notifyDataSetChanged()
            // The empty label follows the whole accumulated list, not the page just received.
            if (products.isEmpty()) empty.visible() else empty.gone()
            if (data.isNotEmpty()) {
                currentPage = page + 1
                scrollingListener.allow()
            }
        })
        // After a removal the list is fetched again from page 1, since the removed item shifts
        // every later position.
        viewModel.isRemoved.observe(viewLifecycleOwner, Observer { reload() })
        viewModel.storeNameChanged.observe(viewLifecycleOwner, Observer {
            // storeUrl reads the username, which the view model saves before posting this event,
            // so the URL already shows the new name.
            root.findViewById<TextView>(R.id.text_store_name).text = storeUrl()
            root.findViewById<EditText>(R.id.edit_password).setText("")
            showMessage(getString(R.string.nama_toko_berhasil_diubah))
        })
        viewModel.coverUploaded.observe(viewLifecycleOwner, Observer { showMessage(getString(R.string.sampul_toko_berhasil_diubah)) })
        // A null message is shown as an empty toast.
        viewModel.message.observe(viewLifecycleOwner, Observer { showMessage(it ?: "") })
        reload()
    }

    /**
     * The store address is this prefix followed by the saved username.
     */
    fun storeUrl(): String = "https://shop.example/".plus(sharedPreference.getUsername())

    fun reload() {
        currentPage = 1
        viewModel.getProducts(currentPage)
    }

    fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onStart() {
        super.onStart()
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Being sticky, an event posted while this fragment was stopped arrives on the next register.
     * Removing it stops it from firing again on every later onStart. Without a view, the event is
     * consumed but no reload runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefreshStore(event: String) {
        if (event == "REFRESHSTORE") {
            EventBus.getDefault().removeStickyEvent(event)
            if (view != null) reload()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCover && resultCode == Activity.RESULT_OK) {
            // A result without a "path" Uri is ignored.
            val uri: Uri = data?.getParcelableExtra("path") ?: return
            viewModel.uploadCover(MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri))
        }
    }

    inner class ProductAdapter : RecyclerView.Adapter<ProductAdapter.ProductVH>() {
        inner class ProductVH(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVH =
            ProductVH(LayoutInflater.from(parent.context).inflate(R.layout.row_my_store_product, parent, false))

        override fun onBindViewHolder(holder: ProductVH, position: Int) {
            val item = products[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.text_name).text = item.name
            /**
             * Shows the customer price label when present, otherwise the reseller label.
             */
            view.findViewById<TextView>(R.id.text_price).text = item.customerPriceLabel ?: item.resellerPriceLabel
            view.context.loadProductImage(item.profileImageUrl, view.findViewById<ImageView>(R.id.img_product))
            view.setOnClickListener {
                startActivity<DetailProductActivity>("KEY_CATALOG" to item.slug, "page_source" to "my_store", "SPOT" to 0)
            }
            /**
             * Removes by productModelId, falling back to id; when both are null the tap does
             * nothing.
             */
            view.findViewById<Button>(R.id.btn_remove).setOnSafeClickListener {
                (item.productModelId ?: item.id)?.let { viewModel.removeProduct(it.toString()) }
            }
        }

        override fun getItemCount(): Int = products.size
    }
}
