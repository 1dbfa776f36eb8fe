package eu.wellevex.sdk.base.di

import android.os.Build
import eu.wellevex.sdk.domain.model.terms.Device
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceProvider : (Scope, ParametersHolder) -> Device {

    /**
     * Brand, model and OS version as the build reports them; the platform is always Android.
     */
    fun createDevice(scope: Scope, params: ParametersHolder): Device {
        // Positional arguments: the order is brand, model, OS version string, platform. The Build
        // values do not change while the app runs.
        return Device(
            Build.BRAND,
            Build.MODEL,
            Build.VERSION.RELEASE,
            "Android"
        )
    }

    override fun invoke(scope: Scope, params: ParametersHolder): Device {
        return createDevice(scope, params)
    }
}
