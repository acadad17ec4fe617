/*
 * Shows a paged list of shareable products or catalog tags, and lets the user open one or share it
 * to WhatsApp through a bottom sheet. The type getter reads the fragment arguments set by the
 * companion factories and picks product or tag behaviour in every branch. The view model's
 * evaProducts feed bindEvaProducts, which appends each page to the adapter; currentPage and the
 * endless scroll listener then request the next one. Adapter callbacks open detail screens, fill
 * the bottom sheet through shareProductItem, or download an image through getImageUri, whose
 * subscriptions live until onDestroyView. The bottom sheet's two checkboxes decide what
 * shareWhatsapp puts into the intent.
 */
package nordato.nordato.com.nordato.view.catalog

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.ListItem
import nordato.nordato.com.nordato.data.remote.model.additional.sharebyeva.ListShareResponse
import nordato.nordato.com.nordato.data.remote.model.product.FilterItem
import nordato.nordato.com.nordato.databinding.BottomsheetBagikanEvaBinding
import nordato.nordato.com.nordato.databinding.FragmentBagikanCaraEvaBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.TextHelper
import nordato.nordato.com.nordato.utils.extensions.askPermission
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.getWhatsappPackage
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.recylerview.LinearEndlessOnScrollListener
import nordato.nordato.com.nordato.utils.tracker.TrackerHelper
import nordato.nordato.com.nordato.view.detailproduct.DetailProductActivity
import nordato.nordato.com.nordato.widget.CustomInformation
import nordato.nordato.com.nordato.widget.Type

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

import org.apache.commons.lang3.StringEscapeUtils
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Implements CustomInformation.ClickListener so the success and warning dialogs can take this
 * fragment as their listener.
 */
class ShareByEvaFragment : BaseFragmentViewModel<AdditionalFeatureViewModel, FragmentBagikanCaraEvaBinding>(AdditionalFeatureViewModel::class), CustomInformation.ClickListener {

    /**
     * Bottom sheet binding inflated in onViewReady; shareWhatsapp, shareProductItem, getImageUri
     * and the loggers read it, so they must run after onViewReady or the lateinit access throws.
     */
    private lateinit var evaBind: BottomsheetBagikanEvaBinding
    lateinit var adapters: ProductsEvaAdapter
    /**
     * Item last passed to shareProductItem; the image checkbox and the copy button read it, and
     * both are reachable only once the sheet has been shown for an item.
     */
    private lateinit var selectedProduct: ListItem
    private lateinit var bottomSheet: BottomSheetDialog
    /**
     * Media store URI set only when the image checkbox's download succeeds; shareWhatsapp attaches
     * it.
     */
    private var imageUri: Uri? = null
    /**
     * Glide request of the running getImageUri call, kept so the completion action can clear it.
     */
    var futureTarget: FutureTarget<Drawable>? = null

    /**
     * Next page to request; it starts at 1 and grows only after a success with a non-empty list,
     * so an empty page is requested again on the next load-more.
     */
    private var currentPage = 1

    /**
     * Formats prices as currency using the Indonesian locale.
     */
    private val formatRupiah: NumberFormat = NumberFormat.getCurrencyInstance(Locale("in", "ID"))

    /**
     * Requests page currentPage with the current type when the list scrolls near its end;
     * bindEvaProducts calls allow() on it after every success or failure.
     */
    private val verticalEndlessScrollListener: LinearEndlessOnScrollListener = object : LinearEndlessOnScrollListener() {
        override fun onLoadMore() {
            viewModel.getProductListByEva(type, currentPage)
        }
    }

    val compositeDisposable = CompositeDisposable()

