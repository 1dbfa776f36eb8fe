/*
 * Mutable queued request holding its status, type, optional start and finish callbacks, and a next
 * link.
 */
package com.fentavio.storyly.data.managers.processing

internal class QueueItem(
    var status: ProcessingStatus,
    var type: RequestType,
    var onStart: (() -> Unit)?,
    var onFinish: (() -> Unit)?,
    var next: QueueItem?
)
