// Stand-in for a Compose foundation modifier node under its obfuscated name t0.z_2 (not served here): a node that asks to be brought into view (y8.u0_2).
package t0

import androidx.compose.ui.node.DelegatableNode

class z_2 : DelegatableNode()
