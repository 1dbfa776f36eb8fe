/*
 * Koin qualifier whose value string QMediaBufferAudio separates same-typed definitions during
 * injection.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QMediaBufferAudio : Qualifier {

    override val value: QualifierValue get() = "QMediaBufferAudio"
}
