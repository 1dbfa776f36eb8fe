/*
 * Holds one optional description string, which may be null.
 */
package al.com.bkt.mobile.network.model.passrecovery

data class NfcDocumentInstructions(
    val description: String?
)
