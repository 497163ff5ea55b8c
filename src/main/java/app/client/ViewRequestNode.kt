/*
 * Adds the node to its registry on each update and removes it on detach.
 */
package app.client

import app.video.overlay.OverlayNode

public class ViewRequestNode : OverlayNode() {

    public var registry: ViewRequesterRegistry? = null

    override fun isPinned(): Boolean = false

    override fun onDetach() {
        val reg = registry
        if (reg != null) {
            reg.requesters.remove(this)
        }
    }

    /**
     * Both reads see the same field, so this removes and then re-adds the node in the current
     * registry.
     */
    override fun onUpdate() {
        val oldReg = registry
        if (oldReg != null) {
            oldReg.requesters.remove(this)
        }
        val newReg = registry
        if (newReg != null) {
            newReg.requesters.add(this)
        }
        registry = newReg
    }
}
