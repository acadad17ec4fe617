package nordato.nordato.com.nordato.view.catalog

import android.view.View

import nordato.nordato.com.nordato.data.remote.model.banner.ConfigBannerResponse

import retrofit2.Response

/**
 * Opens the first banner of the new-user list through the home page's banner router.
 */
class NewUserBannerClickListener(
    private val response: Response<ConfigBannerResponse>,
    private val fragment: HomeFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        response.body()?.data?.firstOrNull()?.let {
            fragment.onClick("new_user_banner", view, 0, it)
        }
    }
}
