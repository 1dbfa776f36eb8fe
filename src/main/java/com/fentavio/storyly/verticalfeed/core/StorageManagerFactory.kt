/*
 * Creates a fresh SeenStateStorage for the given context each time it is invoked.
 */
package com.fentavio.storyly.verticalfeed.core

import android.content.Context
import com.fentavio.storyly.data.managers.storage.SeenStateStorage

internal class StorageManagerFactory(private val context: Context) : () -> SeenStateStorage {
    override fun invoke(): SeenStateStorage = SeenStateStorage(context)
}
