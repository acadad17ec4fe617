/*
 * Builds a share message for a product or a catalog model and sends it straight to WhatsApp or
 * through an activity picker. The companion build function runs a Builder block. Construction then
 * either shows a dialog of content options or, for MODEL, requests the model description and
 * shares it as text once it arrives. A dialog pick is stored as sharableItem. Non-image picks
 * share at once, while image picks wait for the listener to pass a Uri to setUri. The message
 * builder and the intent are reused across calls, and fetchDescription mutates both before
 * dispatching by shareTo.
 */
package nordato.nordato.com.nordato.widget

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.remote.ShareableContent
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDescription
import nordato.nordato.com.nordato.data.remote.model.product.DataProductDetail
import nordato.nordato.com.nordato.utils.extensions.getShareUrl
import nordato.nordato.com.nordato.utils.extensions.getSharingCaption
import nordato.nordato.com.nordato.utils.extensions.getWhatsappPackage
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.view.detailproduct.DetailProductViewModel
import nordato.nordato.com.nordato.widget.sharecontent.ShareContentAdapter

import hari.bounceview.BounceView

/**
 * Instances are made only through Builder, whose build calls the private constructor below.
 */
class ShareContent private constructor(
    private var activity: Activity,
    private var allowVideo: Boolean = false,
    private var shareTo: ShareTo? = null,
    internal var shareType: ShareType? = null,
    private var itemToShare: Any? = null,
    private var viewModel: DetailProductViewModel? = null,
    private var listener: ShareListener? = null
) {
    /**
     * The dialog and its adapter are created on the first showDialog call and reused after that.
     */
    private var dialog: ShareContentDialog? = null
    private var shareContentAdapter: ShareContentAdapter? = null
    /**
     * The product path clears this before writing, but bindDescription only appends, so a second
     * description on the same instance is added after the first.
     */
    private var message = StringBuilder()
    /**
     * fetchDescription changes this intent in place, so extras from an earlier share stay on it
     * unless they are overwritten or removed.
     */
    private var shareIntent = Intent(Intent.ACTION_SEND)

    /**
     * Holds the option the user picked, or the fixed text-only option for MODEL; setUri and
     * bindDescription do nothing while it is null.
     */
    private var sharableItem: ShareableContent? = null

    private constructor(builder: Builder) : this(
        builder.activity,
        builder.allowVideo,
        builder.shareTo,
        builder.shareType,
        builder.itemToShare,
        builder.viewModel,
        builder.listener
    )

    init {
        this.shareIntent = Intent(Intent.ACTION_SEND).setType(activity.getString(R.string.text_plain))
        // Model shares skip the dialog, because their content type is always text only.
        if (shareType == ShareType.MODEL) {
            sharableItem = ShareableContent(
                R.drawable.ic_message_outline_blue,
                activity.getString(R.string.bagikan_deskripsi_saja),
                ContentType.TEXT_ONLY
            )
            // An earlier share's observer is removed, and a description left from before this
            // request is skipped, so only this share's description is shared, once.
            val staleDesc = viewModel?.descriptionString?.value
            // The cast throws unless the activity is an AppCompatActivity, and the !! below throws
            // if the view model or its descriptionString is null.
            viewModel?.descriptionString?.removeObservers(activity as AppCompatActivity)
            (activity as AppCompatActivity).observe(viewModel?.descriptionString!!) {
                if (it === staleDesc) return@observe
                bindDescription(it)
            }
            // For MODEL, itemToShare must be a DataCatalogEntity, or this cast throws.
            viewModel?.getProductDescription((itemToShare as DataCatalogEntity).slug)
        } else {
            showDialog()
        }
    }

    // Opens an activity picker that also offers a plain-text share to every app able to handle the share intent
    private fun chooseIntent() {
        val chooserIntents = ArrayList<Intent>()
        // Apps are matched against shareIntent's current type, so after an image was attached only
        // image-handling apps get an extra text-only entry.
        activity.packageManager.queryIntentActivities(shareIntent, 0).takeIf { it.isNotEmpty() }
            ?.let {
                it.forEach { ri ->
                    val targetShareIntent = Intent(Intent.ACTION_SEND)
                    targetShareIntent.type = "text/plain"
                    targetShareIntent.putExtra(Intent.EXTRA_TEXT, message.toString())
                    targetShareIntent.setPackage(ri.activityInfo.packageName.toLowerCase())
                    chooserIntents.add(targetShareIntent)
                }
            }
        // ACTION_PICK_ACTIVITY returns the chosen activity as a result instead of launching it,
        // and that result comes back under CHOOSER_CODE.
        val chooserIntent = Intent().apply {
            action = Intent.ACTION_PICK_ACTIVITY
            putExtra(Intent.EXTRA_TITLE, "Chooser")
            putExtra(Intent.EXTRA_INTENT, shareIntent)
            putExtra(Intent.EXTRA_INITIAL_INTENTS, chooserIntents.toTypedArray())
        }

        activity.startActivityForResult(chooserIntent, CHOOSER_CODE)
        dialog?.dismiss()
    }

    /**
     * Called by the listener after onShareWithImage, and it finishes the image share with this
     * Uri.
     */
    fun setUri(uri: Uri) {
        sharableItem?.let {
            fetchDescription(it, uri)
        }
    }

    /**
     * Always has text-only and text-with-image; allowVideo = true adds a third, video row.
     */
    private fun contents() = mutableListOf(
        ShareableContent(
            R.drawable.ic_message_outline_blue,
            activity.getString(R.string.bagikan_deskripsi_saja),
            ContentType.TEXT_ONLY
        ),
        ShareableContent(
            R.drawable.ic_image_outline_blue,
            activity.getString(R.string.bagikan_dengan_gambar),
            ContentType.TEXT_IMAGE
        )
    ).apply {
        if (allowVideo) add(
            ShareableContent(
                R.drawable.ic_link_outline_gray, activity.getString(R.string.bagikan_dengan_video),
                ContentType.TEXT_VIDEO
            )
        )
    }

    private fun fetchDescription(item: ShareableContent, imageUri: Uri? = null) {
        // A stream is attached only for TEXT_IMAGE with a Uri; otherwise any earlier stream is
        // removed and the type reset to plain text.
        if (item.contentType == ContentType.TEXT_IMAGE && imageUri != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
            shareIntent.type = "image/jpeg"
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            shareIntent.removeExtra(Intent.EXTRA_STREAM)
            shareIntent.type = activity.getString(R.string.text_plain)
        }
        // Product text is rebuilt on each call; model text is the one already built by
        // bindDescription.
        if (shareType == ShareType.PRODUCT) {
            viewModel?.shareModel((itemToShare as DataProductDetail).modelSlug)
            message.setLength(0)
            message.append(buildProductDescription(itemToShare as DataProductDetail))
        } else if (shareType == ShareType.MODEL) {
            viewModel?.shareModel((itemToShare as DataCatalogEntity).slug)
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, message.toString())
        // When shareTo is null, the intent is prepared but nothing is started.
        if (shareTo == ShareTo.WHATSAPP) {
            // When no WhatsApp package is found, the package stays as it was (null at first), the
            // intent starts without one, and onComplete receives the text "null".
            activity.packageManager.getWhatsappPackage()?.apply {
                shareIntent.setPackage(this)
            }
            activity.startActivity(shareIntent)
            listener?.onComplete("${shareIntent.`package`}")
        } else if (shareTo == ShareTo.OTHERS) {
            chooseIntent()
        }
    }

    fun showDialog() {
        // The option list is fixed when the adapter is first created.
        if (shareContentAdapter == null) {
            shareContentAdapter =
                ShareContentAdapter(contents(), object : ShareContentAdapter.ShareContentItemListener {
                    override fun onClick(position: Int, item: ShareableContent) {
                        sharableItem = item
                        if (shareType == ShareType.PRODUCT) {
                            // Image shares hand control to the listener, which must then call
                            // setUri; model picks do not share here.
                            if (item.contentType != ContentType.TEXT_IMAGE) fetchDescription(item)
                            else listener?.onShareWithImage(this@ShareContent)
                        }
                        listener?.onChoose(item.contentType)
                        // The dialog is hidden, not dismissed, so showDialog can show it again.
                        dismiss()
                    }
                })
        }
        shareContentAdapter?.notifyDataSetChanged()

        if (dialog == null) {
            dialog = ShareContentDialog(activity, shareContentAdapter!!)
        }
        // The bounce animation is added again on each show.
        BounceView.addAnimTo(dialog)
        dialog?.show()
    }

    fun dismiss() {
        dialog?.hide()
    }

    private fun bindDescription(description: DataProductDescription) {
        message.append(buildModelDescription(description))
        // The share starts activities, so it is posted to the UI thread, as the description may
        // arrive on another thread.
        activity.runOnUiThread {
            sharableItem?.let {
                fetchDescription(it)
            }
        }
    }

    private fun buildProductDescription(data: DataProductDetail): String {
        // Keeps at most 100 characters: a 150-character description becomes its first 100 followed
        // by "...".
        val shortDesc = data.description?.let { if (it.length > 100) it.substring(0, 100) else it }
        // The video line appears only when the picked option is TEXT_VIDEO.
        val videoUrl =
            sharableItem?.let { if (it.contentType == ContentType.TEXT_VIDEO) "\nVideo produk: ".plus("${data.videoUrl} \n") else "" }
                ?: ""
        // With no description, the shorter template leaves out both the description and the video
        // line.
        return if (!shortDesc.isNullOrEmpty()) {
            "*${data.name}* \n" +
                    "$shortDesc... \n" +
                    "Harga *${data.afterDiscountPriceLabel}* \n" +
                    "\n" +
                    "*${activity.getSharingCaption()}* \n" +
                    "$videoUrl" +
                    "\nKlik di sini untuk beli produk:\n".plus("${activity.getShareUrl()}${data.slug} \n")
        } else {
            "*${data.name}* \n" +
                    "Harga *${data.afterDiscountPriceLabel}* \n" +
                    "\n" +
                    "*${activity.getSharingCaption()}* \n" +
                    "\nKlik di sini untuk beli produk:\n".plus("${activity.getShareUrl()}${data.slug} \n")
        }
    }

    /**
     * The model description is used whole and always followed by "...", and the normal price label
     * is used rather than a discounted one.
     */
    private fun buildModelDescription(data: DataProductDescription): String {
        return "*${(itemToShare as DataCatalogEntity).name}* \n" +
                "${data.description}... \n" +
                "Harga *${(itemToShare as DataCatalogEntity).normalPriceLabel}*\n" +
                "\n" +
                "*${activity.getSharingCaption()}* \n" +
                "\n".plus("${activity.getShareUrl()}${(itemToShare as DataCatalogEntity).slug} \n")
    }

    enum class ContentType {
        TEXT_ONLY, TEXT_IMAGE, TEXT_VIDEO
    }

    enum class ShareType {
        MODEL, PRODUCT
    }

    enum class ShareTo {
        WHATSAPP, OTHERS
    }

    companion object {
        /**
         * Request code under which the picker's result returns to the activity's onActivityResult.
         */
        const val CHOOSER_CODE = 666

        inline fun build(activity: Activity, block: Builder.() -> Unit): ShareContent {
            return Builder(activity).apply(block).build()
        }
    }

    /**
     * Fields left unset stay null, or false for allowVideo.
     */
    class Builder(val activity: Activity) {
        internal var shareType: ShareType? = null
        internal var itemToShare: Any? = null
        internal var viewModel: DetailProductViewModel? = null
        internal var shareTo: ShareTo? = null
        internal var allowVideo: Boolean = false
        internal var listener: ShareListener? = null

        fun shareType(lambda: () -> ShareType) {
            shareType = lambda()
        }

        fun itemToShare(lambda: () -> Any) {
            itemToShare = lambda()
        }

        fun viewModel(lambda: () -> DetailProductViewModel) {
            viewModel = lambda()
        }

        fun shareTo(lambda: () -> ShareTo) {
            shareTo = lambda()
        }

        fun allowVideo(lambda: () -> Boolean) {
            allowVideo = lambda()
        }

        fun listener(lambda: () -> ShareListener) {
            listener = lambda()
        }

        fun build() = ShareContent(this)
    }

    interface ShareListener {
        /**
         * Called after each dialog pick, after any immediate share has started.
         */
        fun onChoose(type: ContentType)
        fun onComplete(info: String)
        /**
         * Gives the caller this instance so it can supply an image Uri through setUri.
         */
        fun onShareWithImage(shareContent: ShareContent)
    }
}
