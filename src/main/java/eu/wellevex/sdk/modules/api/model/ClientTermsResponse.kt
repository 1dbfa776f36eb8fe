/*
 * Result of sendClientTerms: optional stream, control data and process id.
 */
package eu.wellevex.sdk.modules.api.model

data class ClientTermsResponse(
    val stream: Stream?,
    val control: Control,
    val processId: ProcessID
)
