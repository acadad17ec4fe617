/*
 * Stateless singleton function that returns ShareContent.ShareType.MODEL on every call, fixing the
 * share type.
 */
package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.widget.ShareContent

object BrandShareTypeModelProvider : () -> ShareContent.ShareType {
    override fun invoke(): ShareContent.ShareType {
        return ShareContent.ShareType.MODEL
    }
}
