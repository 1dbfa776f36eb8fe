/*
 * Koin qualifier whose value string QMediaBufferVideo keys the definitions declared under it.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QMediaBufferVideo : Qualifier {

    override val value: QualifierValue get() = "QMediaBufferVideo"
}
