/*
 * Koin qualifier whose value string, QFallbackRender, keys the definitions declared under it.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QFallbackRenderer : Qualifier {

    override val value: QualifierValue get() = "QFallbackRender"
}
