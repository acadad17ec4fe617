/*
 * Recommendation section header carrying a drawable resource icon, title and description.
 */
package nordato.nordato.com.nordato.data.local.entity.home

import androidx.annotation.DrawableRes

data class SectionTypeRecommendation(@DrawableRes val icon : Int, val title: String, val description: String) : IHeaderHome
