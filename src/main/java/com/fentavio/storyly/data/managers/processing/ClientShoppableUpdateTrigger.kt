/*
 * Callable that asks the story data processor to run a client automated shoppable update request.
 */
package com.fentavio.storyly.data.managers.processing

internal class ClientShoppableUpdateTrigger(private val processor: StoryDataProcessor) : () -> Unit {
    override operator fun invoke() {
        processor.requestDataProcessing(RequestType.ClientAutomatedShoppableUpdate)
    }
}
