/*
 * Declares nothing, so it holds no fields from a response.
 */
package nordato.nordato.com.nordato.data.remote.model.search

class SearchResponse
