/*
 * Token endpoint response read by Gson; every field is nullable, so any key missing from the JSON
 * stays null and callers must check it before use.
 */
package com.seldalia.network.api

import com.google.gson.annotations.SerializedName

data class TokenModel(
  @SerializedName("access_token") val accessToken: String?,
  @SerializedName("token_type") val tokenType: String?,
  @SerializedName("expires_in") val expiresIn: Long?,
  @SerializedName("refresh_token") val refreshToken: String?,
  @SerializedName("password_expired") val passwordExpired: Boolean?,
  @SerializedName("unblockable") val unblockable: Boolean?,
  @SerializedName("blocked") val blocked: Boolean?,
  @SerializedName("authenticated") val authenticated: Boolean?
)
