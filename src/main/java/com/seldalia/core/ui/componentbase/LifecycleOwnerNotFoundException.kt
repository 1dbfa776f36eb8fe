/*
 * Error type extending Throwable directly, with an optional message.
 */
package com.seldalia.core.ui.componentbase

class LifecycleOwnerNotFoundException(message: String? = null): Throwable(message)
