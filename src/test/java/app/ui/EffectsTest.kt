/*
 * Drives the effect and parameter classes directly, with no screen, and reads what reached the
 * local device host: its current effect name and a log of lines such as "CMD ..." and "OSC <path>
 * <values>". Each test builds a Wi-Fi transport after start() and clear(), calls the classes, then
 * polls the host. Parameter tests check both the OSC values sent and what is kept in the
 * "carpet_params" and "show_width_params" shared preferences.
 */
package app.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.device.DeviceTransport
import devicehost.DeviceHost
import kotlinx.coroutines.runBlocking
import o1.SnapshotState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EffectsTest {
    private val host = DeviceHost.get()
    private lateinit var app: Application
    private lateinit var transport: DeviceTransport

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        host.start()
        host.clear()
        transport = DeviceTransport(app, "wifi", "127.0.0.1", 2345, 2346, null, null, null, "061")
    }

    /**
     * Wraps Compose state in the SnapshotState type that the effect and parameter classes take.
     */
    private fun state(value: Any?) = SnapshotState(mutableStateOf(value))

    /**
     * The trailing space keeps "/osc/carpet" from also matching "/osc/carpet/cfg" lines.
     */
    private fun oscLines(path: String) = host.log().filter { it.startsWith("OSC $path ") }

    /** The values of one logged OSC line, e.g. "OSC /osc/carpet/cfg 1.0 0.6" gives [1.0, 0.6]. */
    private fun values(line: String) = line.split(" ").drop(2).map { it.toFloat() }

    /**
     * Unlike the screen tests' version, this only sleeps and drains no looper.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun gamesStartOnOpenAndResetOnClose() {
        // Variant numbers pair with effect names: 0 catpaw, 2 keeper, 3 wave, 4 mole; variant 1,
        // fire, has its own test.
        for ((variant, name) in listOf(0 to "catpaw", 2 to "keeper", 3 to "wave", 4 to "mole")) {
            // The test waits for the name after this call, and for null after the returned
            // object's a().
            val effect = CoroutineEffect(transport, variant).a(o1.g0_2.INSTANCE) as o1.f0_2
            waitFor("$name start") { host.effect() == name }
            effect.a()
            waitFor("$name reset") { host.effect() == null }
        }
    }

    @Test
    fun fireStartsThenSetsTheThrottle() = runBlocking {
        val effect = CoroutineEffect(transport, 1).a(o1.g0_2.INSTANCE) as o1.f0_2
        waitFor("throttle") { oscLines("/osc/fire").isNotEmpty() }
        val log = host.log()
        // Exactly one /osc/fire line is sent, holding the single value 30.
        assertEquals(listOf(30f), values(log.single { it.startsWith("OSC /osc/fire") }))
        // The EFFECT__#fire command must come before the first /osc/fire line; a missing command
        // gives index -1, which the range rejects.
        assertTrue(log.indexOf("CMD EFFECT__#fire") in 0 until log.indexOfFirst { it.startsWith("OSC /osc/fire") })
        assertEquals("fire", host.effect())
        effect.a()
        waitFor("reset") { host.effect() == null }
        // Invoked with this runBlocking scope, it sends its three constructor values as one
        // /osc/wave line.
        WaveSender(transport, 0.25f, 0.5f, 1f).invoke(this)
        assertEquals(listOf(0.25f, 0.5f, 1f), values(oscLines("/osc/wave").single()))
    }

    @Test
    fun carpetStartsOnOpenAndResetsOnClose() {
        val started = state(false)
        // The started state turns true once the carpet runs; then there must be one /osc/carpet
        // line holding 0.
        val effect = DisposableLaunchEffect(transport, started, 0).a(null) as o1.f0_2
        waitFor("carpet start") { started.value == true }
        assertEquals("carpet", host.effect())
        assertEquals(listOf(0f), values(oscLines("/osc/carpet").single()))
        effect.a()
        waitFor("reset on close") { host.effect() == null }
    }

    @Test
    fun carpetChangeIsSentAndSavedAndFactoryResetRestoresDefault() = runBlocking {
        val params = state(CarpetParams.DEFAULT)
        // Two slider moves, each through the editor's own updater.
        SizeParamUpdater({ params.value = it; Unit }, params.value as CarpetParams, 10).a(200)
        // Selector 10 takes an Int and selector 1 a Float; the saved prefs below show them as
        // brightness 200 and steerSpeed 5.
        SizeParamUpdater({ params.value = it; Unit }, params.value as CarpetParams, 1).a(5f)
        // While the enabled state is false, nothing goes out on /osc/carpet/cfg.
        CarpetParamsSender(transport, state(false), params, 1).invoke(this)
        assertTrue(oscLines("/osc/carpet/cfg").isEmpty())

        // Enabled, the sender writes sixteen cfg lines, each an index from 0 to 15 and one value,
        // in index order; 200 and 5 sit at indexes 5 and 12.
        CarpetParamsSender(transport, state(true), params, 1).invoke(this)
        val cfg = oscLines("/osc/carpet/cfg").map { values(it) }
        assertEquals((0 until 16).map { it.toFloat() }, cfg.map { it[0] })
        assertEquals(listOf(0.045f, 0.28f, 0.135f, 0.88f, 0.28f, 200f, 6f, 1f, 8f, 8f, 7f, 0f, 5f, 0f, 8f, 4f), cfg.map { it[1] })

        val prefs = app.getSharedPreferences("carpet_params", 0)
        // Selector 1 saves the current params, so the untouched maxCurvature 0.045 is stored
        // beside the two changed fields.
        ParamsResetAction(app, params, 1).invoke()
        assertEquals(200, prefs.getInt("brightness", 0))
        assertEquals(5f, prefs.getFloat("steerSpeed", 0f))
        assertEquals(0.045f, prefs.getFloat("maxCurvature", 0f))

        // Selector 2 puts CarpetParams.DEFAULT back in the state and removes the saved keys.
        ParamsResetAction(app, params, 2).invoke()
        assertEquals(CarpetParams.DEFAULT, params.value)
        assertFalse(prefs.contains("brightness"))
    }

    @Test
    fun widthModeSendsBodyOrSideBoxPlusBothMarginsAndSavesFrontParams() = runBlocking {
        val params = state(ShowWidthParams.DEFAULT)
        val enabled = state(true)
        // Selector 1 stores 0.5 as the front body width; the default safety margin 0.1 is saved
        // beside it.
        FrontWidthSaver(app, params, 1).invoke(0.5f)
        val prefs = app.getSharedPreferences("show_width_params", 0)
        assertEquals(0.5f, prefs.getFloat("front_bodyWidth", 0f))
        assertEquals(0.1f, prefs.getFloat("front_safetyMargin", 0f))

        // Selector 0 is width mode: body 0.5 plus a 0.1 margin on each side makes 0.7 at indexes 1
        // and 2, while indexes 0 and 7 stay 0.
        CarpetParamsSender(transport, enabled, params, 0).invoke(this)
        var cfg = oscLines("/osc/carpet/cfg").map { values(it)[1] }
        assertEquals(0.7f, cfg[1], 1e-6f)
        assertEquals(0.7f, cfg[2], 1e-6f)
        assertEquals(0f, cfg[0])
        assertEquals(0f, cfg[7])

        // Side boxes replace the body width; 0.9 + 2 * 0.1 is cut to the full width.
        FrontWidthSaver(app, params, 0).invoke(0.9f)
        // Selector 3 takes a Boolean and saves front_sideBoxEnabled.
        FrontWidthSaver(app, params, 3).invoke(true)
        assertTrue(prefs.getBoolean("front_sideBoxEnabled", false))
        // Clearing the log leaves only the next send's lines, so cfg indexes 1 and 2 are the new
        // values.
        host.clear()
        CarpetParamsSender(transport, enabled, params, 0).invoke(this)
        cfg = oscLines("/osc/carpet/cfg").map { values(it)[1] }
        assertEquals(1f, cfg[1])
        assertEquals(1f, cfg[2])

        // Selector 0 puts ShowWidthParams.DEFAULT back and removes the front_ keys.
        ParamsResetAction(app, params, 0).invoke()
        assertEquals(ShowWidthParams.DEFAULT, params.value)
        assertFalse(prefs.contains("front_bodyWidth"))
    }
}
