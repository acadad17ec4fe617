package nordato.nordato.com.nordato.data.local.entity.profile

import com.alibaba.fastjson.annotation.JSONField

/**
 * The user's profile (profile): the editable fields, the starter kit delivery and the credit labels.
 */
data class DataProfileEntity(
    @JSONField(name = "name")
    val name: String?,
    @JSONField(name = "gender")
    val gender: Int?,
    @JSONField(name = "bio")
    val bio: String?,
    @JSONField(name = "email")
    val email: String?,
    @JSONField(name = "dateOfBirth")
    val birthDate: String?,
    @JSONField(name = "job")
    val job: String?,
    @JSONField(name = "subDistrictId")
    val subDistrictId: Int?,
    @JSONField(name = "telephone")
    val telephone: String?,
    @JSONField(name = "username")
    val username: String?,
    @JSONField(name = "profilePictureUrl")
    val profilePictureUrl: String?,
    @JSONField(name = "membershipStatus")
    val membershipStatus: Int?,
    @JSONField(name = "registrationCode")
    val registrationCode: String?,
    @JSONField(name = "courierCode")
    val courierCode: String?,
    @JSONField(name = "waybill")
    val waybill: String?,
    @JSONField(name = "waybillTrack")
    val waybillTrack: String?,
    @JSONField(name = "starterKitDate")
    val starterKitDate: String?,
    @JSONField(name = "starterKitDeliveryStatus")
    val starterKitDeliveryStatus: Int?,
    @JSONField(name = "creditLabel")
    val creditLabel: String?,
    @JSONField(name = "withDrawCreditLabel")
    val withDrawCreditLabel: String?,
    @JSONField(name = "unWithdrawableCreditLabel")
    val unWithdrawableCreditLabel: String?,
    @JSONField(name = "itrCommissionLabel")
    val itrCommissionLabel: String?,
    @JSONField(name = "referralJoinUserLabel")
    val referralJoinUserLabel: String?,
    @JSONField(name = "totalEvmTransactionLabel")
    val totalEvmTransactionLabel: String?,
    @JSONField(name = "totalItrTransactionLabel")
    val totalItrTransactionLabel: String?,
    @JSONField(name = "unreceivedOrderEvm")
    val unreceivedOrderEvm: Int?,
    @JSONField(name = "unreceivedOrderItr")
    val unreceivedOrderItr: Int?
)
