package nordato.nordato.com.nordato

import nordato.nordato.com.nordato.stub.StubBackend

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

/**
 * The start command: the backend stand-in is started, then the launcher activity runs under
 * Robolectric as its host starts it; each screen that a screen starts is followed and its view tree
 * printed. Robolectric's sandbox is reached only through its JUnit runner, so main() drives it.
 */
object ScreenMain {

    @RunWith(RobolectricTestRunner::class)
    class Run {
        @Test
        fun show() {
            StubBackend.start()
            var intent = Screens.launcherIntent()
            for (step in 1..8) {
                val activity = Screens.start(intent)
                val next = Screens.nextStarted(activity)
                println("== ${activity.javaClass.simpleName}")
                print(Screens.tree(activity.window.decorView))
                intent = next ?: break
            }
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Request.method(Run::class.java, "show"))
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
