/*
 * Koin qualifier; its value string QLocalRender keys the matching definition.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QLocalRender : Qualifier {

    override val value: QualifierValue get() = "QLocalRender"
}
