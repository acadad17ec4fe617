/*
 * Stateless singleton function returning ShareContent.ShareTo.OTHERS on every call.
 */
package nordato.nordato.com.nordato.view.detailproduct

import nordato.nordato.com.nordato.widget.ShareContent

object ShareToOthersProvider : () -> ShareContent.ShareTo {
    override fun invoke(): ShareContent.ShareTo {
        return ShareContent.ShareTo.OTHERS
    }
}
