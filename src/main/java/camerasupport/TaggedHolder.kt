/*
 * A single class plays many roles: each constructor records a tag and builds a payload for one
 * role, and each interface method casts that payload to the type it expects and works on it or
 * delegates to it. The tag is read again only by get() and u(), which branch on it. The payload is
 * the only shared state, so a method called on a holder built for another role fails with a
 * ClassCastException. The init block runs before any secondary constructor body, so those bodies
 * replace the payload it sets.
 */
package camerasupport

import app.runtime.a1_2
import android.content.Context
import android.database.Cursor
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.SparseArray
import android.view.WindowManager
import android.widget.TextView
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import b0.c1_2
import b0.d1_2
import b0.i0_2
import b0.n1_2
import b0.p0_2
import b0.r1_2
import i5.l0_2
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import o5.s0_2
import s0.j1

/**
 * Holds a [payload] whose type and role are selected by [tag].
 */
open class TaggedHolder(payload: Any?, tag: Int) : s0_2, p5.d_2, s7.b_2<Any?>, e0.c_2<Void?>, s0.p_2,
    j1<s0.o_2>, s5.o_2, x7.b_2<Any?>, w7.e_2<Cursor, Any?>, xb.d_2<Any?>, d1_2 {
    /**
     * Tells the role this holder was built for; get() and u() branch on it.
     */
    @JvmField
    val tag: Int
    /**
     * Its type depends on the constructor used. Array-based methods expect Array<s0_2>; the
     * animation methods expect o5.h_2.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Leaves payload null and skips the tag-specific setup that the single-argument constructor
     * does.
     */
    constructor(tag: Int, flag: Boolean) : this(null, tag)

    /**
     * Builds one segment array per interval between consecutive time points; arcCount is
     * timePoints.size - 1, so 3 time points give 2 arcs.
     */
    constructor(modes: IntArray, timePoints: FloatArray, points: Array<FloatArray>) : this(null, 11) {
        val arcCount = timePoints.size - 1
        val arcs = arrayOfNulls<Array<s0.q_2?>>(arcCount)
        // lastMode keeps the last direction, 1 or 2, so that code 3 can flip it; a code outside 0
        // to 5 keeps the previous mode.
        var lastMode = 1
        var mode = 1
        for (i in 0 until arcCount) {
            // Codes 1 to 3 also set the direction that a later code 3 flips.
            when (modes[i]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // After code 1, code 3 gives 2, and a second code 3 gives 1 again.
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val arcPoints = points[i]
            // Each segment takes one coordinate pair, so 4 floats give 2 segments.
            val segmentCount = arcPoints.size / 2 + arcPoints.size % 2
            val segments = arrayOfNulls<s0.q_2>(segmentCount)
            for (j in 0 until segmentCount) {
                val k = j * 2
                // A segment spans timePoints[i] to timePoints[i + 1], taking its start pair from
                // row i and its end pair from row i + 1, so points needs arcCount + 1 rows.
                segments[j] = s0.q_2(
                    mode, timePoints[i], timePoints[i + 1], points[i][k], points[i][k + 1],
                    points[i + 1][k], points[i + 1][k + 1]
                )
            }
            arcs[i] = segments
        }
        payload = arcs
    }

    constructor(quirks: c1_2) : this(null, 22) {
        payload = quirks.b(CaptureSessionOnClosedNotCalledQuirk::class.java)
    }

    constructor(map: StreamConfigurationMap, options: ca.b_2) : this(null, 16) {
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        payload = m3.p_2(map, 16)
    }

    /**
     * Keeps only the total result as payload, which getCaptureResult() returns; the request is not
     * stored.
     */
    constructor(request: r1_2, result: TotalCaptureResult) : this(result, 8)

    /**
     * Tags 6, 21 and 29 get their own payloads; every other tag gets x8.u_2(12).
     */
    constructor(tag: Int) : this(null, tag) {
        when (tag) {
            6 -> payload = SparseArray<Any?>(10)
            21 -> payload = v.a_2.a.b(SmallDisplaySizeQuirk::class.java)
            29 -> {
                val bundle = b0.s0_2.f()
                payload = bundle
                val targetClassOption = f0.b_2.q
                val targetClass = bundle.b(targetClassOption, null) as Class<*>?
                if (targetClass != null && targetClass != z.l_2::class.java) {
                    throw IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass)
                }
                bundle.n(targetClassOption, z.l_2::class.java)
                val targetNameOption = f0.b_2.p
                // A default name, the canonical name plus a random UUID, is set only when no name
                // exists, so a caller's name is kept.
                if (bundle.b(targetNameOption, null) == null) {
                    bundle.n(targetNameOption, z.l_2::class.java.canonicalName + "-" + UUID.randomUUID())
                }
            }
            else -> payload = x8.u_2(12)
        }
    }

    constructor(view: TextView) : this(v4.f_2(view), 19)

    constructor(block: suspend xb.e_2<Any?>.() -> Unit) : this(block, 25)

    /**
     * Uses n1_2 when a threshold is given, otherwise a nested tag-12 holder, and wraps it in
     * o5.h_2, which B, G, i and z delegate to.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: s0.o_2?) : this(
        o5.h_2(if (threshold != null) n1_2(dampingRatio, stiffness, threshold) else TaggedHolder(dampingRatio, stiffness)),
        13
    )

    /**
     * The 0.01f is passed as the third argument of s0.a0_2; get(index) returns this object for any
     * index.
     */
    constructor(dampingRatio: Float, stiffness: Float) : this(s0.a0_2(dampingRatio, stiffness, 0.01f), 12)

    /**
     * Takes the minimum over all loaders, skipping Long.MIN_VALUE; for [5, MIN_VALUE, 3] it gives
     * 3, and it gives Long.MIN_VALUE if every loader reports it or the array is empty.
     */
    override fun A(): Long {
        var min = Long.MAX_VALUE
        for (loader in payload as Array<s0_2>) {
            val position = loader.A()
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position)
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE
        }
        return min
    }

    override fun B(time: Long, initial: s0.o_2, target: s0.o_2, velocity: s0.o_2): s0.o_2 {
        return (payload as o5.h_2).B(time, initial, target, velocity)
    }

    /**
     * q() runs in finally, so the wrapped collector is finished even when the block throws.
     */
    override suspend fun C(collector: xb.e_2<Any?>) {
        val safeCollector = yb.p_2(collector, coroutineContext)
        try {
            (payload as suspend xb.e_2<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.q()
        }
    }

    /**
     * Repeats passes while any loader reports progress; each pass advances loaders whose s()
     * equals the group minimum or is at or below info.a. Returns true if any pass progressed.
     */
    override fun F(info: l0_2): Boolean {
        var continued = false
        do {
            val next = s()
            // The group has no next position, so nothing is left to advance.
            if (next == Long.MIN_VALUE) {
                return continued
            }
            var madeProgress = false
            for (loader in payload as Array<s0_2>) {
                val loaderNext = loader.s()
                val behind = loaderNext != Long.MIN_VALUE && loaderNext <= info.a
                if (loaderNext == next || behind) {
                    madeProgress = madeProgress or loader.F(info)
                }
            }
            continued = continued or madeProgress
        } while (madeProgress)
        return continued
    }

    override fun G(initial: s0.o_2, target: s0.o_2, velocity: s0.o_2): s0.o_2 {
        return (payload as o5.h_2).G(initial, target, velocity)
    }

    override fun K(position: Long) {
        for (loader in payload as Array<s0_2>) {
            loader.K(position)
        }
    }

    fun getCaptureResult(): CaptureResult {
        return payload as CaptureResult
    }

    override fun a(): Boolean {
        return false
    }

    /**
     * Groups rows by the id in column 0, adding an entry made from columns 1 and 2 to that id's
     * set; the result is left in the payload map, and null is returned.
     */
    override fun apply(cursor: Cursor): Any? {
        val metadataById = payload as HashMap<Long, MutableSet<w7.f_2>>
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            var entries = metadataById[id]
            if (entries == null) {
                entries = HashSet()
                metadataById[id] = entries
            }
            entries.add(w7.f_2(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    override fun f(result: Void?) {
        // Success needs no handling.
    }

    override fun get(): Any? {
        // Tag 7 reads the context from i0.b_2; every other tag reads it from a wa.a_2 provider.
        when (tag) {
            7 -> {
                val context = (payload as i0.b_2).a as Context
                return a1_2(context, ca.b_2(19, false), aa.a_2(19), 24)
            }
            else -> {
                val context = (payload as wa.a_2<*>).get() as Context
                return w7.j_2(4, context, "com.google.android.datatransport.events")
            }
        }
    }

    override fun i(initial: s0.o_2, target: s0.o_2, velocity: s0.o_2): Long {
        return (payload as o5.h_2).i(initial, target, velocity)
    }

    /**
     * True as soon as any loader returns true; false for an empty array.
     */
    override fun m(): Boolean {
        for (loader in payload as Array<s0_2>) {
            if (loader.m()) {
                return true
            }
        }
        return false
    }

    override fun n(target: b0.w) {
        target.g((payload as WindowManager).defaultDisplay)
    }

    override fun q(): i0_2 {
        return payload as i0_2
    }

    override fun r(): Any? {
        val owner = payload as o5.h_2
        val database = (owner.b as w7.g_2).a()
        // Success is marked only after the query is read, so endTransaction commits it, while an
        // exception leaves it unmarked and rolls it back.
        database.beginTransaction()
        val contexts = try {
            val loaded = w7.g_2.h(
                database.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                ), w7.d_2.a
            ) as List<*>
            database.setTransactionSuccessful()
            loaded
        } finally {
            database.endTransaction()
        }
        // Each loaded context is handed to l outside the transaction.
        for (context in contexts as List<q7.b_2>) {
            (owner.g as u7.a_2).l(context, 1, false)
        }
        return null
    }

    /**
     * Same minimum rule as A(), applied to s().
     */
    override fun s(): Long {
        var min = Long.MAX_VALUE
        for (loader in payload as Array<s0_2>) {
            val position = loader.s()
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position)
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE
        }
        return min
    }

    /**
     * Tag 9 logs and calls e() only for states 4, 5 or 6 and only when the failure is not a
     * cancellation; every other tag tears down an s.s0_2 session.
     */
    override fun u(e: Throwable) {
        when (tag) {
            9 -> {
                synchronized((payload as s.e0_2).a) {
                    (payload as s.e0_2).d.q()
                    val state = s.l_2.k((payload as s.e0_2).j)
                    if ((state == 4 || state == 5 || state == 6) && e !is CancellationException) {
                        z8.d0_2.g("CaptureSession", "Opening session with fail " + s.l_2.m((payload as s.e0_2).j), e)
                        (payload as s.e0_2).e()
                    }
                }
            }
            else -> {
                val session = payload as s.s0_2
                synchronized(session.a) {
                    val deferrables = session.j
                    if (deferrables != null) {
                        for (deferrable in deferrables as List<p0_2>) {
                            deferrable.b()
                        }
                        // Clearing the list after calling b() keeps a later call from running the
                        // deferrables again.
                        session.j = null
                    }
                }
                session.t.e()
                val registry = session.b
                registry.i(session)
                // Removal from the registry set is done under the registry's own lock, separate
                // from the session lock taken above.
                synchronized(registry.b) {
                    (registry.s_3 as LinkedHashSet<Any?>).remove(session)
                }
            }
        }
    }

    override fun y() {}

    override fun z(time: Long, initial: s0.o_2, target: s0.o_2, velocity: s0.o_2): s0.o_2 {
        return (payload as o5.h_2).z(time, initial, target, velocity)
    }

    /**
     * The index is ignored; the single s0.a0_2 payload serves every index.
     */
    override fun get(index: Int): s0.z_2 {
        return payload as s0.a0_2
    }

    init {
        this.tag = tag
        this.payload = payload
    }
}
