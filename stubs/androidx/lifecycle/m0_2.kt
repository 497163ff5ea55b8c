// Stands in for androidx.lifecycle's LifecycleOwner under the obfuscated name m0_2 (only passed along here).
package androidx.lifecycle

interface m0_2
