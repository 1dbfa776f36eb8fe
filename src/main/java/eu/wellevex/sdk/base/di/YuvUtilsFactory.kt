package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.yuvutils.YuvUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory object for creating YuvUtils instances.
 *
 * This object implements the Function2 interface and provides
 * the creation logic for YuvUtils instances.
 */
internal object YuvUtilsFactory : Function2<Scope, ParametersHolder, YuvUtils> {
    /**
     * Both arguments are ignored; each call builds a new YuvUtils.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): YuvUtils = createYuvUtils(scope, params)

    /**
     * Creates a new YuvUtils instance.
     *
     * @param scope The Koin scope (unused in this implementation)
     * @param params The parameters (unused in this implementation)
     * @return A new instance of YuvUtils
     */
    fun createYuvUtils(
        scope: Scope,
        params: ParametersHolder
    ): YuvUtils = YuvUtils()
}
