// Stands in for kotlinx.coroutines.Deferred under its obfuscated name (e0 = await).
@file:OptIn(kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)
package ub

import kotlinx.coroutines.Deferred

interface l_2 : Deferred<Any?> {
    suspend fun e0(): Any? = await()
}
