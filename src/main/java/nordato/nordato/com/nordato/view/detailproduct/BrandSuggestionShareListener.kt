package nordato.nordato.com.nordato.view.detailproduct

/**
 * The owner that the brand-share providers read the activity from: the similar-brand listener.
 */
typealias BrandSuggestionShareListener = BrandSuggestionListener
