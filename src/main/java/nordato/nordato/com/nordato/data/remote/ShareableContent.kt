package nordato.nordato.com.nordato.data.remote

import androidx.annotation.DrawableRes
import nordato.nordato.com.nordato.widget.ShareContent

/**
 * Class to model shareable content with its icon, description and content type
 * */
data class ShareableContent(
    @DrawableRes
    val icon: Int,
    val description: String,
    val contentType: ShareContent.ContentType
)
