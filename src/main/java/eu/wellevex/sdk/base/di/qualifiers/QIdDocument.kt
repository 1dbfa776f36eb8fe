/*
 * Koin qualifier; its value string QIdDocument keys the definition it selects.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QIdDocument : Qualifier {

    override val value: QualifierValue get() = "QIdDocument"
}
