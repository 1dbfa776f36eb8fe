/*
 * Koin qualifier whose value string QIdDocuments names the definition it selects.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QIdDocuments : Qualifier {

    override val value: QualifierValue get() = "QIdDocuments"
}
