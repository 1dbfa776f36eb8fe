/*
 * Forwards product agreement activation calls to ProductAgreementService: saving sends the given
 * request and reading takes no arguments, with both BaseResponse results returned as the service
 * gives them.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.productagreement.AgreementActivationResponse
import al.com.bkt.mobile.data.model.productagreement.ProductAgreementActivationRequest
import al.com.bkt.mobile.data.model.productagreement.ProductAgreementActivationResponse
import al.com.bkt.mobile.data.repository.ProductAgreementRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ProductAgreementService

/**
 * Any use of this class produces a deprecation warning, while it keeps working through the
 * ProductAgreementRepository interface.
 */
@Deprecated("Use product agreement repository which located in product agreement module")
class ProductAgreementRepositoryImpl(private val service: ProductAgreementService) : ProductAgreementRepository {

    override suspend fun saveProductAgreementActivation(request: ProductAgreementActivationRequest): BaseResponse<ProductAgreementActivationResponse> {
        return service.saveProductAgreementActivation(request)
    }

    override suspend fun getProductAgreementActivations(): BaseResponse<AgreementActivationResponse> {
        return service.getProductAgreementActivations()
    }
}
