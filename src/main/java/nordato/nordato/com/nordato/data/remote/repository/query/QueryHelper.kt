/*
 * Builds the query-parameter maps for two product list sections. Each map starts at page 1 and
 * carries the user's COD flag, which is read from the injected preference store on every call.
 */
package nordato.nordato.com.nordato.data.remote.repository.query

import nordato.nordato.com.nordato.utils.MMKVHelper
import nordato.nordato.com.nordato.utils.extensions.toTinyInt
import org.koin.core.KoinComponent
import org.koin.core.inject

object QueryHelper : KoinComponent {

    /**
     * Resolved lazily through Koin, so Koin must be started before either builder is first called.
     */
    val pref: MMKVHelper by inject()

    const val PAGE = "page"
    const val SEARCH = "q"
    const val BRANDID = "brandId"
    const val MODELID = "modelIds"
    const val TAGID = "tagId"
    const val TYPEID = "typeId"
    const val TAGSIDS = "tagsIds"
    const val PINNED_ID = "pinnedModelId"
    const val IS_COD = "isCOD"
    const val MAXPRICE = "maxPrice"
    const val MINPRICE = "minPrice"
    const val ORDERBY = "orderBy"
    const val IS_PO = "isPO"
    const val IS_ELIGIBLE_COD = "isEligibleCod"


    /**
     * The caller's orderBy code goes into the map unchanged, so the map reflects the preference as
     * it stands at the moment it is built.
     */
    fun getQueryProductSection(orderby: Int): HashMap<String, Any?> {
        return hashMapOf(
                PAGE to 1,
                ORDERBY to orderby,
                IS_ELIGIBLE_COD to pref.getUserFlagCOD().toTinyInt()
        )
    }

    /**
     * Same shape as the product section, but with a fixed tagsIds string in place of an ordering.
     */
    fun getQueryRecentlySection(): HashMap<String, Any?> {
        return hashMapOf(
                PAGE to 1,
                TAGSIDS to "30000734",
                IS_ELIGIBLE_COD to pref.getUserFlagCOD().toTinyInt()
        )
    }

}
