/*
 * Shows a paged list of a product's ratings, filtered by an option picked from a wrapping list of
 * chips. Picking an option resets currentPage to 1 and asks the view model for a page of 6 ratings
 * with that value. The endless scroll listener asks for currentPage with the same value when the
 * list nears its end. Results come back through ratingProductValue into initRatingList, which
 * replaces or appends rows, moves currentPage on, and turns the scroll listener off while a page
 * is loading.
 */
package nordato.nordato.com.nordato.view.detailproduct

import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.remote.model.product.DataRating
import nordato.nordato.com.nordato.databinding.ActivityRatingProductBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.visible
import nordato.nordato.com.nordato.utils.recylerview.LinearEndlessOnScrollListener
import nordato.nordato.com.nordato.view.detailproduct.adapter.RatingAdapter
import nordato.nordato.com.nordato.view.detailproduct.adapter.RatingAdapterOption

class ProductRatingActivity :
    BaseActivityCompat<DetailProductViewModel, ActivityRatingProductBinding>(DetailProductViewModel::class) {

    /**
     * Read from the "modelId" intent extra in initRatingOptionAdapter; both request paths read it,
     * so it must be set before any rating request is made.
     */
    lateinit var modelId: String
    /**
     * Next page to request: 1 means the next result replaces the list, and any higher value means
     * it is appended. For example, once page 1 returns ratings this becomes 2, so the next scroll
     * load asks for page 2.
     */
    var currentPage: Int = 1
    /**
     * Filter value from the last picked option, sent with every page request so later pages keep
     * the same filter.
     */
    var currentValue: String = ""

    /**
     * Page size 6 matches the request in changeOption; initRatingList disallows this listener on
     * Loading and allows it again only after a non-empty page.
     */
    var endlessScrolling: LinearEndlessOnScrollListener = object :
        LinearEndlessOnScrollListener() {
        override fun onLoadMore() {
            viewModel.getProductRating(modelId, currentPage, currentValue, 6)
        }
    }

    override fun getLayoutRes(): Int { return  R.layout.activity_rating_product }

    override fun initView(savedInstanceState: Bundle?) {
        // A wrapping flexbox row lets the option chips flow onto as many lines as they need.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.FLEX_START

        dataBinding.listRatingOption.layoutManager = layoutManager

        dataBinding.listRating.apply {
            adapter = adapterRating
            addOnScrollListener(endlessScrolling)
            addItemDecoration(DividerItemDecoration(this@ProductRatingActivity, DividerItemDecoration.VERTICAL))
        }

        // The observer is registered before the option adapter exists, so a response to the first
        // option request is not missed.
        observe(viewModel.ratingProductValue) { initRatingList(it) }
        initRatingOptionAdapter()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun initRatingList(resource: Resource<DataRating>){
        // A null resource.data on Success only removes the loading row.
        when(resource){
            is Resource.Loading -> {
                dataBinding.noavailable.gone()
                dataBinding.listRating.visible()
                adapterRating.showLoading()
                endlessScrolling.disallow()
            }
            is Resource.Success -> {
                adapterRating.hideLoading()
                resource.data?.let{
                    if(it.ratings.isNotEmpty()){
                        dataBinding.noavailable.gone()
                        dataBinding.listRating.visible()
                        // Page 1 comes from a fresh option choice, so it drops the rows of the
                        // previous filter.
                        if(currentPage == 1){
                            adapterRating.setData(it.ratings)
                        }else{
                            adapterRating.addData(it.ratings)
                        }
                        currentPage += 1
                        endlessScrolling.allow()
                    }else if(currentPage == 1 && it.ratings.isEmpty()){
                        dataBinding.noavailable.visible()
                        dataBinding.listRating.gone()
                        endlessScrolling.disallow() //disallow because no other page / data
                    }
                }
            }
            is Resource.Failure -> {
                // Scrolling stays disallowed after a failure, so the next request comes only from
                // picking an option.
                adapterRating.hideLoading()
            }
        }
    }

    fun initRatingOptionAdapter(){
        // A missing extra becomes the text "null" through Kotlin's nullable toString.
        modelId = intent.getStringExtra("modelId").toString()
        dataBinding.listRatingOption.adapter = RatingAdapterOption(object : RatingAdapterOption.ClickListener{
            override fun changeOption(value: String) {
                // The reset to 1 makes the coming response replace the list instead of appending
                // to it.
                currentPage = 1
                currentValue  = value
                viewModel.getProductRating(modelId, currentPage, currentValue, 6)
            }

        })
    }

    var adapterRating: RatingAdapter = RatingAdapter().apply {
        // Stable ids come from RatingAdapter.getItemId.
        setHasStableIds(true)
    }

    override fun setupToolbar() {
        // The title goes into the custom appbarTitle view, so the action bar's own title is hidden
        // and only the back arrow is shown.
        dataBinding.appBar.apply {
            appbarTitle.text = getString(R.string.ulasan_pembeli)
            setSupportActionBar(toolbarMain)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back)
        }
    }
}
