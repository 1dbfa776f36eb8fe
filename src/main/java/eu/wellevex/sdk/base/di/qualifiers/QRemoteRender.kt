/*
 * Koin qualifier; its value string QRemoteRender keys the definitions declared under it.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QRemoteRender : Qualifier {

    override val value: QualifierValue get() = "QRemoteRender"
}
