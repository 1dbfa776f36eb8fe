/*
 * Identifies a control request by number and time, and is echoed back inside each reply's Data.
 */
package eu.wellevex.sdk.videoid.control.communication.model

data class Request(val id: Int,
                   val time: Long)
