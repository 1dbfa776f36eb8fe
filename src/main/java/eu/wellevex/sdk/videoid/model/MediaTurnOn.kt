/*
 * Wraps one CameraTurnOn value as the sources, compared by data class equality.
 */
package eu.wellevex.sdk.videoid.model

import eu.wellevex.sdk.videoid.control.model.mediasource.CameraTurnOn

internal data class MediaTurnOn(val sources: CameraTurnOn)
