/*
 * Stateless singleton function that returns ShareContent.ShareTo.WHATSAPP on every call, fixing
 * the share target.
 */
package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.widget.ShareContent

object BrandShareToWhatsAppProvider : () -> ShareContent.ShareTo {
    override fun invoke(): ShareContent.ShareTo {
        return ShareContent.ShareTo.WHATSAPP
    }
}
