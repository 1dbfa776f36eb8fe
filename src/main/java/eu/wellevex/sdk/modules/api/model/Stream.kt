/*
 * Holds a stream's Protocol; ClientTermsResponse may leave its stream null.
 */
package eu.wellevex.sdk.modules.api.model

import eu.wellevex.sdk.domain.model.Protocol

data class Stream(
    val protocol: Protocol
)
