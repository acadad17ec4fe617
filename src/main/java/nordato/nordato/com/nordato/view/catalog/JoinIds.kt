package nordato.nordato.com.nordato.view.catalog

import nordato.nordato.com.nordato.data.remote.model.product.DataTag

/**
 * The tags' ids joined with ", ", e.g. ids 4 and 7 give "4, 7".
 */
fun List<DataTag>.joinIds(): String = joinToString { it.id.toString() }
