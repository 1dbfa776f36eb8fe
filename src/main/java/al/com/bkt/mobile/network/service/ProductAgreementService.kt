/*
 * Declares two engagement-engine calls: a GET that lists product agreement activations and a POST
 * that saves one activation from a JSON body, each wrapped in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.productagreement.AgreementActivationResponse
import al.com.bkt.mobile.data.model.productagreement.ProductAgreementActivationRequest
import al.com.bkt.mobile.data.model.productagreement.ProductAgreementActivationResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The default deprecation level only warns, so existing callers keep working until the interface
 * is removed.
 */
@Deprecated("Use new product agreement service. This will be deleted")
interface ProductAgreementService {

    @GET("services/engagement-engine/product-agreement-activations")
    suspend fun getProductAgreementActivations(): BaseResponse<AgreementActivationResponse>

    @POST("services/engagement-engine/product-agreement")
    suspend fun saveProductAgreementActivation(
        @Body request: ProductAgreementActivationRequest
    ): BaseResponse<ProductAgreementActivationResponse>
}
