/*
 * Koin qualifier; its value string QBiometricConsent separates same-typed definitions during
 * injection.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QBiometricConsent : Qualifier {

    override val value: QualifierValue get() = "QBiometricConsent"
}
