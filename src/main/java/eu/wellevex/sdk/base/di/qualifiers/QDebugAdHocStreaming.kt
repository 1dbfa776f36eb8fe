/*
 * Koin qualifier object that picks a definition by its value string at injection.
 */
package eu.wellevex.sdk.base.di.qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.QualifierValue

object QDebugAdHocStreaming : Qualifier {

    override val value: QualifierValue get() = "QCustomGson"
}
