/*
 * Sets up the app's single screen and tears down its playback and device link when it closes.
 * onCreate runs in a fixed order: it styles the system bars, locks portrait and keeps the screen
 * on, creates a shared dim wake lock once, loads preferences and the projection manager, asks for
 * permissions and location services, and finally installs Compose content. The two permission
 * launchers are created as properties, so they exist before onCreate launches them. syncSession
 * and stopHandle stay null until something sets them; onDestroy releases whichever is present.
 */
package com.obbefen.lightctl

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewTreeOwners
import app.arttext.ViewTreeSavedStateRegistryOwner
import app.arttext.WakeLockHolder
import app.device.BleClient
import app.projection.CaptureScreenAction
import activity.ComponentActivity
import activity.DarkDetector
import activity.SystemBarScrim
import activity.SystemBarStyle
import activity.SystemBarsController
import layout.LayoutDefaults
import callback.PermissionResultCallback
import media.SyncSession
import media.VideoPlayer
import contract.PermissionRequestContract
import permission.PermissionChecker
import runtime.ComposableLambda
import platform.ComposeView

class MainActivity : ComponentActivity() {

    /**
     * Assigned in onCreate, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaProjectionManager: MediaProjectionManager
    /**
     * Nullable: onDestroy stops it only when it is non-null, then clears the field.
     */
    @JvmField var syncSession: SyncSession? = null
    @JvmField var stopHandle: BleClient? = null
    /**
     * Like mediaProjectionManager, this only becomes readable once onCreate has opened the private
     * "screen_sync_prefs" file.
     */
    lateinit var screenSyncPrefs: SharedPreferences

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * Property initializers run when the activity is constructed, so this registration is in place
     * before onCreate calls launch on it.
     */
    val notificationPermissionLauncher = registerForActivityResult(
        PermissionRequestContract(9),
        PermissionResultCallback(false, 2)
    )

    val locationPermissionLauncher = registerForActivityResult(
        PermissionRequestContract(10),
        PermissionResultCallback(1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge: transparent status bar, default scrims for the navigation bar
        val darkDetector = DarkDetector.DEFAULT
        val statusBarStyle = SystemBarStyle(0, 0, darkDetector)
        val navigationBarStyle = SystemBarStyle(
            SystemBarScrim.defaultLightScrim,
            SystemBarScrim.defaultDarkScrim,
            darkDetector
        )
        val decorView = window.decorView
        val statusBarDark = darkDetector.isDark(decorView.resources) as Boolean
        val navigationBarDark = darkDetector.isDark(decorView.resources) as Boolean
        SystemBarsController().setUp(
            statusBarStyle,
            navigationBarStyle,
            window,
            decorView,
            statusBarDark,
            navigationBarDark
        )

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The lock lives in the WakeLockHolder object rather than on this activity, so the null
        // check keeps a re-created activity from making a second lock. The application context
        // keeps the lock from holding on to this activity. With reference counting off, one
        // release frees the lock however many times it was acquired.
        if (WakeLockHolder.wakeLock == null) {
            val pm = applicationContext.getSystemService(Context.POWER_SERVICE) as? PowerManager
            if (pm != null) {
                WakeLockHolder.wakeLock = pm.newWakeLock(
                    PowerManager.SCREEN_DIM_WAKE_LOCK,
                    "lightctl:projection"
                ).apply { setReferenceCounted(false) }
            }
        }

        // MODE_PRIVATE limits access to this app's own uid.
        screenSyncPrefs = getSharedPreferences(
            "screen_sync_prefs",
            Context.MODE_PRIVATE
        )
        mediaProjectionManager =
            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

        // Android 13+: ask for the notification permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Request location permission and ensure location services are enabled
        if (PermissionChecker.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // launch does not wait for the user's answer, so the location-services check below
            // runs whether or not the permission is granted.
            locationPermissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            )
        }

        // Check if location services are enabled — BLE scan won't find devices without it
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The prompt appears only when both GPS and network providers are off; if either one is
        // enabled, nothing happens here.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            Toast.makeText(this, "请开启定位服务，否则蓝牙扫描不到设备", Toast.LENGTH_LONG).show()
            // The settings screen opens on top of this activity, and onCreate goes on to build the
            // UI underneath it.
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }

        val content = ComposableLambda(-1748232723, CaptureScreenAction(this, 1), true)

        // Reuse an existing compose root if the content view already holds one
        val existingView = window.decorView
            .findViewById<ViewGroup>(android.R.id.content)
            ?.getChildAt(0) as? ComposeView
        // The early return skips the owner setup and setContentView, because the view found here
        // is already attached to the window.
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(content)
            return
        }

        val contentView = ComposeView(this).apply {
            setParentCompositionContext(null)
            setContent(content)
        }

        val rootView = window.decorView
        // Each owner is set only when missing, so owners already on the decor view are never
        // replaced. This has to happen before setContentView attaches the ComposeView, because the
        // composition looks them up when it attaches.
        if (ViewTreeOwners.getLifecycleOwner(rootView) == null) {
            ViewTreeOwners.setLifecycleOwner(rootView, this)
        }
        if (ViewTreeOwners.getViewModelStoreOwner(rootView) == null) {
            ViewTreeOwners.setViewModelStoreOwner(rootView, this)
        }
        if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
            ViewTreeSavedStateRegistryOwner.set(rootView, this)
        }

        setContentView(contentView, LayoutDefaults.contentLayoutParams)
    }

    /**
     * The sync session is stopped and dropped, and the device link is disconnected.
     */
    override fun onDestroy() {
        super.onDestroy()
        val session = syncSession
        if (session != null) {
            (session as VideoPlayer).stop()
        }
        syncSession = null
        // The safe call does nothing when no client is held, and the field keeps its reference
        // after disconnect.
        stopHandle?.disconnect()
    }
}
