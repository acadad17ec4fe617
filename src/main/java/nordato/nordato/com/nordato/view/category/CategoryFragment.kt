package nordato.nordato.com.nordato.view.category

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.data.remote.model.category.DataCategory
import nordato.nordato.com.nordato.data.remote.model.category.DataPopularBrand
import nordato.nordato.com.nordato.data.remote.model.category.FirstChildCategory
import nordato.nordato.com.nordato.data.remote.model.category.NestedCategory
import nordato.nordato.com.nordato.data.remote.model.category.PopularBrand
import nordato.nordato.com.nordato.databinding.FragmentCategoryBinding
import nordato.nordato.com.nordato.databinding.RowListBrandBinding
import nordato.nordato.com.nordato.utils.GlideApp
import nordato.nordato.com.nordato.utils.Resource
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.view.category.adapter.ParentCategoryAdapter
import nordato.nordato.com.nordato.view.category.adapter.PopularBrandAdapter

import org.greenrobot.eventbus.EventBus

/**
 * The category tab: parent categories (category/list) on the left, the children of the picked
 * parent (the first one at the start) beside them, and the popular brands
 * (brand/get-popular-brand). A child opens CategoryActivity on its sub-categories, handed over as
 * a sticky DataCategory; a brand opens CategoryActivity on that brand.
 */
class CategoryFragment : BaseFragmentViewModel<CategoryViewModel, FragmentCategoryBinding>(CategoryViewModel::class),
    ParentCategoryAdapter.ItemCartListener, PopularBrandAdapter.ItemClick {

    private lateinit var listParent: RecyclerView
    private lateinit var listChild: RecyclerView
    private lateinit var listBrand: RecyclerView
    private var parentAdapter: ParentCategoryAdapter? = null
    private var parentName = ""

    override fun getLayoutRes() = R.layout.fragment_category

    override fun initView(view: View) {
        listParent = view.findViewById(R.id.listParentCategory)
        listChild = view.findViewById(R.id.listChildCategory)
        listBrand = view.findViewById(R.id.listPopularBrand)
        listParent.layoutManager = LinearLayoutManager(requireContext())
        listChild.layoutManager = GridLayoutManager(requireContext(), 3)
        listBrand.layoutManager = GridLayoutManager(requireContext(), 3)
    }

    override fun setupToolbar(activity: AppCompatActivity) {
    }

    override fun onViewReady() {
        observe(viewModel.resNestedCategory, ::bindParents)
        observe(viewModel.popularBrandData, ::bindBrands)
        viewModel.getListCategory()
        viewModel.getPopularBrand()
    }

    fun bindParents(resource: Resource<NestedCategory>) {
        val parents = (resource as? Resource.Success)?.data?.data ?: return
        parentAdapter = ParentCategoryAdapter(requireContext(), false, parents, this)
        listParent.adapter = parentAdapter
        parents.firstOrNull()?.let { onItemSelected(it.id ?: 0, it.name ?: "", it.firstChildCategory) }
    }

    fun bindBrands(popularBrand: PopularBrand) {
        listBrand.adapter = PopularBrandAdapter(requireContext(), popularBrand.data.orEmpty(), this)
    }

    override fun onItemSelected(selectedId: Int, name: String, first: List<FirstChildCategory>?) {
        parentAdapter?.setDefaultSelectedId(selectedId)
        parentName = name
        listChild.adapter = ChildAdapter(first.orEmpty())
    }

    override fun openProduct(cat: DataPopularBrand) {
        startActivity(Intent(requireContext(), CategoryActivity::class.java)
            .putExtra("type", "brand")
            .putExtra("brandName", cat.name)
            .putExtra("brandId", cat.id.toString())
            .putExtra("page_source", getString(R.string.source_category)))
    }

    fun openChild(child: FirstChildCategory) {
        EventBus.getDefault().postSticky(DataCategory(child.id, child.child))
        startActivity(Intent(requireContext(), CategoryActivity::class.java)
            .putExtra("type", "category")
            .putExtra("category", child.name)
            .putExtra("page_source", getString(R.string.source_category)))
    }

    inner class ChildAdapter(private val children: List<FirstChildCategory>) :
        RecyclerView.Adapter<ChildAdapter.ChildHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ChildHolder(RowListBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = children.size

        override fun onBindViewHolder(holder: ChildHolder, position: Int) {
            val child = children[position]
            holder.binding.header.text = child.name
            GlideApp.with(holder.binding.imgBrand.context).load(child.imageUrl).into(holder.binding.imgBrand)
            holder.binding.root.setOnSafeClickListener { openChild(child) }
        }

        inner class ChildHolder(val binding: RowListBrandBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
