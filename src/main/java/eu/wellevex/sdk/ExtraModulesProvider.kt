/*
 * Gathers the SDK's Koin modules into one list and loads them into the already started global Koin
 * container in a single call. The host calls loadEidKoinModules after starting its own Koin;
 * GlobalContext.get() throws if no Koin has been started. The debug module is built inline by
 * handing a fresh module's definition scope to DebugModuleDefinitions, while the other modules are
 * used as declared. Modules with the same short name in the base and sdk packages are imported
 * under aliases so that both can be listed.
 */
package eu.wellevex.sdk

import android.content.Context
import eu.wellevex.sdk.base.di.DebugModuleDefinitions
import eu.wellevex.sdk.base.di.ErrorContextModule
import eu.wellevex.sdk.base.di.ViewModelModule
import eu.wellevex.sdk.base.di.WelleVexBaseModule
import eu.wellevex.sdk.base.di.WelleVexSessionModule
import eu.wellevex.sdk.base.di.WelleVexVideoIdModule
import eu.wellevex.sdk.base.di.apiModule
import eu.wellevex.sdk.base.di.appModule
import eu.wellevex.sdk.base.di.audioManagerModule
import eu.wellevex.sdk.base.di.barcodeDecoderModule
import eu.wellevex.sdk.base.di.checkCameraModule
import eu.wellevex.sdk.base.di.controlModule
import eu.wellevex.sdk.base.di.errorReportModule
import eu.wellevex.sdk.base.di.executorModule
import eu.wellevex.sdk.base.di.h264Module
import eu.wellevex.sdk.base.di.mediaStreamingAdHocModule
import eu.wellevex.sdk.base.di.prioritySendModule
import eu.wellevex.sdk.base.di.readOtpModule
import eu.wellevex.sdk.base.di.scheduleModule
import eu.wellevex.sdk.base.di.stompModule
import eu.wellevex.sdk.base.di.videoIdModule
import eu.wellevex.sdk.base.di.yuvModule
import eu.wellevex.sdk.di.protocolModule
import eu.wellevex.sdk.di.surfaceViewModule
import eu.wellevex.sdk.di.webRTCModule
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.dsl.module
import eu.wellevex.sdk.base.di.mapperModule as baseMapperModule
import eu.wellevex.sdk.base.di.useCaseModule as baseUseCaseModule
import eu.wellevex.sdk.di.mapperModule as sdkMapperModule
import eu.wellevex.sdk.di.useCaseModule as sdkUseCaseModule
import eu.wellevex.sdk.di.viewModelModule as sdkViewModelModule

/**
 * Adds the SDK's dependency graph to the host's Koin, which the host must have started first.
 */
object ExtraModulesProvider {

    /**
     * Loads every SDK module. Several modules add to the same session scope and some of them
     * declare a binding again, so [allowOverride] lets the later declaration stand in for the
     * earlier one.
     */
    fun loadEidKoinModules(context: Context, allowOverride: Boolean) {
        // All definitions are registered in one call. With allowOverride false, Koin rejects a
        // second definition of the same type and qualifier instead of replacing it.
        GlobalContext.get().loadModules(modules(), allowOverride = allowOverride)
    }

    /**
     * When overriding is allowed, list order decides which definition wins: a module further down
     * replaces an earlier module's definition of the same type. For example, sdkMapperModule comes
     * last, so its definitions stand over any matching ones in baseMapperModule. A new list and a
     * new debug module are built on each call.
     */
    private fun modules(): List<Module> = listOf(
        appModule,
        baseMapperModule,
        ErrorContextModule,
        module { DebugModuleDefinitions.defineDebugModule(this) },
        WelleVexSessionModule.instance,
        WelleVexBaseModule.instance,
        WelleVexVideoIdModule.instance,
        apiModule,
        stompModule,
        videoIdModule,
        controlModule,
        audioManagerModule,
        errorReportModule,
        checkCameraModule,
        mediaStreamingAdHocModule,
        prioritySendModule,
        h264Module,
        yuvModule,
        barcodeDecoderModule,
        readOtpModule,
        scheduleModule,
        executorModule,
        baseUseCaseModule,
        ViewModelModule,
        protocolModule,
        sdkUseCaseModule,
        surfaceViewModule,
        webRTCModule,
        sdkViewModelModule,
        sdkMapperModule
    )
}
