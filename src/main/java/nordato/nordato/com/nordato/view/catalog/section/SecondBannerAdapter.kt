/*
 * Config banner adapter whose taps report the section "secondary_banner".
 */
package nordato.nordato.com.nordato.view.catalog.section

import nordato.nordato.com.nordato.data.remote.model.banner.DataConfigBanner

class SecondBannerAdapter(banners: List<DataConfigBanner>) : ConfigBannerAdapter("secondary_banner", banners)
