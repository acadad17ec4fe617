package nordato.nordato.com.nordato.view.detailproduct

import android.Manifest

/**
 * Keys and names the product screen shares with the screens it returns to.
 */
object AppConstants {
    /**
     * The same key as base.PRODUCT_SLUG.
     */
    const val PRODUCT_SLUG = "productSlug"
    const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
}
