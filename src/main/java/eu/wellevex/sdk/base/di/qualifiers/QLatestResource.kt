/*
 * Koin qualifier whose value string QLatestResource selects a definition among same-typed ones.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QLatestResource : Qualifier {

    override val value: QualifierValue get() = "QLatestResource"
}
