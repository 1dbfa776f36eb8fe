/*
 * Carries one non-null Boolean flag, canApply, and no other state.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class OverdraftApplicationCanApplyResponse(
    val canApply: Boolean,
)
