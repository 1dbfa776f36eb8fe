package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.credit.limit.OnlineLimitResponse
import al.com.bkt.mobile.network.repository.ServiceFake
import al.com.bkt.mobile.network.service.CreditCardLimitService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test

/** A credit card's online limit, as the bank gives it. */
class CreditCardLimitRepositoryImplTest {

    /** The bank gives no online limit for the card: the limit is unknown (null), not 0%. */
    @Test
    fun aMissingOnlineLimitIsNotZero() {
        val service = ServiceFake.of<CreditCardLimitService> { _, _ -> BaseResponse(200, "OK", "SUCCESS", OnlineLimitResponse(null)) }
        assertNull(runBlocking { CreditCardLimitRepositoryImpl(service.service).getActualOnlineLimit("4111") }.response)
    }
}
