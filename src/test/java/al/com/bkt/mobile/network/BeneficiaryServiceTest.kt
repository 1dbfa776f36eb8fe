/*
 * Checks the query string a BeneficiaryService call builds. A Retrofit instance is set over an
 * OkHttp client whose interceptor records the request URL and answers 200 with an empty JSON
 * object, so no request leaves the test.
 */
package al.com.bkt.mobile.network

import al.com.bkt.mobile.network.service.BeneficiaryService
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The query the beneficiary calls put on the bank's address. */
class BeneficiaryServiceTest {

    @Test
    fun theFrequentListIsAskedForItsCountAndOneType() {
        var asked: HttpUrl? = null
        // The interceptor answers without calling proceed, which short-circuits the chain.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            asked = chain.request().url
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody("application/json".toMediaType())).build()
        }.build()
        val service = Retrofit.Builder().baseUrl("https://bank.example/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(BeneficiaryService::class.java)

        // runBlocking is needed because the call is made from a coroutine context.
        runBlocking { service.getMostFrequentBeneficiaries("", "5", "ACCOUNT") }

        // queryParameterValues also proves that the type is sent exactly once.
        assertEquals(listOf("ACCOUNT"), asked!!.queryParameterValues("beneficiaryType"))
        assertEquals("5", asked!!.queryParameter("mostFrequentNumber"))
    }
}
