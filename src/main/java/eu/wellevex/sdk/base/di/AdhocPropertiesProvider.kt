package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.model.terms.capabilities.AdhocProperties
import eu.wellevex.sdk.domain.model.terms.capabilities.AdjustableProperties
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A Koin definition function. Each call builds new properties from fixed values; the scope and
 * parameters are not read.
 */
internal object AdhocPropertiesProvider : (Scope, ParametersHolder) -> AdhocProperties {

    /**
     * The ad hoc stream carries H.264 video and AAC audio; the server may adjust width, bitrate,
     * frame rate and quality.
     */
    fun createAdhocProperties(scope: Scope, params: ParametersHolder): AdhocProperties {
        // Every value is fixed here; nothing depends on the device or the session.
        return AdhocProperties(
            1,
            listOf("video/h264", "audio/aac"),
            AdjustableProperties(
                width = true,
                bitrate = true,
                fps = true,
                quality = true
            )
        )
    }

    override fun invoke(scope: Scope, params: ParametersHolder): AdhocProperties {
        return createAdhocProperties(scope, params)
    }
}
