/*
 * Receives the popular-brand banner tapped in a PopularBrandSection row.
 */
package nordato.nordato.com.nordato.view.catalog.section

import nordato.nordato.com.nordato.data.remote.model.banner.DataConfigBanner

interface ClickBrandListener {
    fun openBrand(item: DataConfigBanner)
}
