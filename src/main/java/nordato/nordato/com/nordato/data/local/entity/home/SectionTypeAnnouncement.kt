/*
 * Announcement section header; as an IHeaderHome it can head a SectionHome.
 */
package nordato.nordato.com.nordato.data.local.entity.home

data class SectionTypeAnnouncement(val title: String) : IHeaderHome
