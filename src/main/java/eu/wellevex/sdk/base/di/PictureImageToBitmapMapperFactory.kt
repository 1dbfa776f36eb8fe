/*
 * Supplies a new PictureImageToBitmapMapper that needs nothing from the scope, returning its
 * concrete type rather than the generic Mapper.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.modules_framework.image.transform.PictureImageToBitmapMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PictureImageToBitmapMapperFactory {

    fun create(
        scope: Scope,
        params: ParametersHolder
    ): PictureImageToBitmapMapper = PictureImageToBitmapMapper()
}
