/*
 * Koin definition that returns a new Base64UtilImp, typed as IBase64Util, each time it is invoked.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.IBase64Util
import eu.wellevex.sdk.modules_framework.Base64UtilImp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object Base64UtilProvider : (Scope, ParametersHolder) -> IBase64Util {

    override fun invoke(scope: Scope, params: ParametersHolder): IBase64Util {
        return Base64UtilImp()
    }
}
