/*
 * Implements the document lookups over DocumentService. Each service reply is rebuilt into a
 * BaseResponse that copies the response code, message and type, and wraps the payload's name and
 * content in a Document. getDocumentByFile and getDocumentWithTypeAndHeaders add no logic of their
 * own and delegate to getDocument and getDocumentWithType. The only branching is the choice
 * between the public and non-public type endpoints.
 */
package al.com.bkt.mobile.data.document.repo

import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.DocumentService

class DocumentRepositoryImpl(service: DocumentService) :
    DocumentRepository {
    private val documentService = service

    override suspend fun getDocument(fileName: String): BaseResponse<Document> {
        // A missing payload, or a missing name or content, becomes an empty string. So callers get
        // a constructed Document even when the reply failed, and must check responseCode to tell
        // success apart.
        return documentService.getDocument(fileName).let { response ->
            BaseResponse(
                responseCode = response.responseCode,
                responseMessage = response.responseMessage,
                responseType = response.responseType,
                response = Document(
                    fileName = response.response?.name ?: "",
                    content = response.response?.content ?: ""
                )
            )
        }
    }

    override suspend fun getDocumentByFile(file: String): BaseResponse<Document> {
        return getDocument(file)
    }

    override suspend fun getDocumentWithType(
        documentType: DocumentType,
        isForPublic: Boolean,
        headers: Map<String, String>
    ): BaseResponse<Document> {
        // Branches on the negated flag. With isForPublic = false the condition is true, and the
        // non-public endpoint is called; it takes no headers, so any headers passed in are
        // dropped. With isForPublic = true the headers go to the public endpoint.
        return when (!isForPublic) {
            true -> documentService.getDocumentWithType(documentType.code).let { response ->
                BaseResponse(
                    responseCode = response.responseCode,
                    responseMessage = response.responseMessage,
                    responseType = response.responseType,
                    response = Document(
                        fileName = response.response?.name ?: "",
                        content = response.response?.content ?: ""
                    )
                )
            }

            false -> {
                documentService.getDocumentWithTypeForPublic(documentType.code, headers).let { response ->
                    BaseResponse(
                        responseCode = response.responseCode,
                        responseMessage = response.responseMessage,
                        responseType = response.responseType,
                        response = Document(
                            fileName = response.response?.name ?: "",
                            content = response.response?.content ?: ""
                        )
                    )
                }
            }
        }
    }

    override suspend fun getDocumentWithTypeAndHeaders(
        file: String,
        isForPublic: Boolean,
        headers: Map<String, String>
    ): BaseResponse<Document> {
        // Wraps the raw string in a DocumentType so it reaches the same endpoint choice as a typed
        // lookup.
        return getDocumentWithType(DocumentType(file), isForPublic, headers)
    }

    override suspend fun getOverdraftDocument(
        amount: Double,
        rate: String,
        date: String
    ): BaseResponse<Document> {
        // Passes amount, rate and date straight to the service and maps the reply like the other
        // lookups.
        return documentService.getOverdraftDocument(amount, rate, date).let { response ->
            BaseResponse(
                responseCode = response.responseCode,
                responseMessage = response.responseMessage,
                responseType = response.responseType,
                response = Document(
                    fileName = response.response?.name ?: "",
                    content = response.response?.content ?: ""
                )
            )
        }
    }
}
