/*
 * Provides the view model of the ShareAction29's activity, read on each call.
 */
package nordato.nordato.com.nordato.view.detailproduct

class ShareAction29ViewModel(val shareAction: ShareAction29) : () -> DetailProductViewModel {

    override fun invoke(): DetailProductViewModel =
            shareAction.activity.viewModel
}
