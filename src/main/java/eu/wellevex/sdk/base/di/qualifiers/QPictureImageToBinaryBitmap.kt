/*
 * Koin qualifier; its value string QPictureImageToBinaryBitmap selects one of several same-typed
 * definitions.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QPictureImageToBinaryBitmap : Qualifier {

    override val value: QualifierValue get() = "QPictureImageToBinaryBitmap"
}
