/*
 * Holds one application's status, status text, case id and image URL.
 */
package al.com.bkt.mobile.digitalapplications.superloan.data

data class Application(
    val status: String,
    val statusDescription: String,
    val caseId: String,
    val imageUrl: String
)
