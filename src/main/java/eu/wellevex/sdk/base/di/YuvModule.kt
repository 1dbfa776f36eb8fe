package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.videoid.IYuvRotate
import eu.wellevex.sdk.domain.module.videoid.IYuvScale
import eu.wellevex.sdk.domain.module.videoid.IYuvToRGBA
import eu.wellevex.sdk.modules_framework.video.YuvUtilsImp
import eu.wellevex.sdk.yuvutils.YuvUtils
import org.koin.core.module.Module
import org.koin.dsl.binds

/**
 * Module responsible for managing YUV image processing related dependencies.
 *
 * This module handles the instantiation of YUV utilities, providing
 * both the core YuvUtils implementation and its domain interface wrapper.
 *
 * The module organizes YUV-related functionality through nested factory objects:
 * - [YuvUtilsFactory]: Creates the YuvUtils singleton
 * - [YuvUtilsImpFactory]: Creates the YuvUtilsImp singleton, bound to its interfaces
 */
internal object YuvModule : (Module) -> Unit {
    /**
     * Runs the extension on the given module so the object can be passed as a Module function.
     */
    override fun invoke(module: Module) = module.define()

    /**
     * Defines the YUV-related bindings in the module.
     *
     * This method sets up two singleton instances in the root scope:
     * 1. YuvUtilsImp - The domain interface implementation that wraps YuvUtils
     * 2. YuvUtils - The core implementation for YUV operations
     *
     * YuvUtilsImp is additionally bound as multiple interfaces:
     * - IYuvRotate: For image rotation operations
     * - IYuvScale: For image scaling operations
     * - IYuvToRGBA: For YUV to RGBA conversion operations
     *
     * @param module The Module instance to configure
     */
    fun Module.define() {
        // Single instance registered under the class plus three interfaces, so rotate, scale and
        // RGBA lookups share one object.
        single<YuvUtilsImp> { YuvUtilsImpFactory.createYuvUtilsImp(this, it) }
            .binds(
                arrayOf(
                    IYuvRotate::class,
                    IYuvScale::class,
                    IYuvToRGBA::class
                )
            )

        // Declared after the singleton that needs it; Koin resolves lazily, so order here does not
        // matter.
        single<YuvUtils> { YuvUtilsFactory.createYuvUtils(this, it) }
    }
}
