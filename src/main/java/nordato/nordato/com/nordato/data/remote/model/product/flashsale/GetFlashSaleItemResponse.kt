/*
 * Wraps a response whose data field lists the flash-sale items.
 */
package nordato.nordato.com.nordato.data.remote.model.product.flashsale

data class GetFlashSaleItemResponse(
        var data: List<DataFlashSaleItem>
)
