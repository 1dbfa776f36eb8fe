/*
 * Checks how CardsRepositoryImpl maps the bank's card replies and what it sends, using ServiceFake
 * services that answer by method name and record each call they receive.
 */
package al.com.bkt.mobile.cards.common.repo

import al.com.bkt.mobile.cards.credit.data.model.ReasonData
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.CardClosingReason
import al.com.bkt.mobile.network.model.cards.CardClosingReasonResponse
import al.com.bkt.mobile.network.model.cards.CardStatusScopesRequest
import al.com.bkt.mobile.network.model.cards.reprint.ReprintFeeResponse
import al.com.bkt.mobile.network.repository.ServiceFake
import al.com.bkt.mobile.network.service.CardsScopeService
import al.com.bkt.mobile.network.service.CardsService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Closing a card offers the reasons that carry a code; a card's status decides what it may do. */
class CardsRepositoryImplTest {

    /**
     * Any method this fake does not name throws with that name, so an extra call by the repository
     * fails the test.
     */
    private val cards = ServiceFake.of<CardsService> { method, _ ->
        when (method) {
            "getCardClosingReasons" -> BaseResponse(200, "OK", "SUCCESS", CardClosingReasonResponse(listOf(
                CardClosingReason("Lost", "L"), CardClosingReason("No code", null), CardClosingReason(null, "S"))))
            "reprintFee" -> BaseResponse(200, "OK", "SUCCESS", ReprintFeeResponse(500.0, "ALL"))
            else -> error(method)
        }
    }
    /**
     * Every call to the scope service succeeds with a null body, which the scope test expects to
     * come back as an empty list.
     */
    private val scopes = ServiceFake.of<CardsScopeService> { _, _ -> BaseResponse<Any>(200, "OK", "SUCCESS", null) }
    private val repository = CardsRepositoryImpl(cards.service, scopes.service)

    @Test
    fun closingReasonsWithoutACodeAreLeftOut() {
        val reasons = runBlocking { repository.getCardClosingReasons() }.response

        // Of the three reasons, the one with a null code is dropped, and the third's null name
        // becomes an empty string.
        assertEquals(listOf(ReasonData("Lost", "L"), ReasonData("", "S")), reasons)
    }

    @Test
    fun scopesAreAskedForTheCardStatusAndTypeAndMissingScopesAllowNothing() {
        val response = runBlocking { repository.getCardScopes("A", "D") }

        // The status and type go out unchanged in a single request, and the scope service is
        // called exactly once.
        assertEquals(listOf("getCreditCardStatusScopes" to listOf<Any?>(CardStatusScopesRequest("A", "D"))), scopes.calls)
        assertEquals(emptyList<String>(), response.response)
    }

    @Test
    fun reprintFeeComesAsAmountAndCurrency() {
        assertEquals(500.0 to "ALL", runBlocking { repository.getReprintFee("4111") }.response)
    }
}
