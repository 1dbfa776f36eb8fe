/*
 * Joins image reading, camera switching and flash control in one interface, adding nothing.
 */
package eu.wellevex.sdk.domain.module.image

import eu.wellevex.sdk.domain.module.camera.IFlash
import eu.wellevex.sdk.domain.module.camera.ISwitchCamera

interface AdhocCameraSource: IImageSource, ISwitchCamera, IFlash
