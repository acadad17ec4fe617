package nordato.nordato.com.nordato.view.detailproduct

import android.Manifest

/**
 * Names the product detail screen shares with the system and its callers.
 */
object AppConstants {
    const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"

    /**
     * The result extra that carries the slug of the product that was shown.
     */
    const val PRODUCT_SLUG = "PRODUCT_SLUG"
}
