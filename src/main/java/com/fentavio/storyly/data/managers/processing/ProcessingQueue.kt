/*
 * Holds pending processing requests and the one currently running, and removes queued requests by
 * type or along a linked chain.
 */
package com.fentavio.storyly.data.managers.processing

internal class ProcessingQueue {
    var current: QueueItem? = null
    var items: MutableList<QueueItem> = mutableListOf()

    /**
     * The head stays in the list; it is marked Processing, its onStart runs and it becomes
     * current, or current becomes null when the list is empty.
     */
    fun startNext(): QueueItem? {
        val next = items.firstOrNull()?.also {
            it.status = ProcessingStatus.Processing
            it.onStart?.invoke()
        }
        current = next
        return next
    }

    fun removeByType(type: RequestType?) {
        items.removeAll {
            if (type != null) {
                it.type == type && it.status == ProcessingStatus.InQueue
            } else {
                it.status == ProcessingStatus.InQueue
            }
        }
    }

    // Removes the whole chain of items linked after the given one
    fun removeSubsequent(item: QueueItem?) {
        val nextItem = item?.next ?: return
        items.remove(nextItem)
        removeSubsequent(nextItem)
    }
}
