/*
 * Callback that receives an integer error code from an API call.
 */
package eu.wellevex.sdk.domain

interface IApiCallErrorListener {
    fun onApiCallError(errorCode: Int)
}
