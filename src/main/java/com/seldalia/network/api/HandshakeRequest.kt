/*
 * Request body carrying one string, which Gson writes under the key "data".
 */
package com.seldalia.network.api

import com.google.gson.annotations.SerializedName

data class HandshakeRequest (

  @SerializedName("data") val data : String

)
