/*
 * Category section header holding only a title, implementing IHeaderHome for SectionHome.
 */
package nordato.nordato.com.nordato.data.local.entity.home

data class SectionTypeCategory(val title: String) : IHeaderHome
