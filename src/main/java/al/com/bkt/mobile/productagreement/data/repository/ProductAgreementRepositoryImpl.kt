/*
 * Turns the product agreement service's network responses into app-level results, keeping the
 * service's BaseResponse wrapper. Each method maps only the payload inside that wrapper.
 */
package al.com.bkt.mobile.productagreement.data.repository

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.productagreement.ProductAgreementActivationRequest
import al.com.bkt.mobile.network.model.productagreement.ProductAgreementActivationResponse
import al.com.bkt.mobile.network.model.productagreement.ProductAgreementGetActivationsResponse
import al.com.bkt.mobile.network.service.NewProductAgreementService
import al.com.bkt.mobile.productagreement.data.model.ProductAgreementStatus

class ProductAgreementRepositoryImpl(
    private val productAgreementService: NewProductAgreementService
) : ProductAgreementRepository {

    override suspend fun getProductAgreementActivations(): BaseResponse<List<ProductAgreementStatus>> {
        // A null response or a null activation list gives an empty list instead of failing.
        return productAgreementService.getProductAgreementActivations().map { response: ProductAgreementGetActivationsResponse? ->
            response?.agreementActivations.orEmpty().map { agreement ->
                ProductAgreementStatus(
                    productName = agreement.agreement.orEmpty(),
                    isActivated = agreement.activation.isTrue()
                )
            }
        }
    }

    override suspend fun saveProductAgreementActivation(productName: String): BaseResponse<Boolean> {
        // The product name is sent as the request's agreement type.
        return productAgreementService.saveProductAgreementActivation(
            ProductAgreementActivationRequest(
                agreementType = productName
            )
        ).map { response: ProductAgreementActivationResponse? ->
            response?.success.isTrue()
        }
    }
}
