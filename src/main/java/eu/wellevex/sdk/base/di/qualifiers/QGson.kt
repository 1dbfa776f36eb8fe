/*
 * Koin qualifier whose value string QGson selects one of several same-typed definitions.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QGson : Qualifier {

    override val value: QualifierValue get() = "QGson"
}
