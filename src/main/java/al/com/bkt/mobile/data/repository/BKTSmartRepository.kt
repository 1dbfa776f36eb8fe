/*
 * Declares suspending lookups for languages, FAQ categories, most frequent questions, pending
 * transactions and pending payments.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.base.Language
import al.com.bkt.mobile.data.model.dashboard.FrequentlyAskedQuestions
import al.com.bkt.mobile.data.model.dashboard.FrequentlyAskedQuestionsCategories
import al.com.bkt.mobile.data.model.dashboard.PendingTransactions
import al.com.bkt.mobile.framework.BaseResponse

import java.util.ArrayList

interface BKTSmartRepository {

    /**
     * Languages and both pending lookups come back unwrapped, with no BaseResponse code or
     * message, unlike the two FAQ calls.
     */
    suspend fun getLanguages(): ArrayList<Language>

    suspend fun getFaqCategories(): BaseResponse<List<FrequentlyAskedQuestionsCategories>>

    suspend fun getMostFrequentQuestions(): BaseResponse<FrequentlyAskedQuestions>

    suspend fun getPendingTransactions(): PendingTransactions

    suspend fun getPendingPayments(): PendingTransactions
}
