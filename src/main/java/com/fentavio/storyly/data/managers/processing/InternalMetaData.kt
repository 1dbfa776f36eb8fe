/*
 * Serializable metadata holding eTag, cacheEndTs and cacheHash, each optional and null by default.
 */
package com.fentavio.storyly.data.managers.processing

import kotlinx.serialization.Serializable

@Serializable
internal data class InternalMetaData(
    val eTag: String? = null,
    val cacheEndTs: Long? = null,
    val cacheHash: String? = null
)
