/*
 * Flash sale section header; its title is the only data it carries.
 */
package nordato.nordato.com.nordato.data.local.entity.home

data class SectionTypeFlashSale(val title: String) : IHeaderHome
