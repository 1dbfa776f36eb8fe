/*
 * Koin qualifier; its value string QLanguage keys the matching definition.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QLanguage : Qualifier {

    override val value: QualifierValue get() = "QLanguage"
}
