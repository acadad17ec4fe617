/*
 * Shows the brands of a category in a four-column grid and opens CategoryActivity for a brand when
 * it is tapped. The brand id, category filter and type arrive as numeric strings in the fragment
 * arguments. initView reads them, builds the adapter and observes the view model's brand resource.
 * onResume reads them again and asks the view model for brands, so the list is fetched on every
 * resume. Results are copied into dataBrand, the same list the adapter holds, so a refresh
 * replaces its contents and then notifies the adapter.
 */
package nordato.nordato.com.nordato.view.category.brand

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.data.remote.model.category.DataCategoryBrand
import nordato.nordato.com.nordato.databinding.FragmentBrandBinding
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.dpToPx
import nordato.nordato.com.nordato.utils.extensions.logCategory
import nordato.nordato.com.nordato.view.category.CategoryActivity
import nordato.nordato.com.nordato.view.category.CategoryViewModel
import nordato.nordato.com.nordato.view.category.adapter.ListBrandingAdapter
import nordato.nordato.com.nordato.widget.GridSpacingItemDecoration

class ListBrandFragment : BaseFragmentViewModel<CategoryViewModel, FragmentBrandBinding>(
        CategoryViewModel::class
) {


    private lateinit var brandAdapter: ListBrandingAdapter
    private var currentBrandType: Int = 0
    private var currentBrandId: Long = 0
    private var currentCategory: Int = 0
    /**
     * Shared by reference with brandAdapter, so it has to be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private var dataBrand = mutableListOf<DataCategoryBrand>()

    companion object {
        fun newInstance(bundle: Bundle) = ListBrandFragment().apply {
            arguments = bundle
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_brand
    }

    override fun onResume() {
        super.onResume()

        arguments?.let { bundle ->
            bundle.apply {
                // Missing keys fall back to "0". A value that is not a number makes toLong or
                // toInt throw NumberFormatException.
                currentBrandId = this.getString("BRANDID", "0")?.toLong()!!
                currentCategory = this.getString("CATEGORYFILTER", "0")?.toInt()!!
                currentBrandType = this.getString("TYPEID", "0")?.toInt()!!
                this.getString("SORTEDBYCATEGORY", "0")?.toInt()!!
            }

            viewModel.getBrandByCategory(currentBrandId, currentCategory)

        }
    }

    override fun onViewReady() {

    }

    override fun initView(view: View) {

        arguments?.let { bundle ->
            bundle.apply {
                currentBrandId = this.getString("BRANDID", "0")?.toLong()!!
                currentCategory = this.getString("CATEGORYFILTER", "0")?.toInt()!!
                currentBrandType = this.getString("TYPEID", "0")?.toInt()!!
                this.getString("SORTEDBYCATEGORY", "0")?.toInt()!!
            }
        } ?: throw UnsupportedOperationException("Bundle cannot be null")

        // Must run before the observer is registered, because the Success branch notifies
        // brandAdapter, which is lateinit until this call.
        initialization()

        viewModel.resDataBrand.observe(
                this@ListBrandFragment,
                Observer { resource ->
                    when (resource) {
                        is Resource.Loading -> {
                            // The shimmer placeholder stays until a Success with a non-null list
                            // arrives.
                            dataBinding.list.showShimmerAdapter()
                        }

                        is Resource.Success -> {
                            resource.data?.data?.let { list ->
                                dataBinding.list.hideShimmerAdapter()
                                dataBrand.clear()
                                dataBrand.addAll(list)
                                brandAdapter.notifyDataSetChanged()

                                // A value of 0 or below is stored as 0, so -3 becomes 0 and 2
                                // stays 2. A null type throws NullPointerException after the list
                                // has already been shown.
                                currentBrandType = resource.data.params.type?.let {
                                    if (it > 0) it else 0
                                } ?: throw NullPointerException()

                                currentBrandId = resource.data.params.brandId?.let {
                                    if (it > 0) it else 0L
                                } ?: throw NullPointerException()
                            }
                        }

                        is Resource.Failure -> {
                        }

                        else -> {
                        }
                    }
                })
    }

    override fun setupToolbar(activity: AppCompatActivity) {

    }

    fun initialization() {
        brandAdapter = ListBrandingAdapter(requireContext(), dataBrand, object : ListBrandingAdapter.ItemListener {

            override fun openBrandProduct(data: DataCategoryBrand) {

                data.brandId?.let { itId ->
                    currentBrandId = itId.toLong()
                }

                // The analytics call needs a name, so a brand with a null name throws here before
                // any activity is started.
                logCategory(data.brandId.toString(), data.name
                        ?: throw NullPointerException(), R.string.event_category_brand_tab)

                // Skipped when the fragment is not attached to an activity.
                activity?.let {
                    val intent = Intent(activity, CategoryActivity::class.java)
                    intent.putExtra("brandName", data.name)
                    intent.putExtra("brandId", data.brandId.toString())
                    intent.putExtra("type", "brand")
                    it.startActivity(intent)
                }
            }
        })

        dataBinding.list.apply {
            adapter = brandAdapter
            // The grid's size does not depend on how many brands are loaded.
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(dataBinding.list.context, 4)
            addItemDecoration(GridSpacingItemDecoration(
                    4, dataBinding.list.context.dpToPx(8), true))

            // Turning off change animations stops every row from crossfading each time
            // notifyDataSetChanged rebinds the list. The cast only succeeds while the item
            // animator is a SimpleItemAnimator.
            val animator = itemAnimator as SimpleItemAnimator
            animator.supportsChangeAnimations = false
        }
    }
}
