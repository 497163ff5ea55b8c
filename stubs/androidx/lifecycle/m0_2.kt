// Stands in for androidx.lifecycle's LifecycleOwner under the obfuscated name m0_2 (only passed along here),
// and for Compose's draw transform that decompiled draw code casts to the same name (B rotate around a pivot).
package androidx.lifecycle

interface m0_2 {
    fun B(degrees: Float, pivot: Long)
}
