/*
 * Koin qualifier whose value string QPreviewQueue selects the definition declared under it.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QPreviewQueue : Qualifier {

    override val value: QualifierValue get() = "QPreviewQueue"
}
