/*
 * Checks which DocumentService method DocumentRepositoryImpl calls for a document type, and with
 * which arguments, using a fake that records each call and always answers with the same file.
 */
package al.com.bkt.mobile.data.document.repo

import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.document.DocumentResponse
import al.com.bkt.mobile.network.repository.ServiceFake
import al.com.bkt.mobile.network.service.DocumentService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Terms and conditions by type: the logged-in path, or the public one with the caller's headers. */
class DocumentRepositoryImplTest {

    private val fake = ServiceFake.of<DocumentService> { _, _ ->
        BaseResponse(200, "OK", "SUCCESS", DocumentResponse("JVBERi0=", "terms.pdf"))
    }

    @Test
    fun loggedInTermsAskByTypeCode() {
        val response = runBlocking { DocumentRepositoryImpl(fake.service).getDocumentWithType(DocumentType.INSTANT_PAYMENT) }

        // INSTANT_PAYMENT goes out as IPS_TERMS, not as its enum name.
        assertEquals(listOf("getDocumentWithType" to listOf<Any?>("IPS_TERMS")), fake.calls)
        assertEquals("terms.pdf", response.response!!.fileName)
        assertEquals("JVBERi0=", response.response!!.content)
    }

    @Test
    fun publicTermsSendTheCallersHeaders() {
        val headers = mapOf("x-request-id" to "r-1")

        runBlocking { DocumentRepositoryImpl(fake.service).getDocumentWithType(DocumentType.SMART_PAY, true, headers) }

        // With the public flag set, the public method is called and the header map is passed
        // through as given.
        assertEquals(listOf("getDocumentWithTypeForPublic" to listOf<Any?>("SMART_PAY", headers)), fake.calls)
    }
}
