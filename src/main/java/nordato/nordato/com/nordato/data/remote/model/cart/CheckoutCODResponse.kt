/*
 * Models the reply to a COD checkout, with its payload in a DataCOD. Every field defaults to null,
 * so fastjson can build it when any key is absent.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

data class CheckoutCODResponse(

	@JSONField(name = "code")
	val code: Int? = null,

	@JSONField(name = "data")
	val data: DataCOD? = null,

	@JSONField(name = "message")
	val message: String? = null,

	@JSONField(name = "params")
	val params: List<Any>? = null,

	@JSONField(name = "status")
	val status: Int? = null
)
