/*
 * Document preparation outcome: loading, success carrying the data for the document viewer, or
 * failure with a message.
 */
package al.com.bkt.mobile.productagreement.data.model

import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData

/**
 * Being sealed, a `when` over this type covers exactly these three cases.
 */
sealed class DocumentPreparationResult {
    data object Loading : DocumentPreparationResult()
    data class Success(val documentViewerData: DocumentViewerData) : DocumentPreparationResult()
    data class Failure(val message: String) : DocumentPreparationResult()
}
