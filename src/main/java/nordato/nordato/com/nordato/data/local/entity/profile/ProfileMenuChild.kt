package nordato.nordato.com.nordato.data.local.entity.profile

/**
 * A profile menu entry: its icon and its title, which is also the action the menu reports.
 */
data class ProfileMenuChild(
    val icon: Int,
    val title: String
)
