package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import stubs.bank.RechargeArea
import java.math.BigDecimal

/**
 * A pay-TV recharge from the dashboard's Payments and transfers tab: Payment, Pay TV, the TV
 * operator, the contract number (an unknown one has no packages), a package with the contract's
 * discount, confirm.
 */
@RunWith(RobolectricTestRunner::class)
class PayTvRechargeTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's current account in EUR, the operators' currency. */
        private const val EURO = "100234502"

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
    fun aContractsPackageIsPaidAtItsDiscount() {
        AppDriver().use { driver ->
            val euro = PaymentsArea.balance(bank, EURO)
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Payment")
            driver.clickText("Pay TV")
            driver.clickText("Dita TV")

            // A contract number with no packages.
            driver.type(R.id.et_contract_number, "TV999999")
            driver.click(R.id.btn_next)
            driver.awaitText("No TV recharge offers")

            driver.type(R.id.et_contract_number, "TV100200")
            // Next takes one tap at a time: a second within its guard interval is dropped.
            driver.idleFor(600)
            driver.click(R.id.btn_next)
            // The known contract lists its packages.
            driver.awaitText("Premium")
            driver.clickText("Activate")
            // The Activate dialog asks once more before the review.
            driver.clickInDialog(R.id.app_btn_activate)
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }

            // The package's price after the contract's discount comes from the EUR account.
            assertEquals(euro.subtract(BigDecimal("20.00")), PaymentsArea.balance(bank, EURO))
            // One entry whichever test runs: the unknown contract recorded nothing.
            assertEquals(listOf("TV100200 20.00 EUR"), RechargeArea.topUps(bank, StartChain.RETAIL_USER))
        }
    }
}
