/*
 * Declares suspending lookups that return a Document inside BaseResponse. A document can be looked
 * up by file name, by document type, or by a raw type string with an access mode and headers; an
 * overdraft document is built from amount, rate and date.
 */
package al.com.bkt.mobile.data.document.repo

import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.framework.BaseResponse

interface DocumentRepository {


    suspend fun getDocument(
        fileName: String,
    ): BaseResponse<Document>

    suspend fun getDocumentByFile(
        file: String,
    ): BaseResponse<Document>

    /**
     * Callers that omit both defaults get the non-public request with no extra headers.
     */
    suspend fun getDocumentWithType(
        documentType: DocumentType,
        isForPublic: Boolean = false,
        headers: Map<String, String> = HashMap()
    ): BaseResponse<Document>

    suspend fun getDocumentWithTypeAndHeaders(
        file: String,
        isForPublic: Boolean = false,
        headers: Map<String, String> = HashMap()
    ): BaseResponse<Document>

    suspend fun getOverdraftDocument(amount: Double, rate: String, date: String): BaseResponse<Document>
}
