package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.modules.scan.barcode.model.mapper.PictureResultMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PictureResultMapperFactory : (Scope, ParametersHolder) -> PictureResultMapper {
    override fun invoke(scope: Scope, parameter: ParametersHolder): PictureResultMapper {
        // The margin is fixed here and takes nothing from the scope or parameters.
        return PictureResultMapper(
            margin = RECTANGLE_MARGIN
        )
    }

    /**
     * Passed unchanged as margin on every call.
     */
    private const val RECTANGLE_MARGIN = 0.17f
}
