/*
 * Runs the base activity and fragment classes through small probe subclasses under a plain
 * Application, so none of the app's own startup happens. Each test starts Koin with only an
 * MMKVHelper and the probe view model, after initialising MMKV, which MMKVHelper needs. Koin is
 * stopped after every test because a second startKoin would fail while one is still running. The
 * probes record their hook calls in lists, so the tests can assert the order in which the base
 * classes call them.
 */
package nordato.nordato.com.nordato

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.tencent.mmkv.MMKV

import nordato.nordato.com.nordato.base.BaseActivityCompat
import nordato.nordato.com.nordato.base.BaseActivityNoVM
import nordato.nordato.com.nordato.base.BaseFragmentViewModel
import nordato.nordato.com.nordato.databinding.FragmentOneBinding
import nordato.nordato.com.nordato.databinding.FrameKosongBinding
import nordato.nordato.com.nordato.utils.MMKVHelper

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The base screens on bare screens of their own: layout, hooks in order, view model from Koin,
 * loading dialog, alert and cart badge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseClassesTest {

    /**
     * Empty, so the only thing under test is how the base classes obtain it from Koin.
     */
    class ProbeViewModel : ViewModel()

    class ProbeScreen : BaseActivityCompat<ProbeViewModel, FrameKosongBinding>(ProbeViewModel::class) {
        val hooks = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is applied before super.onCreate so that it is in place for anything the
            // base class inflates there.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutRes(): Int = R.layout.frame_kosong
        override fun setupToolbar() { hooks.add("toolbar") }
        /**
         * Records the bound view's id, which proves dataBinding is already set when initView runs.
         */
        override fun initView(savedInstanceState: Bundle?) { hooks.add("init ${dataBinding.txtMulaiBelanja.id}") }
        override fun showMessage(message: String) {}
    }

    class ProbePage : BaseFragmentViewModel<ProbeViewModel, FragmentOneBinding>(ProbeViewModel::class) {
        val hooks = mutableListOf<String>()

        override fun getLayoutRes(): Int = R.layout.fragment_one
        override fun initView(view: View) { hooks.add("init") }
        override fun setupToolbar(activity: AppCompatActivity) { hooks.add("toolbar") }
        override fun onViewReady() { hooks.add("ready") }
    }

    class PlainScreen : BaseActivityNoVM<FrameKosongBinding>() {
        override val layoutRes: Int = R.layout.frame_kosong

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun setupToolbar() {}
        override fun initView(savedInstanceState: Bundle?) { dataBinding.txtMulaiBelanja.text = pref.getUsername() }
        override fun showMessage(message: String) {}
    }

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        startKoin {
            androidContext(app)
            modules(module {
                single { MMKVHelper(androidContext()) }
                viewModel { ProbeViewModel() }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun activityBindsItsLayoutAndRunsTheHooksInOrder() {
        val screen = Robolectric.buildActivity(ProbeScreen::class.java).setup().get()
        // The activity calls setupToolbar before initView.
        assertEquals(listOf("toolbar", "init ${R.id.txt_mulai_belanja}"), screen.hooks)
        // The binding's root is the first child of the content frame, so the layout was set
        // through the binding.
        assertSame(screen.dataBinding.root, screen.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })
        // Reading viewModel twice gives the same instance, not a fresh one from Koin on each
        // access.
        assertSame(screen.viewModel, screen.viewModel)

        screen.showDialog()
        assertTrue(screen.customLoad.dialog!!.isShowing)
        screen.hideDialog()
        assertFalse(screen.customLoad.dialog!!.isShowing)

        screen.sharedPreference.saveQuantityCounter(4)
        // The badge is the stored quantity plus one: 4 becomes 5.
        screen.incrementCurrentCartBadge()
        assertEquals(5, screen.cartBadge)

        screen.showAlert("Produk berhasil ditambahkan")
        // The alert is posted to the main looper, so it is idled first; the text is then searched
        // for under the whole decor view, whatever kind of view shows it.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = mutableListOf<CharSequence>()
        fun collect(v: View) {
            if (v is TextView) texts.add(v.text)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(screen.window.decorView)
        assertTrue(texts.contains("Produk berhasil ditambahkan"))
    }

    @Test
    fun pageBindsItsLayoutAndRunsTheHooksInOrder() {
        val host = Robolectric.buildActivity(ProbeScreen::class.java).setup().get()
        val page = ProbePage()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The fragment's order is initView, then setupToolbar, then onViewReady.
        assertEquals(listOf("init", "toolbar", "ready"), page.hooks)
        assertSame(page.view, page.dataBinding.root)
        assertSame(page.viewModel, page.viewModel)
        // sharedviewModel is the host activity's instance, while the fragment's own viewModel is a
        // separate one.
        assertSame(host.viewModel, page.sharedviewModel)
        assertNotSame(page.viewModel, page.sharedviewModel)
    }

    @Test
    fun plainScreenBindsItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        // Written through a separate MMKVHelper before launch; the screen's pref reading it back
        // shows that both use the same MMKV storage.
        MMKVHelper(app).saveUsername("628123")
        val screen = Robolectric.buildActivity(PlainScreen::class.java).setup().get()
        assertEquals("628123", screen.dataBinding.txtMulaiBelanja.text.toString())
    }
}
