/*
 * Builds a VideoIdEventMapper from the Gson bound under QCustomGson and the Boolean debug flag
 * bound under QDebugMode; VideoIdScopeDefinition registers it per session scope.
 */
package eu.wellevex.sdk.base.di

import com.google.gson.Gson
import eu.wellevex.sdk.base.di.qualifiers.QCustomGson
import eu.wellevex.sdk.base.di.qualifiers.QDebugMode
import eu.wellevex.sdk.videoid.model.mapper.VideoIdEventMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoIdEventMapperFactory {

    fun create(
        scope: Scope,
        params: ParametersHolder
    ): VideoIdEventMapper = VideoIdEventMapper(
        scope.get<Gson>(qualifier = QCustomGson),
        scope.get<Boolean>(qualifier = QDebugMode)
    )
}
