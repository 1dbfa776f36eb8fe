/*
 * Koin qualifier whose value string QSdkName names the definition it selects.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QSdkName : Qualifier {

    override val value: QualifierValue get() = "QSdkName"
}
