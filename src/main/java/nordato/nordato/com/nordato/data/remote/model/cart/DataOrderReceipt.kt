/*
 * Holds one order receipt as read from JSON, with fastjson mapping each JSON key to a property
 * through its JSONField name. The parameterless constructor builds a fully filled instance without
 * any JSON input. Small predicates turn the integer flags into booleans, counting only the value 1
 * as true, so a null or any other number reads as false.
 */
package nordato.nordato.com.nordato.data.remote.model.cart

import com.alibaba.fastjson.annotation.JSONField

import nordato.nordato.com.nordato.data.local.entity.profile.DataAddressEntity

/**
 * Three properties take names that differ from their JSON keys: transactionStatusLabel,
 * isMarketplaceable and isMarketplace. The statusShipment property is a non-null Int, and etd and
 * serviceName are typed Any?, so they accept whatever JSON value arrives.
 */
data class DataOrderReceipt(
		@JSONField (name = "transactionStatusLabel")
		var statusLabel: String?,

		@JSONField (name = "courierName")
		var courierName: String?,

		@JSONField (name = "courierPrice")
		var courierPrice: Long?,

		@JSONField (name = "courierCode")
		var courierCode: String?,

		@JSONField (name = "courierPriceLabel")
		var courierPriceLabel: String?,

		@JSONField (name = "etd")
		var etd: Any?,

		@JSONField (name = "id")
		var id: Long?,

		@JSONField (name = "isActive")
		var isActive: Int?,

		@JSONField (name = "isCOD")
		var isCOD: Int?,

		@JSONField (name = "userAddress")
		var userAddress: DataAddressEntity?,

		@JSONField (name = "orderDetail")
		var orderDetail: List<OrderDetail>?,

		@JSONField (name = "orderId")
		var orderId: Long?,

		@JSONField (name = "stockLocationLabel")
		var stockLocationLabel: String = "",

		@JSONField (name = "stockLocationDistrictName")
		var stockLocationDistrictName: String = "",

		@JSONField (name = "orderReceiptCode")
		var orderReceiptCode: String?,

		@JSONField (name = "serviceCode")
		var serviceCode: String?,

		@JSONField (name = "serviceName")
		var serviceName: Any?,

		@JSONField (name = "status")
		var status: Int?,

		@JSONField (name = "subtotalCourierLabel")
		var subtotalCourierLabel: String?,

		@JSONField (name = "subtotalLabel")
		var subtotalLabel: String?,

		@JSONField (name = "totalQuantity")
		var totalQuantity: Int?,

		@JSONField (name = "totalWeight")
		var totalWeight: Double?,

		@JSONField (name = "totalWeightLabel")
		var totalWeightLabel: String?,

		@JSONField (name = "userAddressId")
		var userAddressId: Long?,

		@JSONField (name = "waybill")
		var waybill: String? = "",


		@JSONField (name = "refundDate")
		var refundDate: String?,

		@JSONField (name = "isUsingVolume")
		var isUsingVolume: Int?,

		@JSONField (name = "statusShipment")
		var statusShipment: Int,

		@JSONField (name = "userReview")
		var userReview: UserReview?,

		@JSONField (name = "subtotal")
		var subtotal: Double?,

		@JSONField (name = "totalCustomerPrice")
		var totalCustomerPrice: Double?,

		@JSONField (name = "subtotalCourier")
		var subtotalCourier: Double?,

		@JSONField (name = "isMarketplaceable")
		var marketplaceAble: Int?,

		@JSONField (name = "isMarketplace")
		var marketplace: Int?,

		@JSONField (name = "additionalPhone")
		var additionalPhone: String?,

		@JSONField (name = "additionalAddress")
		var additionalAddress: String?,

		@JSONField (name = "adminFee")
		var adminFee: Long?,

		@JSONField (name = "margin")
		var margin: Long?,

		@JSONField (name = "courierPriceWithoutMargin")
		var courierPriceWithoutMargin: Long?,

		@JSONField (name = "totalPoint")
		var totalPoint: Int? = 0
) {

	// Arguments are positional and follow the declaration order. userAddress is null and
	// orderDetail is an empty list. In the resulting instance, isCOD is 1, so isOrderCOD() is
	// true. totalWeight is 1.1, so isFreeShipping() is false, and both marketplace flags are 0.
	constructor() : this(
			"", "", 1L, "", "",
			"", 1L, 1, 1, null,
			listOf(), 1L, "", "",
			"", "", "", 1, "",
			"", 1, 1.1, "",
			1L, "", "",
			1, 1, UserReview("", "", "", "", 1, 1, 1, 1, ""), 0.0,
			0.0, 0.0, 0, 0, "",
			"", 1L, 1L, 1L, 0
	)

	// Free shipping is decided by weight alone and only on an exact 0.0; a null weight gives
	// false.
	fun isFreeShipping() = totalWeight == 0.0
	fun isMarketplaceAble() = marketplaceAble == 1
	fun isMarketplace() = marketplace == 1
	// Both conditions must hold: with userFlag true but isCOD 0 or null, the result is false.
	fun isUserCOD(userFlag: Boolean): Boolean = userFlag && isCOD == 1
	fun isOrderCOD(): Boolean = isCOD == 1
}
