/*
 * Koin qualifier; its value string QMediaBufferQueue selects the definition declared under it.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QMediaBufferQueue : Qualifier {

    override val value: QualifierValue get() = "QMediaBufferQueue"
}
