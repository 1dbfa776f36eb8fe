/*
 * Koin qualifier; its value string QFlashFeature separates same-typed definitions when injecting.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QFlashFeature : Qualifier {

    override val value: QualifierValue get() = "QFlashFeature"
}
