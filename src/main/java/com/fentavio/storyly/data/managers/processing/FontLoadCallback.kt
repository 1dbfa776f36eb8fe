/*
 * Puts a loaded typeface on the current group items style, skipped when that value or style is
 * null, then runs onLoaded, all inside the processor's coroutine scope.
 */
package com.fentavio.storyly.data.managers.processing

import android.graphics.Typeface
import kotlinx.coroutines.launch

internal class FontLoadCallback(private val processor: StoryDataProcessor, private val onLoaded: () -> Unit): (Typeface) -> Unit {
    override operator fun invoke(font: Typeface) {
        processor.scope.launch {
            processor.groupItemsHolder.value?.style?.apply {
                typeface = font
            }
            onLoaded.invoke()
        }
    }
}
