/*
 * Hosts a HomeCatalogFragment in a portrait-locked activity and builds its FilterItem from an
 * intent extra, and optionally from deep-link query parameters. onCreate reads the extras and
 * constructs IntentDeeplinkHandler with this activity. The IntentLinkHandler callbacks either copy
 * a link's query into the filter or go straight to initCatalog. initCatalog adds the fragment
 * once, passing the page source as its title together with the filter, so the filter must be
 * complete before it runs.
 */
package nordato.nordato.com.nordato.view.catalog

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.callback.IntentLinkHandler
import nordato.nordato.com.nordato.data.remote.model.product.FilterItem
import nordato.nordato.com.nordato.utils.IntentDeeplinkHandler

import timber.log.Timber

class CatalogWrapperActivity : AppCompatActivity(),
    IntentLinkHandler {

    private var value: Int = 0
    private var filter: FilterItem? = null

    /**
     * Becomes null when the intent has no page_source extra. It is passed on as the fragment's
     * TITLE_CATALOG argument.
     */
    private var pageSource: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_framelayout_catalog)
        val onFilteringCatalog = intent.getParcelableExtra<FilterItem>("ONFILTERINGCATALOG")
        // A fresh FilterItem is used when no filter extra was sent, so deep-link values always
        // have an object to write into.
        filter = if (onFilteringCatalog == null) FilterItem() else onFilteringCatalog
        pageSource = intent.getStringExtra("page_source")

        IntentDeeplinkHandler(this)
    }

    override fun handleIntentFromFirebaseUrl(uri: Uri) {
        Timber.d("URI DEEPLINK FIREBASE $uri")
        getIntentData(uri)
    }

    override fun handleIntentFromEvmUrl(uri: Uri) {
        Timber.d("URI DEEPLINK EVM $uri")
        getIntentData(uri)
    }

    override fun handleIntentError() {
        initCatalog()
    }

    override fun handleUrlNotFound() {
        initCatalog()
    }

    /**
     * Goes through each query parameter name and copies known keys into filter, ignoring unknown
     * ones. orderBy, brandId, isPO and isCOD are parsed as Int and skipped when not numeric; for
     * example, orderBy=abc leaves the earlier orderBy unchanged. The other keys are stored as raw
     * strings. A key repeated in the URL appears once in the name set, and getQueryParameter
     * returns its first value.
     */
    private fun getIntentData(uri: Uri) {
        val listQuery = uri.queryParameterNames
        for (data in listQuery) {
            data?.let {
                when (it) {
                    "orderBy" -> {
                        uri.getQueryParameter(it)!!.toIntOrNull()?.let { v -> filter?.orderBy = v }
                    }
                    "typeId" -> {
                        // The typeId key fills categoryId.
                        filter?.categoryId = uri.getQueryParameter(it)!!
                    }
                    "brandId" -> {
                        uri.getQueryParameter(it)!!.toIntOrNull()?.let { v -> filter?.brandId = v }
                    }
                    "isPO" -> {
                        uri.getQueryParameter(it)!!.toIntOrNull()?.let { v -> filter?.isPO = v }
                    }
                    "isCOD" -> {
                        uri.getQueryParameter(it)!!.toIntOrNull()?.let { v -> filter?.isCOD = v }
                    }
                    "minPrice" -> {
                        filter?.minPrice = uri.getQueryParameter(it)!!
                    }
                    "maxPrice" -> {
                        filter?.maxPrice = uri.getQueryParameter(it)!!
                    }
                    "name" -> {
                        filter?.name = uri.getQueryParameter(it)!!
                    }
                    "tagId" -> {
                        filter?.tagId = uri.getQueryParameter(it)!!
                    }
                    "pinnedModelId" -> {
                        filter?.pinnedModelId = uri.getQueryParameter(it)!!
                    }
                    else -> {}
                }
            }
        }

        initCatalog()
    }

    private fun initCatalog() {
        // Returns early when a fragment already sits in the container, so a repeated callback or a
        // recreated activity whose fragment was restored does not add a second catalog.
        if (supportFragmentManager.findFragmentById(R.id.container) != null) return
        value = intent.getIntExtra("VALUE", 0)
        val fragment =
            initScrollingCatalogSorted(value)
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost that this transaction may not survive a later restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    private fun initScrollingCatalogSorted(value: Int): HomeCatalogFragment {
        return HomeCatalogFragment.newInstanceCatalog(
            bundleOf(
                "TITLE_CATALOG" to pageSource,
                "ONFILTERINGCATALOG" to filter
            )
        )
    }
}
