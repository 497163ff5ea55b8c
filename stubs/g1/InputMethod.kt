// Stand-in for Compose foundation's text input-method plumbing under its obfuscated names (not served
// here): q_2 the input-method manager of a view, v_2 one started request, c_2 its state wrapper, d_2
// the holder of the current request, r_2 the field state.
package g1

import android.view.View

class q_2(@JvmField val a: View?)

class r_2

class c_2(@JvmField val a: r_2)

class v_2(@JvmField val a: View?, @JvmField val b: c_2, @JvmField val c: q_2)

class d_2 {
    @JvmField var c: v_2? = null
}
