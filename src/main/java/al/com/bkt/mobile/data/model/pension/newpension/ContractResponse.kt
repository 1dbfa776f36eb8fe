/*
 * Pairs a contract's text content with its name, both non-null.
 */
package al.com.bkt.mobile.data.model.pension.newpension

data class ContractResponse(
    val content: String,
    val name: String
)
