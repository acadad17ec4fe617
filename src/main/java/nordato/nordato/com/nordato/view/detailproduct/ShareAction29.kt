package nordato.nordato.com.nordato.view.detailproduct

/**
 * Holds the screen that the ShareAction29 providers read their activity, view model and product from.
 */
class ShareAction29(val activity: DetailProductActivity)
