package nordato.nordato.com.nordato.view.catalog.section

import android.view.View

import nordato.nordato.com.nordato.data.remote.model.banner.DataConfigBanner

/**
 * Receives taps on the home page's additional banners; section names the banner list that was
 * tapped.
 */
interface AdapterListener {
    fun onClick(section: String, view: View, position: Int, item: DataConfigBanner)
}
