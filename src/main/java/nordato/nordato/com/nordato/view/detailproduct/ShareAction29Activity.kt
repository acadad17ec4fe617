/*
 * Provides the DetailProductActivity of a ShareAction29 whenever it is invoked.
 */
package nordato.nordato.com.nordato.view.detailproduct

class ShareAction29Activity(val shareAction: ShareAction29) : () -> DetailProductActivity {

    override fun invoke(): DetailProductActivity =
            shareAction.activity
}
