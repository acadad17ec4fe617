package nordato.nordato.com.nordato.widget

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.data.remote.model.product.ProductImage
import nordato.nordato.com.nordato.utils.GlideApp

/**
 * The product's images full screen, one per page, opened at the tapped one (position); videos are
 * left out. A tap on an image closes it; cancelable lets the back key close it too. item is the
 * tapped image, shown alone when the list holds no image.
 */
class CustomImageZoomDialog(
    private val activity: Activity,
    private val cancelable: Boolean,
    private val item: String,
    private val list: List<ProductImage>,
    private val position: Int
) {

    var dialog: Dialog? = null

    fun showDialog() {
        if (activity.isFinishing) return
        val images = list.filter { it.type != "video" }.mapNotNull { it.image }.ifEmpty { listOf(item) }
        val pager = RecyclerView(activity)
        pager.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = images.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setOnClickListener { hideDialog() }
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                GlideApp.with(activity).load(images[position]).into(holder.itemView as ImageView)
            }
        }
        pager.scrollToPosition(images.indexOf(item).takeIf { it >= 0 } ?: position.coerceIn(0, images.size - 1))
        dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(pager)
            setCancelable(cancelable)
            show()
        }
    }

    fun hideDialog() {
        dialog?.let { if (it.isShowing) it.dismiss() }
    }
}
