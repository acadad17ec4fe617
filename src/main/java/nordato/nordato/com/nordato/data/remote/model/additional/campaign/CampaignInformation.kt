/*
 * Holds a source link and five UTM tracking values, all nullable and mutable.
 */
package nordato.nordato.com.nordato.data.remote.model.additional.campaign

data class CampaignInformation (
        var source_link: String?,
        var utm_source: String?,
        var utm_campaign: String?,
        var utm_medium: String?,
        var utm_term: String?,
        var utm_content: String?
) {
        /**
         * Every field starts as null here.
         */
        constructor(): this(null, null, null, null, null, null)
}
