/*
 * Koin definition that builds the ErrorDevice attached to error reports. It uses the Android id,
 * the manufacturer and model joined by a space, and the camera count from the legacy Camera API.
 */
package eu.wellevex.sdk.base.di

import android.annotation.SuppressLint
import android.hardware.Camera
import android.os.Build
import android.provider.Settings
import eu.wellevex.sdk.domain.model.terms.ErrorDevice
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ErrorDeviceProvider : (Scope, ParametersHolder) -> ErrorDevice {

    /**
     * Identifies the device in error reports: its Android id, its model and how many cameras it
     * has.
     */
    @SuppressLint("HardwareIds")
    fun createErrorDevice(scope: Scope, params: ParametersHolder): ErrorDevice {
        // Settings.Secure.getString returns null when no value is stored, and the empty string is
        // then used. Reading ANDROID_ID is what the HardwareIds lint suppression above covers.
        val androidId = Settings.Secure.getString(scope.androidContext().contentResolver, Settings.Secure.ANDROID_ID)
        return ErrorDevice(
            androidId ?: "",
            "${Build.MANUFACTURER} ${Build.MODEL}",
            Camera.getNumberOfCameras()
        )
    }

    override fun invoke(scope: Scope, params: ParametersHolder): ErrorDevice {
        return createErrorDevice(scope, params)
    }
}