    /**
     * share product into whatsapp
     */
    fun shareWhatsapp() {
        // If getWhatsappPackage finds no package, the elvis branch at the end only shows an
        // install hint. Otherwise the intent targets that package and carries the text, the image,
        // or both, as chosen in the sheet.
        val pm = requireActivity().packageManager
        pm.getWhatsappPackage()?.let { packageName ->
            // Build the intent
            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)

            // Starts as plain text and is switched to image/jpeg below when an image is attached.
            shareIntent.type = getString(R.string.text_plain)
            shareIntent.setPackage(packageName)

            // The description goes in only when its checkbox is on and the field is not empty.
            if (evaBind.isUseDescription.isChecked && evaBind.editDescription.text?.isNotEmpty()!!) {
                shareIntent.putExtra(Intent.EXTRA_TEXT, evaBind.editDescription.text.toString())
            }
            if (evaBind.isUseImage.isChecked) {
                // A loading view at full alpha means getImageUri is still downloading. Because let
                // is inline, this return leaves shareWhatsapp entirely, so nothing is sent.
                if (evaBind.loading.alpha == 1f) {
                    Toast.makeText(requireActivity(), getString(R.string.sedang_unduh_gambar), Toast.LENGTH_SHORT).show()
                    return
                }
                // With no saved URI the toast warns, but the share still starts with the text, if
                // there is any.
                if (imageUri != null) {
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(imageUri))
                    shareIntent.type = "image/jpeg"
                    // Lets the receiving app read the media store URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } else {
                    Toast.makeText(requireActivity(), getString(R.string.gagal_unduh), Toast.LENGTH_SHORT).show()
                }
            }

