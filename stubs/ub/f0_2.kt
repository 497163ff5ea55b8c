// Stands in for kotlinx.coroutines' DisposableHandle under its obfuscated name (a = dispose).
package ub

fun interface f0_2 {
    fun a()
}
