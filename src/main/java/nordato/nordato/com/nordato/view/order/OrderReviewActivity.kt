/*
 * Reads a RatingBundle from the intent, fills the product texts and four rating bars, and then
 * does one of two things. If the product was already rated, it locks the bars and comment.
 * Otherwise it lets the user submit. Submitting shows a progress dialog and hands the four star
 * counts and the comment to OrderReviewViewModel.rateOrder. The isRated event then closes the
 * screen with RESULT_OK, while the message event hides the dialog and shows a toast.
 */
package nordato.nordato.com.nordato.view.order

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.local.entity.rating.RatingBundle
import nordato.nordato.com.nordato.databinding.ActivityOrderReviewBinding
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener

/**
 * Reviews one ordered product given as "ratingBundle": quality, shipping speed, stock and price
 * from 1 to 5 stars, and a comment. A product rated before shows its review only. Sent:
 * RESULT_OK. Without a product there is nothing to review and the screen closes.
 */
class OrderReviewActivity : BaseActivityCompat<OrderReviewViewModel, ActivityOrderReviewBinding>(OrderReviewViewModel::class) {

    override fun getLayoutRes(): Int = R.layout.activity_order_review

    override fun setupToolbar() {
        title = getString(R.string.beri_ulasan)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With as?, a missing extra and an extra of another type both become null, and the check
        // below treats both as nothing to review.
        val bundle = intent.getSerializableExtra("ratingBundle") as? RatingBundle
        if (bundle == null) {
            showMessage(getString(R.string.tidak_ada_produk_diulas))
            finish()
            return
        }
        findViewById<TextView>(R.id.text_product_name).text = bundle.productName
        findViewById<TextView>(R.id.text_product_desc).text = bundle.desc
        // The order of these ids matters: indices 0 to 3 are matched to quality, speed, stock and
        // price both when filling a rated review and when building the request.
        val ratings = listOf(R.id.rating_quality, R.id.rating_speed, R.id.rating_stock, R.id.rating_price)
            .map { findViewById<RatingBar>(it) }
        val comment = findViewById<EditText>(R.id.edit_comment)
        val submit = findViewById<Button>(R.id.btn_submit)

        // Only isRating equal to 1 counts as already rated; any other value leaves the form
        // editable. A null rating is shown as 0 stars.
        if (bundle.isRating == 1) {
            listOf(bundle.qualityRating, bundle.speedRating, bundle.stockRating, bundle.priceRating)
                .forEachIndexed { i, value -> ratings[i].rating = (value ?: 0).toFloat(); ratings[i].setIsIndicator(true) }
            comment.setText(bundle.comment)
            comment.isEnabled = false
            submit.gone()
        }

        submit.setOnSafeClickListener {
            // toInt truncates, so a bar showing 3.5 sends 3; an untouched bar reads 0 and fails
            // the 1..5 check.
            val stars = ratings.map { it.rating.toInt() }
            if (stars.any { it !in 1..5 }) {
                showMessage(getString(R.string.beri_semua_bintang))
                return@setOnSafeClickListener
            }
            showDialog()
            viewModel.rateOrder(bundle.detailProductId, stars[0], stars[1], stars[2], stars[3], comment.text.toString())
        }
        viewModel.isRated.observe(this, Observer {
            hideDialog()
            setResult(Activity.RESULT_OK)
            finish()
        })
        viewModel.message.observe(this, Observer {
            hideDialog()
            // A null message shows an empty toast.
            showMessage(it ?: "")
        })
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
