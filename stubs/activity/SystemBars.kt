// Stand-in for androidx.activity's edge-to-edge parts (SystemBarStyle, its dark-mode detector and default scrims, the bar setup), not served here.
package activity

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

/** Tells from the resources whether the dark theme is on. */
fun interface DarkDetector {
    fun isDark(resources: Resources): Any

    companion object {
        /** Dark when the configuration's night mode is yes. */
        @JvmField
        val DEFAULT = DarkDetector { r -> (r.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES }
    }
}

/** The scrims drawn behind the navigation bar in light and dark themes. */
object SystemBarScrim {
    @JvmField val defaultLightScrim: Int = Color.argb(0xe6, 0xff, 0xff, 0xff)
    @JvmField val defaultDarkScrim: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

/** The colour of one system bar in light and in dark theme. */
class SystemBarStyle(val lightScrim: Int, val darkScrim: Int, val detector: DarkDetector) {
    fun scrim(dark: Boolean) = if (dark) darkScrim else lightScrim
}

/** Lays the window out behind the system bars and colours them by their styles. */
class SystemBarsController {
    @Suppress("DEPRECATION")
    fun setUp(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View, statusBarDark: Boolean, navigationBarDark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) window.setDecorFitsSystemWindows(false)
        window.statusBarColor = statusBarStyle.scrim(statusBarDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarDark)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            val lightNav = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            view.windowInsetsController?.setSystemBarsAppearance(
                (if (statusBarDark) 0 else light) or (if (navigationBarDark) 0 else lightNav), light or lightNav)
        }
    }
}
