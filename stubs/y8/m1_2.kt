// Stand-in for activity-compose's rememberLauncherForActivityResult under its obfuscated name, in its lowered form.
package y8

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable

object m1_2 {
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic fun a(contract: ActivityResultContract<*, *>, onResult: kb.c_2): ManagedActivityResultLauncher<Any?, Any?> =
        rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) { onResult.a(it) }
}
