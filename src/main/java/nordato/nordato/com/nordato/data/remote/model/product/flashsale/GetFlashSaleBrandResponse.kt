/*
 * An empty class with no properties, so an instance carries no data.
 */
package nordato.nordato.com.nordato.data.remote.model.product.flashsale

class GetFlashSaleBrandResponse
