// Stand-in for Compose UI's Shape (not served here) under the obfuscated name the decompiled Java uses
// (aa.a_2); Kotlin sees it as androidx.compose.ui.graphics.Shape.
package aa

interface a_2 : app.stub.DummyFeatureImpl
