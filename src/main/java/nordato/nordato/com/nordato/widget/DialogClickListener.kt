/*
 * Callbacks that DynamicDialog fires from its positive and negative buttons before dismissing.
 */
package nordato.nordato.com.nordato.widget

interface DialogClickListener {
    fun btnPositive()
    fun btnNegative()
}
