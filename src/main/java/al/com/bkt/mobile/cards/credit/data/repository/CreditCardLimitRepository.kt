/*
 * Declares suspend operations for reading and changing a credit card's limits: the available limit
 * options, the current online limit and the automatic card payment. Each result comes as a
 * BaseResponse whose data may be null.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.cards.credit.data.model.limit.LimitOption
import al.com.bkt.mobile.cards.credit.data.model.limit.LimitRatioWithDescription
import al.com.bkt.mobile.cards.credit.data.model.limit.ModifyOnlineLimitResult
import al.com.bkt.mobile.framework.BaseResponse

interface CreditCardLimitRepository {

    suspend fun getLimitOptions(): BaseResponse<List<LimitOption>?>
    suspend fun getActualOnlineLimit(creditCardNumber: String): BaseResponse<Int?>
    suspend fun getAutomaticCardPayment(creditCardNumber: String): BaseResponse<LimitRatioWithDescription?>

    /**
     * A new online limit is given as an integer ratio, while the automatic payment is changed by a
     * string limit code.
     */
    suspend fun modifyOnlineLimit(
        creditCardNumber: String,
        newOnlineLimitRatio: Int
    ): BaseResponse<ModifyOnlineLimitResult?>

    suspend fun modifyAutomaticPayment(
        creditCardNumber: String,
        newAutomaticPaymentLimitCode: String
    ): BaseResponse<Boolean?>
}
