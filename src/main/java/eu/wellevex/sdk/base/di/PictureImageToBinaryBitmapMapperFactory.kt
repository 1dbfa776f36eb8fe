/*
 * Supplies a new PictureImageToBinaryBitmapMapper that needs nothing from the scope, typed only as
 * Mapper<*, *> so callers see neither its input nor output type.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.modules_framework.image.transform.PictureImageToBinaryBitmapMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PictureImageToBinaryBitmapMapperFactory {

    fun create(
        scope: Scope,
        params: ParametersHolder
    ): Mapper<*, *> = PictureImageToBinaryBitmapMapper()
}
