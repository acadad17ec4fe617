/*
 * Stateless singleton function whose every call returns false, without reading any input.
 */
package nordato.nordato.com.nordato.view.detailproduct

object BrandShareAllowVideoProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
