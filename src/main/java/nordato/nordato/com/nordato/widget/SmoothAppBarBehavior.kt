package nordato.nordato.com.nordato.widget

import com.google.android.material.appbar.AppBarLayout

/**
 * The home page's app bar behaviour: the app bar scrolls with the nested list below it as
 * AppBarLayout.Behavior does, set in code because the bar's layout params are built there.
 */
class SmoothAppBarBehavior : AppBarLayout.Behavior()
