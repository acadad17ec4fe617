/*
 * Integer codes compared with a point entry's type to choose its row icon.
 */
package nordato.nordato.com.nordato.view.profile.chart

object POINT_TYPE {
    const val ADMIN_POINT: Int = 11
    const val TRANSACTION_POINT: Int = 1
    const val REDEEM_POINT: Int = 2
    const val RESET_POINT: Int = 12
}
