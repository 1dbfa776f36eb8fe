/*
 * Tests TvRechargeRepositoryImpl.getInstitutions against a ServiceFake that answers any call with
 * 200 and one recent recharge. It checks that the repository marks that recharge as pay TV. It
 * also checks that exactly one service call, getInstitutions with "TV", was made.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.payment.mobilerecharge.SubscriptionRecharge
import al.com.bkt.mobile.data.model.payment.tvrecharge.TvRechargeInstitutionsResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TvRechargeService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The recent recharges the TV institutions call returns are TV subscriptions. */
class TvRechargeRepositoryImplTest {

    @Test
    fun recentRechargesAreMarkedPayTv() {
        val recharge = SubscriptionRecharge("C-77", 1500.0, "ALL", "2024-05-01", "Home TV", null, false, null, "TV1", null, null)
        val fake = ServiceFake.of<TvRechargeService> { _, _ ->
            BaseResponse(200, "OK", "SUCCESS", TvRechargeInstitutionsResponse(emptyList(), listOf(recharge)))
        }

        val response = runBlocking { TvRechargeRepositoryImpl(fake.service).getInstitutions("TV") }

        // single() fails unless exactly one recharge comes back.
        assertTrue(response.response!!.lastSubscriptionsRecharges.single().isPayTv)
        // ServiceFake drops the trailing Continuation, so only the type argument is recorded.
        assertEquals(listOf("getInstitutions" to listOf<Any?>("TV")), fake.calls)
    }
}
