package com.seldalia.appsecurity.forceupdate.data

import com.google.gson.annotations.SerializedName

/**
 * Force update reply; SecurityKit reads the first result only.
 */
data class ForceUpdateResponse(
    @SerializedName("resultList") val resultList: List<ForceUpdateResult>
)

/**
 * Every field is nullable because Gson leaves absent keys as null; a null updateNeeded counts as
 * no update.
 */
data class ForceUpdateResult(
    @SerializedName("updateNeeded") val updateNeeded: Boolean?,
    @SerializedName("isForceUpdate") val isForceUpdate: Boolean?,
    @SerializedName("updateMessage") val updateMessage: String?,
    @SerializedName("storeUrl") val storeUrl: String?
)
