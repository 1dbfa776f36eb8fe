package al.com.bkt.mobile.identity

import al.com.bkt.mobile.auth.AuthScreens
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.AccountJobsArea
import stubs.bank.BankServer

/**
 * The wait for the super loan's offers when the bank cannot give the application's details: once
 * the tries are spent, the customer is told (with a bank of its own, as the application stays).
 */
@RunWith(RobolectricTestRunner::class)
class SuperLoanOfferWaitTest {

    companion object {
        private lateinit var bank: BankServer

        @BeforeClass
        @JvmStatic
        fun startBank() {
            bank = TestBank.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
        }
    }

    @Test
    fun theWaitForOffersThatCannotBeFetchedEndsWithTheError() {
        AppDriver().use { driver ->
            AccountJobsArea.takeDown(bank, "services/loans/super/case-details")
            SuperLoanTest.apply(driver)
            // Four tries, five seconds apart, then the error.
            AuthScreens.awaitText(driver, "#tv_error_description", 60_000)
        }
    }
}
