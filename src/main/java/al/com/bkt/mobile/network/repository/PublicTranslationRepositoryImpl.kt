package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.translation.TranslationResponse
import al.com.bkt.mobile.data.repository.PublicTranslationRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PublicTranslationService

/**
 * Implementation of PublicTranslationRepository using PublicTranslationService.
 */
class PublicTranslationRepositoryImpl(
    private val translationService: PublicTranslationService,
) : PublicTranslationRepository {

    /**
     * A null threshold is passed through.
     */
    override suspend fun getLanguageData(threshold: String?, headers: Map<String, String>): BaseResponse<TranslationResponse> =
        translationService.getLanguageData(
            threshold = threshold,
            headers = headers,
        )
}
