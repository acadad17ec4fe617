package nordato.nordato.com.nordato.view

import android.os.Looper
import java.time.Duration

import com.google.android.material.bottomnavigation.BottomNavigationView

import nordato.nordato.com.nordato.AppTest
import nordato.nordato.com.nordato.R
import nordato.nordato.com.nordato.Screens

import org.robolectric.Shadows.shadowOf

/** The main shell as the program reaches it: logged in, the launcher (which stores the feature flags) routes there. */
fun AppTest.mainAfterLogin(): MainActivity {
    loggedIn()
    val splash = Screens.start(Screens.launcherIntent())
    return Screens.start(Screens.nextStarted(splash)!!) as MainActivity
}

/** Taps a bottom-menu tab; the pager turns 30 ms later. */
fun MainActivity.tab(id: Int) {
    findViewById<BottomNavigationView>(R.id.bottomMenu).selectedItemId = id
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
