/*
 * Parses a fastjson response of catalog entities and status fields, and also serves as home
 * content through IContentHome.
 */
package nordato.nordato.com.nordato.data.remote.model.product

import com.alibaba.fastjson.annotation.JSONField
import nordato.nordato.com.nordato.data.local.entity.catalog.DataCatalogEntity
import nordato.nordato.com.nordato.data.local.entity.home.IContentHome

data class GetModelResponse(
		@JSONField(name = "code") var code: Int?,
		@JSONField(name = "data") var data: List<DataCatalogEntity>?,
		@JSONField(name = "message") var message: String?,
		@JSONField(name = "status") var status: Int?,
		@JSONField(name = "params") var params: Any?
) : IContentHome {
	/**
	 * No-argument constructor giving code 0, an empty list, empty message, status 1 and null
	 * params.
	 */
	constructor() : this(0, ArrayList(), "", 1, null)
}
