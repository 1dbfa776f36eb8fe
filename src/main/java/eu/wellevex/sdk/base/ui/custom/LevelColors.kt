/*
 * The when covers each Level case with no else branch, so adding a Level value stops compilation
 * here until it gets a colour.
 */
package eu.wellevex.sdk.base.ui.custom

import android.graphics.Color
import eu.wellevex.sdk.domain.model.videoid.event.Level

/**
 * Outline colour for each notification level.
 */
internal fun Level.outlineColor(): Int = when (this) {
    Level.normal -> Color.WHITE
    Level.warning -> Color.rgb(0xF2, 0x99, 0x4A)
    Level.error -> Color.rgb(0xFA, 0x42, 0x24)
    Level.success -> Color.rgb(0x2E, 0xAD, 0x5B)
}
