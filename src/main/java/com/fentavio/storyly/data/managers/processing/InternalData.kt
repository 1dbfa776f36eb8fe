/*
 * Carries a raw response body with its network source, optional metadata and a hasWritten flag.
 */
package com.fentavio.storyly.data.managers.processing

import com.fentavio.storyly.data.managers.network.NetworkSource

internal data class InternalData(
    val data: String,
    val source: NetworkSource,
    val metaData: InternalMetaData?,
    val hasWritten: Boolean
)
