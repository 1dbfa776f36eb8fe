/*
 * Wraps a Control as a unique FRAME_SCAN element, whose priority of 1 sorts it before every other
 * element type.
 */
package eu.wellevex.sdk.videoid.priority_send.model

import eu.wellevex.sdk.videoid.control.model.common.Control

class ElementFrameScan(private val control: Control, index: Int): ElementBase<Control>(index) {

    override fun getData(): Control {
        return control
    }

    override fun type(): ElementType {
        return ElementType.FRAME_SCAN
    }

    override fun isUnique(): Boolean {
        return true
    }
}
