/*
 * Declares one suspend call that fetches translation data. Callers may pass null for threshold but
 * must always supply headers.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.translation.TranslationResponse
import al.com.bkt.mobile.framework.BaseResponse

interface PublicTranslationRepository {
    suspend fun getLanguageData(
        threshold: String?,
        headers: Map<String, String>
    ): BaseResponse<TranslationResponse>
}