            try {
                // ActivityNotFoundException is thrown when no activity in that package handles the
                // intent.
                startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireActivity(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
            }
        } ?: Toast.makeText(requireContext(), getString(R.string.msg_silakan_install_whatsapp), Toast.LENGTH_SHORT).show()
    }

    /**
     * TYPE_SHARE equal to TYPE_PRODUCT gives _PRODUCT. TYPE_MODEL, any other value, or missing
     * arguments give _TAG, because the null result from missing arguments never equals 1.
     */
    val type: String
        get() = if (arguments?.getInt(TYPE_SHARE) == TYPE_PRODUCT)
            _PRODUCT else _TAG

    /**
     * Logs the click first. A product opens product detail by its id; a tag opens the catalog
     * screen filtered by a FilterItem built from the tag's name and id. A missing product or tag
     * becomes the string null through toString.
     */
    fun openProductDetail(listItem: ListItem, position: Int) {
        logOnOpenDetail(listItem, position)

        if (type == _PRODUCT) {
            val pairs = arrayOf(
                "page_source" to getString(R.string.source_share_by_eva),
                "KEY_PRODUCT_CATALOG" to listItem.product?.id.toString()
            )
            startActivity(AnkoInternals.createIntent(requireActivity(), DetailProductActivity::class.java, pairs))
        } else {
            val filterItem = FilterItem()
            filterItem.name = (listItem.tag?.name.toString())
            filterItem.tagId = (listItem.tag?.id.toString())
            val pairs = arrayOf("ONFILTERINGCATALOG" to filterItem)
            startActivity(AnkoInternals.createIntent(requireActivity(), CatalogWrapperActivity::class.java, pairs))
        }
    }

    /**
     * Fills the bottom sheet for listItem and shows it. selectedProduct is set first because the
     * checkbox and copy handlers read it. The share event records the checkbox states left by the
     * last dismiss (image off, text on), or the layout defaults on first open.
     */
    fun shareProductItem(listItem: ListItem, position: Int) {
        selectedProduct = listItem
        logOnShareProduct(listItem)

        // The first image loads asynchronously into the preview, so the sheet can appear before it
        // does.
        evaBind.image.let {
            GlideApp.with(requireContext())
                .load(listItem.images?.get(0))
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // do nothing
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        it.setImageDrawable(resource)
                    }
                })
        }

        listItem.content?.let {
            // unescapeJava turns Java escape sequences in the content, such as a literal backslash
            // followed by n, into real characters.
            evaBind.editDescription.setText(StringEscapeUtils.unescapeJava(it))
        }

        // The price is truncated to Int before formatting. With no customer price, the price row
        // is hidden.
        listItem.product?.customerPrice?.let {
            evaBind.productPrice.visible()
            evaBind.productPrice.text = "Harga Konsumen: " + formatRupiah.format(it.toInt())
        } ?: evaBind.productPrice.gone()

        evaBind.productName.text = listItem.title
        // Button and title wording depend on the list type.
        if (type == _PRODUCT) {
            evaBind.btnShare.text = getString(R.string.bagikan_produk)
            evaBind.title.text = getString(R.string.bagikan_produk)
        } else {
            evaBind.btnShare.text = getString(R.string.bagikan_info)
            evaBind.title.text = getString(R.string.bagikan_info_ini)
        }

        bottomSheet.show()
    }

    /**
     * The shimmer is shown and hidden only for the first page, so later pages load below the
     * existing rows. On success the page is appended and only the new range is announced: with 10
     * rows present and 5 arriving, start is 10 and notifyItemRangeInserted gets (10, 5).
     */
    fun bindEvaProducts(resEvaProducts: Resource<ListShareResponse>) {
        when (resEvaProducts) {
            is Resource.Loading -> {
                if (currentPage == 1)
                    dataBinding.listProductCart.showShimmer()
            }
            is Resource.Success -> {
                if (currentPage == 1)
                    dataBinding.listProductCart.hideShimmer()
                resEvaProducts.data?.data?.list?.let {
                    if (it.isNotEmpty()) {
                        // Advancing only when rows arrive means the next load-more asks for the
                        // following page.
                        currentPage++
                    }
                }
                val start = adapters.listProducts.size
                adapters.listProducts.addAll(resEvaProducts.data?.data?.list ?: throw NullPointerException())
                adapters.notifyItemRangeInserted(start, adapters.listProducts.size - start)
                verticalEndlessScrollListener.allow()
            }
            is Resource.Failure -> {
                verticalEndlessScrollListener.allow()
            }
        }
    }

    /**
     * Routes the adapter's callbacks to this fragment. Then attaches the adapter, a vertical
     * layout manager and the endless scroll listener to the list.
     */
    override fun initView(view: View) {
        adapters = ProductsEvaAdapter(requireContext(), object : ProductsEvaAdapter.ClickListener {
            override fun openProduct(listItem: ListItem, position: Int) {
                openProductDetail(listItem, position)
            }

            override fun shareProduct(listItem: ListItem, position: Int) {
                shareProductItem(listItem, position)
            }

            override fun downloadImageProduct(image: Uri) {
                // Row image download: once permission is granted, getImageUri saves the image to
                // the media store and a toast reports the result; the URI is not stored in
                // imageUri.
                requireActivity().askPermission({
                    getImageUri(image.toString(), {
                        Toast.makeText(requireActivity(), getString(R.string.unduh_gambar_berhasil), Toast.LENGTH_SHORT).show()
                    }, {
                        Toast.makeText(requireActivity(), getString(R.string.gagal_unduh), Toast.LENGTH_SHORT).show()
                    })
                })
            }
        })
        // The adapter gets the same product or tag type string.
        adapters.listType = type
        with(dataBinding.listProductCart) {
            this.adapter = adapters
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addOnScrollListener(verticalEndlessScrollListener)
        }
    }

    /**
     * Subscribes bindEvaProducts and requests page 1. Then builds the bottom sheet once;
     * shareProductItem only refills and shows it.
     */
    override fun onViewReady() {
        observe(viewModel.evaProducts, ::bindEvaProducts)
        viewModel.getProductListByEva(type, currentPage)

        bottomSheet = BottomSheetDialog(requireActivity())

        evaBind = BottomsheetBagikanEvaBinding.inflate(layoutInflater).apply {
            close.setOnSafeClickListener {
                bottomSheet.dismiss()
            }

            // Tapping elsewhere in the sheet removes focus from the description field.
            root.setOnSafeClickListener {
                editDescription.clearFocus()
            }

            // The share button stays enabled while the image or the text checkbox is on; turning
            // both off disables it and calls showWarningMessage. Checking the image fades the
            // preview in and, after permission, downloads the first non-null image into imageUri.
            // A failed download or a denied permission unchecks the box, which runs this listener
            // again with false.
            isUseImage.setOnCheckedChangeListener { _, isChecked ->
                editDescription.clearFocus()
                if (isChecked) {
                    btnShare.isEnabled = true
                    image.animate().alpha(1f)
                    requireActivity().askPermission({
                        selectedProduct.images?.firstOrNull { it != null }?.let {
                            getImageUri(it, {
                                imageUri = it
                            }, {
                                isUseImage.isChecked = false
                                Toast.makeText(requireActivity(), getString(R.string.gagal_unduh), Toast.LENGTH_SHORT).show()
                            })
                        }
                    }, {
                        isUseImage.isChecked = false
                    })
                } else {
                    if (!isUseDescription.isChecked) {
                        btnShare.isEnabled = false
                        showWarningMessage()
                    }
                    image.animate().alpha(0.5f)
                }
            }

            // Works like the image checkbox but for the text, fading the description container
            // instead of the preview.
            isUseDescription.setOnCheckedChangeListener { _, isChecked ->
                editDescription.clearFocus()
                if (isChecked) {
                    btnShare.isEnabled = true
                    viewEditDescription.animate().alpha(1f)
                } else {
                    if (!isUseImage.isChecked) {
                        btnShare.isEnabled = false
                        showWarningMessage()
                    }
                    viewEditDescription.animate().alpha(0.5f)
                }
            }

            // Lets the multi-line field scroll inside the sheet without the parent taking the
            // gesture.
            editDescription.setOnTouchListener(EditDescriptionTouchListener)

            btnShare.setOnSafeClickListener { shareWhatsapp() }
            // Logs the copy, copies the field's current text to the clipboard, and shows the
            // success dialog from the copy callback.
            btnSalin.setOnSafeClickListener {
                logOnCopyDescription(selectedProduct)
                TextHelper.copyText(requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager, editDescription.text.toString()) {
                    showSuccessCopiedMsg()
                }
            }
        }

        bottomSheet.setContentView(evaBind.root)

        // The sheet opens fully expanded.
        val mBottomSheetBehavior = bottomSheet.behavior
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Dismissal resets to image off and text on. The image box is unchecked first, which can
        // reach showWarningMessage with both boxes off. The sheet is no longer showing, so no
        // warning appears. Checking text afterwards re-enables sharing.
        bottomSheet.setOnDismissListener {
            evaBind.isUseImage.isChecked = false
            evaBind.isUseDescription.isChecked = true
            evaBind.editDescription.clearFocus()
        }
    }

    /**
     * Confirmation dialog after a successful copy; its button calls btnAction.
     */
    fun showSuccessCopiedMsg() {
        CustomInformation(
            Type.Positive(), requireActivity(),
            "Berhasil di salin!",
            "Bagikan info ini di media sosialmu!",
            null,
            listener = this
        ).showDialog()
    }

    /**
     * Glide fetches the image at original size on the io scheduler, because get() blocks. A bitmap
     * result is compressed as JPEG and inserted into the media store, and onSuccess gets the new
     * entry's URI. A non-bitmap drawable or any error calls onFailure. The subscription joins
     * compositeDisposable, so onDestroyView ends it.
     */
    @SuppressLint("CheckResult")
    fun getImageUri(images: String, onSuccess: (Uri) -> Unit, onFailure: () -> Unit) {
        compositeDisposable.add(Observable.fromCallable {
            // Stored in the shared field so the completion action can clear this request.
            futureTarget = GlideApp.with(requireContext())
                .load(images)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            // Disposed with the view, the fetch is interrupted; nothing is delivered then.
            return@fromCallable try { futureTarget!!.get() } catch (e: InterruptedException) { ColorDrawable() }
        }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // shareWhatsapp reads full alpha on the loading view as a download still in
                // progress and refuses to share.
                evaBind.loading.animate().alpha(1f)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { drawable ->
                    if (drawable is BitmapDrawable) {
                        val bytes = ByteArrayOutputStream()
                        val bitmap = drawable.bitmap
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                        // insertImage stores the bitmap with the title IMG_ plus the current time
                        // and the package name as the description, and returns the new entry's URI
                        // string.
                        val path = MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, "IMG_" + Calendar.getInstance().time, requireContext().packageName)
                        bytes.close()
                        onSuccess.invoke(Uri.parse(path))
                    } else {
                        onFailure.invoke()
                    }
                },
                ImageUriErrorConsumer(onFailure),
                Action {
                    // This onComplete action runs after the value has been handled: it hides the
                    // loading view and releases the Glide request held in futureTarget.
                    evaBind.loading.animate().alpha(0f)
                    GlideApp.with(requireContext()).clear(futureTarget)
                }
            ))
    }

    /**
     * Warns only while the sheet is showing and both boxes are off; the isShowing check keeps the
     * dismiss reset from raising the warning.
     */
    fun showWarningMessage() {
        if (!evaBind.isUseDescription.isChecked && !evaBind.isUseImage.isChecked && bottomSheet.isShowing) {
            CustomInformation(
                Type.Warning(), requireActivity(),
                "Pilih Info yang Akan Dibagikan",
                "Silakan pilih info yang ingin kamu bagikan, gambar produk dan/atau tulisan pesan",
                null,
                listener = this
            ).showDialog()
        }
    }

    /**
     * Dialog button callback from CustomInformation; it has no effect here.
     */
    override fun btnAction() {

    }

    override fun setupToolbar(activity: AppCompatActivity) {

    }

    override fun getLayoutRes(): Int = R.layout.fragment_bagikan_cara_eva

    /**
     * clear() disposes pending image fetches before the view goes away. The container stays usable
     * if the view is created again.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Product shares log model, brand and both checkbox states. Tag shares log the tag name under
     * both the tag and catalog keys. An item without the matching product or tag logs nothing.
     */
    fun logOnShareProduct(listItem: ListItem) {
        if (type == _PRODUCT) {
            listItem.product?.let {
                TrackerHelper.getInstance(requireContext()).trackEventWithParameter(getString(R.string.evm_share_product) to hashMapOf<String, Any?>(
                    getString(R.string.model_id) to it.id.toString(),
                    getString(R.string.brand_id) to it.brandId.toString(),
                    getString(R.string.brand_name) to it.brandLabel.toString(),
                    getString(R.string.is_image) to evaBind.isUseImage.isChecked,
                    getString(R.string.is_text_message) to evaBind.isUseDescription.isChecked,
                ))
            }
        } else {
            listItem.tag?.let {
                TrackerHelper.getInstance(requireContext()).trackEventWithParameter(getString(R.string.evm_eva_share_catalog_info) to hashMapOf<String, Any?>(
                    getString(R.string.tag_name) to it.name.toString(),
                    getString(R.string.catalog_name) to it.name.toString(),
                    getString(R.string.is_image) to evaBind.isUseImage.isChecked,
                    getString(R.string.is_text_message) to evaBind.isUseDescription.isChecked,
                ))
            }
        }
    }

    /**
     * Same product or tag split as logOnShareProduct, for the copy event and without checkbox
     * states.
     */
    fun logOnCopyDescription(listItem: ListItem) {
        if (type == _PRODUCT) {
            listItem.product?.let {
                TrackerHelper.getInstance(requireContext()).trackEventWithParameter(getString(R.string.evm_eva_copy_product_info) to hashMapOf<String, Any?>(
                    getString(R.string.param_product_id) to it.id.toString(),
                    getString(R.string.brand_id) to it.brandId.toString()
                ))
            }
        } else {
            listItem.tag?.let {
                TrackerHelper.getInstance(requireContext()).trackEventWithParameter(getString(R.string.evm_eva_copy_catalog_info) to hashMapOf<String, Any?>(
                    getString(R.string.tag_name) to it.name.toString(),
                    getString(R.string.catalog_name) to it.name.toString()
                ))
            }
        }
    }

    /**
     * Logs list clicks with the row position next to the product or tag fields.
     */
    fun logOnOpenDetail(listItem: ListItem, position: Int) {
        if (type == _PRODUCT) {
            listItem.product?.let {
                TrackerHelper.getInstance(requireContext()).trackEventWithParameter(getString(R.string.evm_eva_click_product) to hashMapOf<String, Any?>(
                    getString(R.string.model_id) to it.id.toString(),
                    getString(R.string.brand_id) to it.brandId.toString(),
                    getString(R.string.position) to position
                ))
            }
        } else {
            listItem.tag?.let {
                TrackerHelper.getInstance(requireContext()).trackEventWithParameter(getString(R.string.evm_eva_click_catalog) to hashMapOf<String, Any?>(
                    getString(R.string.tag_name) to it.name.toString(),
                    getString(R.string.catalog_name) to it.name.toString(),
                    getString(R.string.position) to position
                ))
            }
        }
    }

    /**
     * The factories store TYPE_PRODUCT or TYPE_MODEL under TYPE_SHARE. The type getter maps the
     * first to _PRODUCT and anything else to _TAG.
     */
    companion object {
        const val _PRODUCT = "product"
        const val _TAG = "tag"
        const val TYPE_PRODUCT = 1
        const val TYPE_MODEL = 2
        const val TYPE_SHARE = "TYPE"

        fun instanceShareByEvaFragmentProduct() = ShareByEvaFragment().apply {
            this.arguments = bundleOf(TYPE_SHARE to TYPE_PRODUCT)
        }

        fun instanceShareByEvaFragmentCatalog() = ShareByEvaFragment().apply {
            this.arguments = bundleOf(TYPE_SHARE to TYPE_MODEL)
        }
    }
}
