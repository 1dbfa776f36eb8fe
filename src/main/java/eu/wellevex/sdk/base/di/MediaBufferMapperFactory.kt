/*
 * Creates a new MediaBufferMapper with no arguments on every call; the scope and parameters go
 * unused.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.videoid.adhoc.streaming.model.mapper.MediaBufferMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MediaBufferMapperFactory : (Scope, ParametersHolder) -> MediaBufferMapper {
    override fun invoke(scope: Scope, parameter: ParametersHolder): MediaBufferMapper {
        return MediaBufferMapper()
    }
}
