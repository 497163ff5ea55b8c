// Stand-in for Compose UI's Density under its obfuscated name t3.b_2 (the UI stand-in's densities are all b_2).
package t3

interface b_2 : androidx.compose.ui.unit.Density
