package nordato.nordato.com.nordato.widget

import android.content.Context

/**
 * A loading spinner that the user cannot close, for steps that must finish (a payment).
 */
class CustomLoadingPrevent(context: Context) : CustomLoading(context, false)
