/*
 * Shows a product's media as a list of slides, where each entry whose type is "video" gets a
 * YouTube player holder and every other entry gets an image holder loaded through Glide.
 * getItemViewType picks the view type from the entry's type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder passes the entry to that holder's bind method. Both
 * holders send clicks, play starts and full-screen changes to the single listener set through
 * setListener. getImageUri works apart from the list: it loads the first image entry on a
 * background thread, saves it to the device's MediaStore, and hands the resulting Uri to a
 * callback.
 */
package nordato.nordato.com.nordato.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.product.ProductImage
import nordato.nordato.com.nordato.databinding.LayoutSliderSquareBinding
import nordato.nordato.com.nordato.databinding.LayoutVideoBinding
import nordato.nordato.com.nordato.utils.GlideApp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream

/**
 * The banner list is read by index on every call and never copied, so it must not change size
 * without the adapter being told.
 */
class ProductAdapter constructor(var context: Context,var banner: List<ProductImage>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes from getItemViewType: 1 for pictures and 0 for videos.
     */
    private val picture = 1
    private var video = 0

    /**
     * Holds the pending Glide request from getImageUri so the error and completion callbacks can
     * clear it.
     */
    private var futureTarget: FutureTarget<Drawable>? = null
    /**
     * Collects the getImageUri subscriptions.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var bitmapImage: Drawable? = null

    /**
     * Null until setListener is called; every callback uses a safe call, so events before that are
     * dropped.
     */
    private var listener: AdapterListener? = null

    /**
     * Receives full-screen enter and exit events and play starts from video slides, and clicks
     * from picture slides with the slide's image string.
     */
    interface AdapterListener {
        fun fullScreen()
        fun exitFullScreen()
        fun onClick(view: View, position: Int, item: String)
        fun track()
    }

    @SuppressLint("CheckResult")
    fun getImageUri(onSuccess: (uri: Uri?) -> Unit, onFailure: () -> Unit) {

        // Takes the first entry whose type is exactly "image"; video entries are skipped even if
        // they come first.
        val images = banner.find { productImage ->
            productImage.type == "image"
        }

        // If no image entry exists, the non-null assertion throws inside the callable, and RxJava
        // routes that exception to the error callback, which calls onFailure.
        compositeDisposable.add(
            Observable.fromCallable {

                // submit() with no size requests the resource at its original size, and get()
                // blocks until it loads, so this must stay on the io scheduler.
                futureTarget = GlideApp.with(context)
                    .load(images?.image!!)
                    .submit()

                return@fromCallable futureTarget!!.get()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    if (t is BitmapDrawable) {
                        // Reached on the main thread only when the loaded drawable is a
                        // BitmapDrawable; other drawable types call onFailure instead.
                        val bytes = ByteArrayOutputStream()
                        val bitmap = (t as BitmapDrawable).bitmap
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

                        // Writes the bitmap into the shared image store with a title like
                        // IMG_1700000000000 built from the current time, and the app's package
                        // name as the description, then returns the new entry's address as a
                        // string.
                        val path = MediaStore.Images.Media.insertImage(
                            context.contentResolver,
                            bitmap,
                            "IMG_${System.currentTimeMillis()}",
                            context.packageName
                        )
                        bytes.close()
                        val uri: Uri = Uri.parse(path)
                        onSuccess.invoke(uri)
                    } else {
                        onFailure.invoke()
                    }

                }, {
                    // On an error the Glide request is released before onFailure runs.
                    GlideApp.with(context).clear(futureTarget)
                    onFailure.invoke()
                }, {
                    // On normal completion the request is released after onSuccess or onFailure
                    // has already run in the next callback.
                    GlideApp.with(context).clear(futureTarget)
                })
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Only the exact string "video" gives the video type; any other value, including null,
        // falls through to the picture type.
        when (banner[position].type) {
            "video" -> {
                return video
            }
            else -> return picture
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A viewType of 0 builds a video holder and any other value builds a picture holder.
        return if (viewType == video) {
            val binding = LayoutVideoBinding.inflate(inflater, parent, false)
            BannerVideoHolder(binding)
        } else {
            val binding = LayoutSliderSquareBinding.inflate(inflater, parent, false)
            BannerViewHolder(binding)
        }
    }

    /**
     * The listeners are added on the first bind; later binds cue the new video on the ready
     * player. Videos are cued at 0 seconds, so the video is prepared but does not start playing.
     */
    inner class BannerVideoHolder(var _binding: LayoutVideoBinding) : RecyclerView.ViewHolder(_binding.root) {
        /**
         * Holds the latest bound entry so that onReady, which can fire after several binds, cues
         * the most recent video and not the first one.
         */
        private var currentProduct: ProductImage? = null
        /**
         * Stays null until onReady fires; binds before then only record currentProduct.
         */
        private var player: YouTubePlayer? = null
        /**
         * Keeps the listeners from stacking up when a recycled holder is bound again.
         */
        private var listenersAdded = false

        fun bindVideo(product: ProductImage) {
            currentProduct = product
            player?.let { p -> product.image?.let { p.cueVideo(it, 0f) } }
            if (listenersAdded) return
            listenersAdded = true
            _binding.youtubePlayerView.addYouTubePlayerListener(object :
                AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    player = youTubePlayer
                    currentProduct?.image?.let {
                        youTubePlayer.cueVideo(it, 0f)
                    }
                }

                override fun onError(
                    youTubePlayer: YouTubePlayer,
                    error: PlayerConstants.PlayerError
                ) {
                    super.onError(youTubePlayer, error)
                    Snackbar.make(
                        _binding.root,
                        _binding.root.context.getString(R.string.terjadi_kesalahan_video),
                        Snackbar.LENGTH_SHORT
                    )
                        .show()
                }

                override fun onStateChange(
                    youTubePlayer: YouTubePlayer,
                    state: PlayerConstants.PlayerState
                ) {
                    // Only the PLAYING state counts as a play start; pauses, buffering and end
                    // states are ignored.
                    if (state == PlayerConstants.PlayerState.PLAYING) {
                        listener?.track()
                    }
                }
            })

            _binding.youtubePlayerView.addFullScreenListener(object :
                YouTubePlayerFullScreenListener {
                override fun onYouTubePlayerEnterFullScreen() {
                    listener?.fullScreen()
                }

                override fun onYouTubePlayerExitFullScreen() {
                    listener?.exitFullScreen()
                }
            })
        }
    }

    inner class BannerViewHolder(var _binding: LayoutSliderSquareBinding) : RecyclerView.ViewHolder(_binding.root) {
        /**
         * The Glide target of the last load, kept so a rebind can cancel it.
         */
        private var pictureTarget: CustomTarget<Drawable>? = null

        fun bindPicture(product: ProductImage) {
            // Disk caching for all data, fitted inside the view, and the default product icon as
            // both placeholder and error image.
            val options = RequestOptions()
            options
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .placeholder(R.drawable.ic_default_product)
                .error(R.drawable.ic_default_product)
                .dontAnimate()
                .dontTransform()

            _binding.imageSlider.apply {

                // Cancels the previous load on a recycled holder, so a slow earlier image cannot
                // land on top of the new one.
                GlideApp.with(context).clear(pictureTarget)
                pictureTarget = GlideApp.with(context)
                    .load(product.image)
                    .apply(options)
                    .into(object : CustomTarget<Drawable>(SIZE_ORIGINAL, SIZE_ORIGINAL) {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            _binding.imageSlider.setImageDrawable(resource)
                        }

                        // Runs when this target is cleared, for example by the clear call on the
                        // next bind, and shows the placeholder.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            _binding.imageSlider.setImageDrawable(placeholder)
                        }
                    })
            }

            // The click reports the current adapter position, which RecyclerView gives as -1 when
            // the holder is no longer bound; a null image is sent as an empty string.
            _binding.root.setOnClickListener { view ->
                listener?.onClick(view, adapterPosition, product.image ?: "")
            }
        }
    }

    override fun getItemCount(): Int {
        return banner.size
    }

    fun setListener(listener: AdapterListener) {
        this.listener = listener
    }

    /**
     * Picks the bind method by the holder's class, which onCreateViewHolder chose from the view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerVideoHolder -> {
                holder.bindVideo(banner[position])
            }
            is BannerViewHolder -> {
                holder.bindPicture(banner[position])
            }
        }
    }

}
