/*
 * Takes the incoming DataFiltering and fills the price fields and the pre-order, COD and tag boxes
 * from it. It then loads brands, categories and tag results through CatalogViewModel and fills the
 * spinners as each arrives. Each spinner is backed by a list of id–label pairs with an "all" entry
 * of id "0" at index 0, so the spinner position indexes that list directly. The tag boxes add to
 * and remove from selectedTags directly. apply copies the form into filter and returns it, while
 * reset returns a new DataFiltering that keeps only the query.
 */
package nordato.nordato.com.nordato.view.catalog.filtering

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.data.local.entity.catalog.DataFiltering
import nordato.nordato.com.nordato.data.remote.GetBrandDropdown
import nordato.nordato.com.nordato.data.remote.model.category.GetListCategoryParent
import nordato.nordato.com.nordato.data.remote.model.product.Tag
import nordato.nordato.com.nordato.data.remote.model.product.TagItem
import nordato.nordato.com.nordato.databinding.ActivityFilteringBinding
import nordato.nordato.com.nordato.utils.extensions.gone
import nordato.nordato.com.nordato.utils.extensions.observe
import nordato.nordato.com.nordato.utils.extensions.setOnSafeClickListener
import nordato.nordato.com.nordato.view.catalog.CatalogViewModel
import nordato.nordato.com.nordato.view.catalog.joinIds

/**
 * Filter of a catalogue list: brand (brand/get-dropdown; hidden when "hide-the-shit-out" is
 * true), category (category/list), price range, pre-order, COD and tags (tag search). It starts
 * from the "FILTERINGDATA" it is given and returns RESULT_OK with the new "FILTERINGDATA" and
 * "RESET" false, or after a reset a fresh DataFiltering with "RESET" true. The returned tags are
 * never null.
 */
class FilteringActivity : BaseActivityCompat<CatalogViewModel, ActivityFilteringBinding>(CatalogViewModel::class) {

    /**
     * Replaced by the passed "FILTERINGDATA" when it is present. apply edits this same object and
     * returns it.
     */
    private var filter = DataFiltering()
    /**
     * Empty until the dropdown loads. While it is empty, apply leaves the brand as it came in.
     */
    private var brands: List<Pair<String, String>> = listOf()
    private var categories: List<Pair<String, String>> = listOf()
    private val selectedTags = mutableListOf<TagItem>()
    /**
     * Read once on first use; false when the extra is absent.
     */
    private val hideBrand by lazy { intent.getBooleanExtra("hide-the-shit-out", false) }

    /**
     * Each view is looked up on first access rather than when the activity is built.
     */
    private val spinnerBrand by lazy { findViewById<Spinner>(R.id.spinnerBrand) }
    private val spinnerCategory by lazy { findViewById<Spinner>(R.id.spinnerCategory) }
    private val inputMinPrice by lazy { findViewById<EditText>(R.id.inputMinPrice) }
    private val inputMaxPrice by lazy { findViewById<EditText>(R.id.inputMaxPrice) }
    private val checkPO by lazy { findViewById<CheckBox>(R.id.checkPO) }
    private val checkCOD by lazy { findViewById<CheckBox>(R.id.checkCOD) }
    private val inputTag by lazy { findViewById<EditText>(R.id.inputTag) }
    private val tagContainer by lazy { findViewById<LinearLayout>(R.id.tagContainer) }

    override fun getLayoutRes() = R.layout.activity_filtering

    override fun setupToolbar() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent.getParcelableExtra<DataFiltering>("FILTERINGDATA")?.let { filter = it }
        // Copied, so ticking or unticking boxes leaves filter.tags alone until apply writes a new
        // list.
        filter.tags?.let { selectedTags.addAll(it) }
        if (hideBrand) {
            findViewById<View>(R.id.sectionBrand).gone()
        }
        // A zero or missing price leaves the field empty, e.g. minPrice 0 shows blank and 15000
        // shows "15000".
        filter.minPrice?.takeIf { it > 0 }?.let { inputMinPrice.setText(it.toString()) }
        filter.maxPrice?.takeIf { it > 0 }?.let { inputMaxPrice.setText(it.toString()) }
        checkPO.isChecked = filter.isPO == 1
        checkCOD.isChecked = filter.isCOD == 1
        // The tags already chosen show before any search is made.
        showTags(selectedTags)

