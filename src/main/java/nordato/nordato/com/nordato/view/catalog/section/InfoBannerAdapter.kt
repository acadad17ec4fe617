/*
 * Config banner adapter whose taps report the section "information_banner".
 */
package nordato.nordato.com.nordato.view.catalog.section

import nordato.nordato.com.nordato.data.remote.model.banner.DataConfigBanner

class InfoBannerAdapter(banners: List<DataConfigBanner>) : ConfigBannerAdapter("information_banner", banners)
