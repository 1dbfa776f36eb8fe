package com.seldalia.network.provider

/**
 * OAuth2 client credentials that the token and refresh requests send as client_id and
 * client_secret.
 */
class ClientCredentialsProvider(
    val clientId: String?,
    val clientSecret: String?
)
