package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.modules_framework.video.YuvUtilsImp
import eu.wellevex.sdk.yuvutils.YuvUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory object for creating YuvUtilsImp instances.
 *
 * This object implements the Function2 interface and provides
 * the creation logic for YuvUtilsImp instances.
 */
internal object YuvUtilsImpFactory : Function2<Scope, ParametersHolder, YuvUtilsImp> {
    /**
     * Matches Koin's definition signature so the object can be used directly as a definition
     * lambda.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): YuvUtilsImp = createYuvUtilsImp(
        scope = scope,
        params = params
    )

    /**
     * Creates a new YuvUtilsImp instance with properly injected dependencies.
     *
     * @param scope The Koin scope from which to retrieve dependencies
     * @param params The parameters for the YuvUtilsImp creation
     * @return A new instance of YuvUtilsImp
     */
    fun createYuvUtilsImp(
        scope: Scope,
        params: ParametersHolder
    ): YuvUtilsImp = YuvUtilsImp(
        yuvUtils = scope.get<YuvUtils>()
    )
}
