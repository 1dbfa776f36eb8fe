/*
 * Function object that points the shared headers property at each passed map.
 */
package eu.wellevex.sdk.base.di

internal object HeadersSetter : (Map<String, String>) -> Unit by { hdrs: Map<String, String> ->
    headers = hdrs
}
