/*
 * Body returned by testDownload: an integer size and a string payload.
 */
package eu.wellevex.sdk.discriminator.api.model

data class Bandwidth(val size: Int, val payload: String)
