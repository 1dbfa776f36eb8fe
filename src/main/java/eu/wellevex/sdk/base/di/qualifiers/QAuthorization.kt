/*
 * Koin qualifier whose value string QAuthorization keys the definitions declared under it.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QAuthorization : Qualifier {

    override val value: QualifierValue get() = "QAuthorization"
}
