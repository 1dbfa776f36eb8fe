/*
 * Koin qualifier; its value string QVideoIdPrefix selects the definition declared under it.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QVideoIdPrefix : Qualifier {

    override val value: QualifierValue get() = "QVideoIdPrefix"
}
