/*
 * Wraps a branch list that may itself be null, so callers must check before iterating.
 */
package al.com.bkt.mobile.network.model.superloan

data class SuperLoanBranchResponse(
    val branches: List<SuperLoanBranch>?
)
