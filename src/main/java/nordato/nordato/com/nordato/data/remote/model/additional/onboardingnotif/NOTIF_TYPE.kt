/*
 * Defines four string constants for notification type values.
 */
package nordato.nordato.com.nordato.data.remote.model.additional.onboardingnotif

object NOTIF_TYPE {
    const val INFO = "info"
    const val SUCCESS = "success"
    const val WARNING = "warning"
    const val DANGER = "danger"
}
