package al.com.bkt.mobile.cards

import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
class CardsJobsTest {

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

    /** View credit cards: the overview's card opens its details, limits, balances and transactions. */
    @Test
    fun theOverviewsCardOpensItsDetails() {
        AppDriver().use { driver ->
            openCreditCard(driver)
            driver.idleUntil("the card's details") { driver.screenText().contains("Pending transactions 2") }
            val shown = driver.screenText()
            for (text in listOf("300,000.00 ALL", "254,679.20 ALL", "45,320.80 ALL", "Pay card")) {
                assertTrue(text, shown.contains(text))
            }
        }
    }

    /** Block temporarily, then reactivate: the bank changes the card's status, the details follow it. */
    @Test
    fun blockTemporarilyAndReactivate() {
        AppDriver().use { driver ->
            openCreditCard(driver)
            driver.clickText("Card block temporarily")
            driver.clickText("Confirm")
            driver.idleUntil("the block's success") { driver.screenText().contains("block temporarily success") }
            driver.clickText("Return card details")
            driver.clickText("Card reactivate")
            driver.clickText("Confirm")
            driver.idleFor(3000)
            println("PROBE3\n" + driver.screenText())
            driver.clickText("Return card details")
            driver.idleFor(2000)
            println("PROBE3b\n" + driver.screenText())
        }
    }

    /** Reset the PIN: the bank sends a new one by SMS, the success screen says so. */
    @Test
    fun resetPinAndOnlineLimit() {
        AppDriver().use { driver ->
            openCreditCard(driver)
            driver.clickText("Card reset PIN")
            driver.clickText("Confirm")
            driver.idleUntil("the PIN's success") { driver.screenText().contains("Credit reset PIN success") }
            driver.clickText("Return card details")
            driver.clickText("Online limit")
            driver.idleFor(3000)
            println("PROBE5\n" + driver.screenText())
        }
    }

    @Test
    fun apply() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.clickText("Products")
            driver.idleFor(3000)
            println("PROBE6\n" + driver.screenText())
        }
    }

    private fun openCreditCard(driver: AppDriver) {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        driver.clickText("MASTERCARD GOLD")
        driver.awaitScreen("al.com.bkt.mobile.cards.credit.ui.CreditCardActivity")
    }
}
