/*
 * Pairs a non-null name and code for one income source.
 */
package al.com.bkt.mobile.data.model.cardlessdeposit

data class SourceOfIncomes(val name: String, val code: String)
