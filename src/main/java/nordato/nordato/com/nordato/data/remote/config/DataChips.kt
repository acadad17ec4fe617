/*
 * Immutable holder: chip icon, text, bottom sheet and two boolean flags.
 */
package nordato.nordato.com.nordato.data.remote.config

data class DataChips(
    val bottomsheet: Bottomsheet,
    val icon: String,
    val text: String,
    val warehouse: Boolean,
    val whitelist: Boolean
)
