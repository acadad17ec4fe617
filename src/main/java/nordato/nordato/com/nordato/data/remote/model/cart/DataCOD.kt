/*
 * Holds the data part of a COD checkout reply: order id, status code and an isFreePayment Int
 * flag, each null when absent.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

data class DataCOD(

	@JSONField(name = "isFreePayment")
	val isFreePayment: Int? = null,

	@JSONField(name = "orderId")
	val orderId: String? = null,

	@JSONField(name = "statusCode")
	val statusCode: Int? = null
)
