package nordato.nordato.com.nordato.data.local.entity.profile

/**
 * One titled group of the profile menu with its entries in display order.
 */
data class ProfileMenuSection(
    val title: String,
    val children: MutableList<ProfileMenuChild>
)
