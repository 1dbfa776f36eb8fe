/*
 * Wraps loan purpose options, which use code-name pairs rather than code-value pairs.
 */
package al.com.bkt.mobile.network.model.superloan

import al.com.bkt.mobile.network.model.CodeName

data class LoanPurposeResponse(
    val loanPurpose: List<CodeName>
)
