/*
 * Stateless singleton function returning ShareContent.ShareType.PRODUCT on every call, fixing the
 * type.
 */
package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.widget.ShareContent

object ShareTypeProductProvider : () -> ShareContent.ShareType {
    override fun invoke(): ShareContent.ShareType {
        return ShareContent.ShareType.PRODUCT
    }
}
