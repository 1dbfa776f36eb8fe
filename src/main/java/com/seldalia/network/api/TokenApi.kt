/*
 * Retrofit endpoints for the handshake and token requests; each one takes its full URL at call
 * time through @Url instead of a fixed path.
 */
package com.seldalia.network.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface TokenApi {

  @POST
  fun doRSAHandshake(
    @Url handshakeUrl: String,
    @Body data: HandshakeRequest
  ): Call<HandshakeResponse>

  /**
   * Null fields are omitted from the form body.
   */
  @POST
  @FormUrlEncoded
  fun refreshToken(
    @Url refreshUrl: String,
    @Field("client_id") clientId: String? = null,
    @Field("client_secret") clientSecret: String? = null,
    @Field("refresh_token") refreshToken: String? = null
  ): Call<TokenModel>

  /**
   * grantType is the only required form field; the others default to null and are then left out.
   */
  @POST
  @FormUrlEncoded
  fun getToken(
    @Url tokenUrl: String,
    @Field("grant_type") grantType: String,
    @Field("client_id") clientId: String? = null,
    @Field("client_secret") clientSecret: String? = null,
    @Field("refresh_token") refreshToken: String? = null,
    @Field("username") userName: String? = null,
    @Field("password") password: String? = null
  ): Call<TokenModel>

}
