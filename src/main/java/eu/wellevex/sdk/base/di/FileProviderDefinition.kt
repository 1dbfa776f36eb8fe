package eu.wellevex.sdk.base.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.io.File

internal object FileProviderDefinition : (Scope, ParametersHolder) -> File {

    /**
     * Where recorded media is buffered: the app's external cache, or its internal cache when
     * there is no external storage.
     */
    fun createCacheDir(scope: Scope, params: ParametersHolder): File {
        val context = scope.androidContext()
        // externalCacheDir is null when shared storage is not mounted; cacheDir is always there.
        // The system may clear either of them.
        return context.externalCacheDir ?: context.cacheDir
    }

    override fun invoke(scope: Scope, params: ParametersHolder): File {
        return createCacheDir(scope, params)
    }
}
