/*
 * A PreferenceStorage whose file name the caller must always supply.
 */
package com.fentavio.storyly.data.managers.storage

import android.content.Context

internal class ProcessingStorage(
    context: Context,
    statusKey: String
) : PreferenceStorage(
    context = context,
    statusKey = statusKey
)
