/*
 * Koin qualifier whose value string QPreviewImageToJPEG keys the definition declared under it.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QPreviewImageToJPEG : Qualifier {

    override val value: QualifierValue get() = "QPreviewImageToJPEG"
}
