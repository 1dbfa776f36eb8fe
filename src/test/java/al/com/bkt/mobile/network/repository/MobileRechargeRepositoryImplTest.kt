/*
 * Tests the discount call of MobileRechargeRepositoryImpl through ServiceFake. Each case builds a
 * service that answers every call with a 200 BaseResponse wrapping the given result, runs the
 * suspend call to completion, and checks the offer the repository returns. The cases cover an
 * offer flag of "TRUE", an offer flag of "yes", and no result at all.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.paytv.OfferDiscountResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.MobileRechargeService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The TV recharge discount: an offer counts only when the gateway says "true", in any case. */
class MobileRechargeRepositoryImplTest {

    /**
     * The fake ignores the method name and the arguments, so the call gets the same canned
     * response however the repository builds it. runBlocking is needed because
     * getAvailableDiscounts suspends.
     */
    private fun discountFor(result: OfferDiscountResponse?): BaseResponse<OfferDiscountResponse> {
        val fake = ServiceFake.of<MobileRechargeService> { _, _ -> BaseResponse(200, "OK", "SUCCESS", result) }
        return runBlocking { MobileRechargeRepositoryImpl(fake.service).getAvailableDiscounts("INST1", "PKG", "C-77") }
    }

    @Test
    fun offerFlagTrueInAnyCaseGivesADiscount() {
        val response = discountFor(OfferDiscountResponse("OK", "10% off", "TRUE", false, 5.0, "10"))
        assertTrue(response.response!!.hasDiscount)
        assertEquals(5.0, response.response!!.amount!!, 0.0)
        assertEquals(200, response.responseCode)
    }

    @Test
    fun anyOtherOfferFlagGivesNoDiscount() {
        // Even with true in the fourth position, "yes" gives no discount.
        assertFalse(discountFor(OfferDiscountResponse("OK", "", "yes", true, null, null)).response!!.hasDiscount)
    }

    @Test
    fun noResultStillGivesAnEmptyOfferWithoutDiscount() {
        // A null result still comes back as an offer, so the !! does not throw.
        val offer = discountFor(null).response!!
        assertFalse(offer.hasDiscount)
        assertEquals("", offer.status)
        assertEquals("", offer.hasOffer)
    }
}
