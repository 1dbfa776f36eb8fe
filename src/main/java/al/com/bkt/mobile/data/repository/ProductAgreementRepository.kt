/*
 * Declares two suspend calls for product agreement activations: one reads them and one saves a new
 * activation request. Both results come wrapped in BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.productagreement.AgreementActivationResponse
import al.com.bkt.mobile.data.model.productagreement.ProductAgreementActivationRequest
import al.com.bkt.mobile.data.model.productagreement.ProductAgreementActivationResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Existing uses still compile but get a deprecation warning.
 */
@Deprecated("Use product agreement repository which located in product agreement module")
interface ProductAgreementRepository {
    suspend fun getProductAgreementActivations(): BaseResponse<AgreementActivationResponse>
    suspend fun saveProductAgreementActivation(request: ProductAgreementActivationRequest): BaseResponse<ProductAgreementActivationResponse>
}
