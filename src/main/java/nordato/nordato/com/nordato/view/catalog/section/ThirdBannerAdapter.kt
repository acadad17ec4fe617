/*
 * Config banner adapter whose taps report the section "tertiary_banner".
 */
package nordato.nordato.com.nordato.view.catalog.section

import nordato.nordato.com.nordato.data.remote.model.banner.DataConfigBanner

class ThirdBannerAdapter(banners: List<DataConfigBanner>) : ConfigBannerAdapter("tertiary_banner", banners)
