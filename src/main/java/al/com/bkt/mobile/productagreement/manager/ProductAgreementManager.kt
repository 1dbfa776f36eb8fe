/*
 * Declares the product agreement operations (activation check, document loading and approval),
 * each reported as a Flow of result states.
 */
package al.com.bkt.mobile.productagreement.manager

import al.com.bkt.mobile.productagreement.data.model.DocumentApprovalResult
import al.com.bkt.mobile.productagreement.data.model.DocumentPreparationResult
import al.com.bkt.mobile.productagreement.data.model.ProductActivationResult
import kotlinx.coroutines.flow.Flow

interface ProductAgreementManager {

    fun approveDocument(
        productCode: String
    ): Flow<DocumentApprovalResult>

    /**
     * Takes a document code rather than a product code, unlike the other two operations.
     */
    fun prepareDocument(
        documentCode: String
    ): Flow<DocumentPreparationResult>

    fun validateProductActivation(
        productCode: String
    ): Flow<ProductActivationResult>
}
