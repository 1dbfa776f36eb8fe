/*
 * Contract for the remote side of product agreements: saving one activation by product name and
 * listing all activation states.
 */
package al.com.bkt.mobile.productagreement.data.repository

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.productagreement.data.model.ProductAgreementStatus

interface ProductAgreementRepository {
    suspend fun saveProductAgreementActivation(productName: String): BaseResponse<Boolean>
    suspend fun getProductAgreementActivations(): BaseResponse<List<ProductAgreementStatus>>
}
