/*
 * Combines the Sdk, Device and User singles from the current scope into one UserEnvironment value.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.model.terms.Device
import eu.wellevex.sdk.domain.model.terms.Sdk
import eu.wellevex.sdk.domain.model.terms.User
import eu.wellevex.sdk.domain.model.terms.UserEnvironment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserEnvironmentProvider : (Scope, ParametersHolder) -> UserEnvironment {

    fun createUserEnvironment(scope: Scope, params: ParametersHolder): UserEnvironment {
        // On first use these lookups trigger SdkProvider, DeviceProvider and UserProvider to build
        // their values, and a missing definition for any of them makes this creation fail.
        val newSdk: Sdk = scope.get()
        val newDevice: Device = scope.get()
        val newUser: User = scope.get()

        return UserEnvironment(
            newSdk,
            newDevice,
            newUser
        )
    }

    override fun invoke(scope: Scope, params: ParametersHolder): UserEnvironment {
        return createUserEnvironment(scope, params)
    }
}
