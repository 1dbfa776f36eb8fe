/*
 * Pairs an mdStatus code with its message; either may be null.
 */
package al.com.bkt.threedpay.domain.model

data class ErrorModel(val mdStatus: String?, val mdErrorMsg: String?)
