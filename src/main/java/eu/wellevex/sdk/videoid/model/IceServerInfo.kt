/*
 * Public ICE server entry where the url is required and the username and password may be null.
 */
package eu.wellevex.sdk.videoid.model

data class IceServerInfo(val url: String, val username: String?, val password: String?)
