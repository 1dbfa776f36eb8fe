/*
 * Koin qualifier whose value string QCustomGson selects a definition among same-typed ones.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QCustomGson : Qualifier {

    override val value: QualifierValue get() = "QCustomGson"
}
