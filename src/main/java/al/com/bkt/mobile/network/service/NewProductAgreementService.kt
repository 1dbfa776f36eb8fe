/*
 * Declares Retrofit calls for product agreement activations under the engagement-engine path: one
 * posts an activation request and the other reads the saved activations back.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.productagreement.ProductAgreementActivationRequest
import al.com.bkt.mobile.network.model.productagreement.ProductAgreementActivationResponse
import al.com.bkt.mobile.network.model.productagreement.ProductAgreementGetActivationsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Holds the interface's simple name as a string constant.
 */
const val NEW_PRODUCT_AGREEMENT_SERVICE = "NewProductAgreementService"

interface NewProductAgreementService {

    @POST("services/engagement-engine/product-agreement")
    suspend fun saveProductAgreementActivation(@Body request: ProductAgreementActivationRequest) : BaseResponse<ProductAgreementActivationResponse>

    /**
     * The payload type is nullable, so a reply can carry no activations object and callers must
     * handle null.
     */
    @GET("services/engagement-engine/product-agreement-activations")
    suspend fun getProductAgreementActivations() : BaseResponse<ProductAgreementGetActivationsResponse?>
}
