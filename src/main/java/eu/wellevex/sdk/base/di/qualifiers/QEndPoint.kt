/*
 * Koin qualifier; its value string QEndPoint names the definition it selects.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QEndPoint : Qualifier {

    override val value: QualifierValue get() = "QEndPoint"
}
