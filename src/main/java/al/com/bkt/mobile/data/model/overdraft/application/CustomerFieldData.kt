/*
 * Pairs a code with a name, and either value may be null.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class CustomerFieldData(val code: String?, val name: String?)