        observe(viewModel.listBrand, ::bindBrands)
        observe(viewModel.dataListCategory, ::bindCategories)
        observe(viewModel.tag, ::bindTags)
        // Brands and categories load separately. Each spinner is filled on its own whichever
        // answer comes first.
        viewModel.getDropDownBrand()
        viewModel.getCategory()

        // Only the search action with text that is not blank runs a query. Returning false leaves
        // the action unconsumed for the keyboard's default handling.
        inputTag.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && view.text.isNotBlank()) {
                viewModel.getTag(view.text.toString())
            }
            false
        }
        findViewById<View>(R.id.btnApply).setOnSafeClickListener { apply() }
        findViewById<View>(R.id.btnReset).setOnSafeClickListener { reset() }
    }

    fun bindBrands(dropdown: GetBrandDropdown) {
        // The "all brands" entry sits at index 0 with id "0", so spinner index i is brands[i].
        brands = listOf("0" to getString(R.string.semua_brand)) +
                dropdown.data.orEmpty().map { it.id.toString() to it.name.orEmpty() }
        spinnerBrand.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, brands.map { it.second })
        // A brandId not in the list gives -1, which is raised to 0 and so selects the "all" entry.
        spinnerBrand.setSelection(brands.indexOfFirst { it.first == filter.brandId }.coerceAtLeast(0))
    }

    fun bindCategories(list: GetListCategoryParent) {
        categories = listOf("0" to getString(R.string.semua_kategori)) +
                list.data.orEmpty().map { it.id.toString() to it.name.orEmpty() }
        spinnerCategory.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, categories.map { it.second })
        // The category is matched by typeId the same way, falling back to the "all" entry.
        spinnerCategory.setSelection(categories.indexOfFirst { it.first == filter.typeId }.coerceAtLeast(0))
    }

    /**
     * The tags found for the query, after the ones already chosen; each box adds or drops its tag.
     */
    fun bindTags(tag: Tag) {
        // For example, chosen [A] and found [A, B] show A then B, each once; matching is by id.
        showTags(selectedTags + tag.data.orEmpty().filter { found -> selectedTags.none { it.id == found.id } })
    }

    private fun showTags(tags: List<TagItem>) {
        // The boxes are rebuilt in full, so a new search replaces the earlier results that were
        // not chosen.
        tagContainer.removeAllViews()
        tags.forEach { item ->
            tagContainer.addView(CheckBox(this).apply {
                text = item.name
                // The tick comes from selectedTags by id, not from the list being shown.
                isChecked = selectedTags.any { it.id == item.id }
                setOnCheckedChangeListener { _, checked ->
                    if (checked) selectedTags.add(item) else selectedTags.removeAll { it.id == item.id }
                }
            })
        }
    }

    private fun apply() {
        filter.apply {
            // With the brand hidden, the incoming brandId and brandLabel are kept as they were.
            if (!hideBrand && brands.isNotEmpty()) {
                // The spinner position indexes brands directly because its adapter was built from
                // that same list.
                brandId = brands[spinnerBrand.selectedItemPosition].first
                brandLabel = brands[spinnerBrand.selectedItemPosition].second
            }
            // If the categories have not loaded, the incoming typeId is kept.
            if (categories.isNotEmpty()) typeId = categories[spinnerCategory.selectedItemPosition].first
            // Empty or non-numeric input becomes 0, which shows as blank when the screen is opened
            // again.
            minPrice = inputMinPrice.text.toString().toLongOrNull() ?: 0
            maxPrice = inputMaxPrice.text.toString().toLongOrNull() ?: 0
            isPO = if (checkPO.isChecked) 1 else 0
            isCOD = if (checkCOD.isChecked) 1 else 0
            // A separate copy, so later changes to selectedTags do not reach the result; tagId
            // reads, for example, "4, 7".
            tags = selectedTags.toList()
            tagId = selectedTags.joinIds()
        }
        finishWith(filter, false)
    }

    private fun reset() {
        // Every field except the query falls back to the DataFiltering defaults.
        finishWith(DataFiltering().apply {
            query = filter.query
            tags = listOf()
        }, true)
    }

    private fun finishWith(result: DataFiltering, reset: Boolean) {
        // Both paths return RESULT_OK; the caller tells them apart by "RESET".
        setResult(Activity.RESULT_OK, Intent().putExtra("FILTERINGDATA", result).putExtra("RESET", reset))
        finish()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
