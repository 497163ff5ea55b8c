/*
 * Shows composables for screen tests in a Robolectric activity built once per test instance. show
 * puts the content into a fresh ComposeView, makes that view the activity's content and drains the
 * main looper. waitFor polls a condition and drains the looper between polls, so recompositions
 * and posted work can run before the next check.
 */
package app.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import platform.ComposeView
import activity.ComponentActivity as ActivityHost
import java.util.concurrent.TimeUnit

/** The screen tests' host: composables shown in a ComposeView inside a plain activity on the main looper. */
abstract class ComposeScreenTest {
    protected val activity: Activity = Robolectric.buildActivity(ActivityHost::class.java).setup().get()

    /**
     * Each of the ten rounds runs pending main-looper work, then moves the clock on 16 ms, about
     * one frame, so delayed callbacks also run; ten rounds cover 160 ms.
     */
    protected fun idle() = repeat(10) {
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
    }

    protected fun show(content: @Composable () -> Unit): ComposeView {
        val view = ComposeView(activity)
        view.setContent(content)
        activity.setContentView(view)
        idle()
        return view
    }

    /**
     * Polls every 20 ms for up to 5000 ms of real time, draining the looper after each sleep.
     */
    protected fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
            idle()
        }
    }
}
