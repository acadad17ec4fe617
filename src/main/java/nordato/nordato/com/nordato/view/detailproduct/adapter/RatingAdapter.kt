/*
 * Shows ratings and one loading row in a single RecyclerView, where a null entry in list is the
 * loading row. getItemViewType maps null to LOADER and any other entry to ITEM, and
 * onCreateViewHolder picks the holder from that. setData replaces the rows, addData appends them,
 * and showLoading and hideLoading insert and remove the null entry. Each rating row shows an
 * avatar, a name, a star count, an optional comment, and the reformatted date with the variant.
 */
package nordato.nordato.com.nordato.view.detailproduct.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.data.remote.model.product.Rating
import nordato.nordato.com.nordato.databinding.RowLoadingBarBinding
import nordato.nordato.com.nordato.databinding.RowRatingBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.visible

import java.text.SimpleDateFormat
import kotlin.math.roundToInt

class RatingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // a null entry stands for the loading row
    var list: MutableList<Rating?> = ArrayList()
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    val LOADER = 1
    val ITEM = 2

    /**
     * dateFromServer parses createdTime in the server's "yyyy-MM-dd HH:mm:ss" form, and
     * simpleDateFormat prints it as day-month-year with hours and minutes, without seconds.
     */
    var dateFromServer = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
    fun setData(_datas: List<Rating>) {
        list.clear()
        list.addAll(_datas)
        notifyDataSetChanged()
    }

    fun addData(_datas: List<Rating>){
        list.addAll(_datas)
        notifyDataSetChanged()
    }

    fun showLoading() {
        // The insert is posted to the Handler of the calling thread's looper, so it runs after the
        // current call returns. Its position is then found with indexOf(null).
        Handler().post {
            list.add(null)
            notifyItemInserted(list.indexOf(null))
        }
    }

    fun hideLoading() {
        // Only the first null entry is removed; without a loading row nothing happens.
        val index = list.indexOf(null)
        if (index >= 0) {
            list.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of createdTime; for the loading row the null value hashes to 0.
        return list[position]?.createdTime.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM) {
            RatingHolder(
                RowRatingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            LoadingViewHolder(
                RowLoadingBarBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position] != null) ITEM else LOADER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingViewHolder) {
            holder.onBind()
        } else if (holder is RatingHolder) {
            if (list[position] != null) {
                // onBind runs only for a non-null entry, since a null entry is the loading row.
                holder.onBind(list[position]!!)
            }
        }
    }

    inner class RatingHolder(var view: RowRatingBinding) :
        RecyclerView.ViewHolder(view.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(data: Rating) {
            GlideApp.with(view.image)
                .load(data.profilePictureUrl)
                .placeholder(R.drawable.ava_eva)
                .error(R.drawable.ava_eva)
                .into(view.image)
            view.txtNameReviewer.text = data.name
            // roundToInt rounds halves up, so 4.5 shows 5 stars; a null totalRating passes null to
            // setStarCount.
            val rating  = data.totalRating?.roundToInt()
            view.setStarCount(rating)
            // A recycled row may have hidden txtComment, so the else branch makes it visible
            // again.
            if(data.description!!.isEmpty()){
                view.txtComment.gone()
            }else{
                view.txtComment.text = data.description
                view.txtComment.visible()
            }
            // The line is built as the formatted date, then " | Variasi ", then size and color
            // joined by a comma.
            view.dateReview.text =
                (simpleDateFormat.format(dateFromServer.parse(data.createdTime)) +
                        " | Variasi " + data.size + "," + data.color)
        }

    }

    inner class LoadingViewHolder(var view: RowLoadingBarBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun onBind() {
            // The animation is started on every bind, so a recycled loading row animates again.
            view.progressBar.startAnimation()

        }

    }

}
