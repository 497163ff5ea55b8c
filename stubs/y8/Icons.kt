// Stand-in for a cached material icon (not served here) under the obfuscated name the decompiled Java
// uses (y8.kb_2.a, the Check icon once built).
package y8

object kb_2 { @JvmField var a: m2.f_2? = null }
