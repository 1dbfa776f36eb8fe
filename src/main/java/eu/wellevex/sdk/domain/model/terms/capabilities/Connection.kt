/*
 * Four boolean flags named headers, cookies, querystring and reconnection, and equality compares
 * all four.
 */
package eu.wellevex.sdk.domain.model.terms.capabilities

data class Connection(
    val headers: Boolean,
    val cookies: Boolean,
    val querystring: Boolean,
    val reconnection: Boolean
)
