/*
 * Wraps a list of OverdraftBranch entries, which has no default value.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class BKTBranchesResponse(val branches: List<OverdraftBranch>)
