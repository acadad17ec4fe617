package nordato.nordato.com.nordato.data.remote.model.profile

/**
 * A default instance fails mandatoryFieldWasEmpty, since phone starts empty and subDistrictId
 * starts null.
 */
data class RegisterUserInformation(
    var phone: String = "",
    var name: String = "",
    var password: String = "",
    var referral: String = "",
    var subDistrictId: Int? = null
) {
    /**
     * check if there is any mandatory field input that is empty or does not fulfill the criteria
     * @return true if there is any mandatory field empty
     */
    fun mandatoryFieldWasEmpty(): Boolean {
        //validation must make sure that any null will return true
        return phone.isEmpty() ||
               phone.length < 9 ||
               phone.length > 15 ||
                name.isEmpty() ||
                password.length < 8 || password.isEmpty() ||
                //if subdistrict is null, mean that it is not chosen yet
                subDistrictId == null
    }

    override fun toString(): String {
        // Fields are joined with colons and referral is left out. A null subDistrictId prints as
        // "null".
        return "$phone:$name:$password:$subDistrictId"
    }
}
