/*
 * Handshake reply; the nullable "result" stays null when the JSON omits it.
 */
package com.seldalia.network.api

import com.google.gson.annotations.SerializedName

data class HandshakeResponse (

  @SerializedName("result") val result : Boolean?

)
