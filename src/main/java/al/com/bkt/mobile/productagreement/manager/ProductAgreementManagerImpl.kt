/*
 * Implements the product agreement operations by combining a remote agreement repository, a local
 * status store in the data provider and a document repository, each operation being a cold flow
 * that emits Loading before remote work and then a final result. Activation checks read the local
 * store first and go remote only when it reports false, then write every fetched status back.
 * Approval writes its outcome to the same store, so a successful approval lets the next activation
 * check return without a remote call. Remote errors are logged as non-fatal and become either a
 * localized generic error message or a fallback value.
 */
package al.com.bkt.mobile.productagreement.manager

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.logging.FirebaseNonFatalLogging
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.productagreement.data.model.DocumentApprovalResult
import al.com.bkt.mobile.productagreement.data.model.DocumentPreparationResult
import al.com.bkt.mobile.productagreement.data.model.ProductActivationResult
import al.com.bkt.mobile.productagreement.data.model.ProductAgreementStatus
import al.com.bkt.mobile.productagreement.data.provider.ProductAgreementDataProvider
import al.com.bkt.mobile.productagreement.data.repository.ProductAgreementRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ProductAgreementManagerImpl(
    private val repository: ProductAgreementRepository,
    private val dataProvider: ProductAgreementDataProvider,
    private val documentRepository: DocumentRepository,
    private val stringProvider: StringProvider
) : ProductAgreementManager {

    override fun validateProductActivation(
        productCode: String
    ): Flow<ProductActivationResult> = flow {

        val cachedStatus = dataProvider.getProductAgreementStatus(productCode)
        // A stored true ends the flow with a single Success and no Loading; a stored false is not
        // final and triggers a remote fetch.
        if (cachedStatus) {
            emit(ProductActivationResult.Success(true))
            return@flow
        }

        emit(ProductActivationResult.Loading)

        // Remote errors and a null response both give an empty list here, so this flow goes on to
        // emit Success rather than a Failure.
        val activations = fetchActivations()
        // Picks the first entry whose productName equals the code; for example, with code "X" and
        // an entry for X with isActivated true, the result is true.
        val isActivated = activations
            .firstOrNull { it.productName == productCode }
            ?.isActivated
            .isTrue()

        // Stores every fetched status, not only the requested product's, so later checks for other
        // products can be answered from the store.
        saveActivations(activations)

        emit(ProductActivationResult.Success(isActivated))
    }

    override fun prepareDocument(
        documentCode: String
    ): Flow<DocumentPreparationResult> = flow {

        emit(DocumentPreparationResult.Loading)

        val document = fetchDocument(documentCode)

        // Null covers both an empty response and a failed fetch, since fetchDocument turns errors
        // into null.
        if (document != null) {
            emit(DocumentPreparationResult.Success(createViewerData(document)))
        } else {
            emit(DocumentPreparationResult.Failure(
                stringProvider.getLocalizedTextById(R.string.something_went_wrong)
            ))
        }
    }

    override fun approveDocument(productCode: String): Flow<DocumentApprovalResult> = flow {

        try {
            emit(DocumentApprovalResult.Loading)

            // An exception here or from the save on the next line skips Success and goes to the
            // catch block.
            val result = repository.saveProductAgreementActivation(productCode).response.isTrue()

            dataProvider.saveProductAgreement(productCode, result)

            emit(DocumentApprovalResult.Success(result))

        } catch (exception: Exception) {
            // Rethrown so that cancelling the collector is not reported as a Failure.
            if (exception is CancellationException) throw exception
            FirebaseNonFatalLogging().log(exception)

            // After a failed approval the store holds false for this product, so the next
            // activation check goes to the server.
            dataProvider.saveProductAgreement(productCode, false)

            emit(DocumentApprovalResult.Failure(
                stringProvider.getLocalizedTextById(R.string.something_went_wrong)
            ))
        }
    }

    /**
     * The viewer shows the terms with an approve button, whose result the caller reads.
     */
    private fun createViewerData(document: Document) = DocumentViewerData(
        url = null,
        data = null,
        agreementNeeded = true,
        base64data = document.content,
        fileName = document.fileName,
        title = stringProvider.getLocalizedTextById(R.string.terms_conditions)
    )

    private suspend fun fetchDocument(documentCode: String): Document? = try {
        documentRepository.getDocumentWithType(DocumentType(documentCode)).response
    } catch (e: Exception) {
        FirebaseNonFatalLogging().log(e)
        null
    }

    private suspend fun fetchActivations(): List<ProductAgreementStatus> = try {
        repository.getProductAgreementActivations().response ?: emptyList()
    } catch (e: Exception) {
        FirebaseNonFatalLogging().log(e)
        emptyList()
    }

    /**
     * Entries are saved in list order, one save call per entry.
     */
    private fun saveActivations(activations: List<ProductAgreementStatus>) {
        activations.forEach {
            dataProvider.saveProductAgreement(it.productName, it.isActivated)
        }
    }
}
