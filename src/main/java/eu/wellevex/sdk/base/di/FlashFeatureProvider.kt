/*
 * Reports whether the package manager lists the camera flash system feature; AppModuleDefinitions
 * stores the answer as the QFlashFeature Boolean single.
 */
package eu.wellevex.sdk.base.di

import android.content.pm.PackageManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FlashFeatureProvider : (Scope, ParametersHolder) -> Boolean {

    fun hasFlashFeature(scope: Scope, params: ParametersHolder): Boolean {
        val appContext = scope.androidContext()
        val packageManager: PackageManager = appContext.packageManager
        // Because the definition is a single, this query runs once per container and its result is
        // reused afterwards.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): Boolean {
        return hasFlashFeature(scope, params)
    }
}
