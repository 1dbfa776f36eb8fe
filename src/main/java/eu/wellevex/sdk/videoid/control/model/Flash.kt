/*
 * Flash mode as text, with Blinking settings that may be null.
 */
package eu.wellevex.sdk.videoid.control.model

import eu.wellevex.sdk.videoid.model.compose.Blinking

data class Flash(val mode: String,
                 val blinking: Blinking?)
