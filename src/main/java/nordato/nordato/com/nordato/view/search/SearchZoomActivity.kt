package nordato.nordato.com.nordato.view.search

/**
 * The home page's search entry (opened from its search bar with "page" 0); it works as
 * SearchActivity.
 */
class SearchZoomActivity : SearchActivity()
