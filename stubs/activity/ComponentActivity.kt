// Stand-in for androidx.activity's ComponentActivity (not served here): an android.app.Activity that is a LifecycleOwner and registers result launchers (permission requests go through Activity.requestPermissions, other contracts through startActivityForResult). It is also the LifecycleOwner under its obfuscated name r_2.
package activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultHost
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycling

open class ComponentActivity : Activity(), LifecycleOwner, androidx.lifecycle.r_2, ActivityResultHost {
    private val activityLifecycle = ActivityLifecycle(this)
    override val lifecycle: Lifecycle get() = activityLifecycle
    private val launchers = HashMap<Int, ActivityResultLauncher<*, *>>()
    private var nextRequestCode = FIRST_REQUEST_CODE

    override val context: Context get() = this

    /**
     * This stub registers at any lifecycle state and keeps launchers until unregister is called,
     * unlike androidx, which throws when an activity registers once it is STARTED and unregisters
     * its launchers on ON_DESTROY.
     */
    fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I, O> =
        ActivityResultLauncher(this, nextRequestCode++, contract, callback).also { launchers[it.requestCode] = it }

    override fun unregister(requestCode: Int) { launchers.remove(requestCode) }

    private fun launcher(requestCode: Int) = launchers[requestCode]

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val l = launcher(requestCode) ?: return super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        l.deliverPermissions(permissions, grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val l = launcher(requestCode) ?: return super.onActivityResult(requestCode, resultCode, data)
        l.deliverResult(resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLifecycle.handle(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() { super.onStart(); activityLifecycle.handle(Lifecycle.Event.ON_START) }
    override fun onResume() { super.onResume(); activityLifecycle.handle(Lifecycle.Event.ON_RESUME) }
    override fun onPause() { activityLifecycle.handle(Lifecycle.Event.ON_PAUSE); super.onPause() }
    override fun onStop() { activityLifecycle.handle(Lifecycle.Event.ON_STOP); super.onStop() }
    override fun onDestroy() { activityLifecycle.handle(Lifecycle.Event.ON_DESTROY); super.onDestroy() }

    companion object {
        private const val FIRST_REQUEST_CODE = 0x1000

        /** Whether every one of [permissions] is granted to [context]. */
        fun granted(context: Context, permissions: Array<String>) =
            permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
    }
}

/** The activity's lifecycle (what LifecycleRegistry does for it): moves with the activity's callbacks and tells observers. */
class ActivityLifecycle(private val owner: LifecycleOwner) : Lifecycle() {
    private val observers = LinkedHashMap<LifecycleObserver, ObserverState>()
    private var state = State.INITIALIZED

    private class ObserverState(val observer: LifecycleEventObserver, var state: State)

    override val currentState: State get() = state

    /**
     * This stub checks no thread, unlike LifecycleRegistry, which throws IllegalStateException
     * when addObserver or handleLifecycleEvent is called off the main thread.
     */
    override fun addObserver(observer: LifecycleObserver) {
        if (observers.containsKey(observer)) return
        val s = ObserverState(Lifecycling.lifecycleEventObserver(observer), if (state == State.DESTROYED) State.DESTROYED else State.INITIALIZED)
        observers[observer] = s
        catchUp(s)
    }

    override fun removeObserver(observer: LifecycleObserver) { observers.remove(observer) }

    fun handle(event: Event) {
        state = event.targetState
        observers.values.toList().forEach { catchUp(it) }
    }

    /** Sends the observer the events that bring it to the current state, one step at a time. */
    private fun catchUp(s: ObserverState) {
        while (s.state < state) {
            val e = Event.upFrom(s.state) ?: break
            s.state = e.targetState
            s.observer.onStateChanged(owner, e)
        }
        while (s.state > state) {
            val e = Event.downFrom(s.state) ?: break
            s.state = e.targetState
            s.observer.onStateChanged(owner, e)
        }
    }
}
