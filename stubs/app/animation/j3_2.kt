// Stands in for Compose material3's Switch thumb node (not served here) under its obfuscated name app.animation.j3_2: I whether it is pressed, K and J its size and offset animations (s0.c_2), G its interaction source (x0.k_2).
package app.animation

class j3_2 {
    @JvmField var I: Boolean = false
    @JvmField var K: s0.c_2? = null
    @JvmField var J: s0.c_2? = null
    @JvmField var G: x0.k_2 = x0.k_2()
}
