/*
 * Brand section header, usable as a SectionHome header with one title.
 */
package nordato.nordato.com.nordato.data.local.entity.home

data class SectionTypeBrand(val title: String) : IHeaderHome
