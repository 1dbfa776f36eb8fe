package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.ExchangeActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.menu.ExchangeMenuFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.MyRequestsActivity
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LR
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.ApplicationsArea
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import stubs.bank.TransfersArea
import java.math.BigDecimal

/**
 * Buying currency between the customer's own accounts, from the dashboard's Payments and transfers
 * tab: Exchange, Buy foreign currency, the currency (lek, sold from the euro account: the app's
 * local currency is the euro), the amount in lek, next, confirm; selling lek for euros, and a cross
 * exchange of euros for dollars, the same way from Sell and Cross foreign currency.
 */
@RunWith(RobolectricTestRunner::class)
class CurrencyExchangeTest {

    /**
     * Every test in the class shares one bank, so balances are read at each test's start and
     * checked as differences, and My requests keeps earlier tests' requests.
     */
    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's current accounts in ALL and EUR. */
        private const val LEK = "100234501"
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

    /** Logs in and opens Exchange's menu once it has the bank's currencies. */
    private fun openExchange(driver: AppDriver) {
        StartChain.toPreLogin(driver)
        StartChain.logIn(driver)
        driver.click(R.id.btn_payments_transfers)
        driver.clickText("Exchange")
        // The menu hands the selection screens its currency lists as they stand at the tap: wait for the bank's.
        driver.idleUntil("the bank's currencies") {
            // ExchangeMenuFragment sits one level down, in the child fragment manager of the
            // activity's fragments.
            driver.awaitScreen(ExchangeActivity::class.java).supportFragmentManager.fragments
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ExchangeMenuFragment>()
                .any { it.viewModel.value.getCurrenciesArray().isNotEmpty() }
        }
    }

    /** Logs in, opens Buy foreign currency, lek, and enters [cents] lek (the amount field reads digits as cents). */
    private fun enterAmount(driver: AppDriver, cents: String) {
        openExchange(driver)
        driver.clickText("Buy foreign currency")
        driver.clickText("Albanian Lek (ALL)")
        driver.idleUntil("the accounts") { driver.screenText().contains("Llogari Rrjedhëse Eur") }
        driver.type(R.id.balance_input_component, cents)
    }

    /** Next on the details once the amount's counter-value is in, then the confirmation at [rate], then its Next. */
    private fun confirmAtRate(driver: AppDriver, rate: String) {
        driver.idleUntil("the counter-value") { driver.view<android.view.View>(R.id.btn_next).isEnabled }
        driver.click(R.id.btn_next)
        driver.idleUntil("the confirmation at the bank's rate") { driver.screenText().contains(rate) }
        driver.click(R.id.btn_next)
        driver.idleUntil("the success screen") { driver.screenText().contains("Success") }
    }

    @Test
    fun lekAreBoughtWithEuros() {
        AppDriver().use { driver ->
            val lek = PaymentsArea.balance(bank, LEK)
            val euro = PaymentsArea.balance(bank, EURO)
            // "1000000" read as cents is 10,000.00 lek.
            enterAmount(driver, "1000000")
            driver.idleUntil("the counter-value") { driver.view<android.view.View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.idleUntil("the confirmation") { driver.screenText().contains("10,000.00 ALL") }
            driver.click(R.id.btn_next)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }

            // 10,000 lek cost 101.42 euro at the bank's buying rate of 98.60.
            assertEquals(lek.add(BigDecimal("10000.00")), PaymentsArea.balance(bank, LEK))
            // 10,000 / 98.60 = 101.4199..., debited as 101.42.
            assertEquals(euro.subtract(BigDecimal("101.42")), PaymentsArea.balance(bank, EURO))
        }
    }

    @Test
    fun lekAreSoldForEuros() {
        AppDriver().use { driver ->
            val lek = PaymentsArea.balance(bank, LEK)
            val euro = PaymentsArea.balance(bank, EURO)
            openExchange(driver)
            driver.clickText("Sell foreign currency")
            driver.clickText("Albanian Lek (ALL)")
            driver.idleUntil("the accounts") { driver.screenText().contains("Llogari Rrjedhëse Eur") }
            // 5,000 euro would cost 507,000 lek: more than the lek account holds.
            driver.type(R.id.balance_input_component, "500000")
            driver.idleUntil("the bank's refusal") { driver.screenText().contains("You don't have enough funds!") }
            assertFalse(driver.view<android.view.View>(R.id.btn_next).isEnabled)
            // The field is typed over with 1,000.00 euro, which the lek account covers.
            driver.type(R.id.balance_input_component, "100000")
            confirmAtRate(driver, "1 EUR = 101.40")

            // 1,000 euro cost 101,400 lek at the bank's selling rate of 101.40.
            assertEquals(lek.subtract(BigDecimal("101400.00")), PaymentsArea.balance(bank, LEK))
            assertEquals(euro.add(BigDecimal("1000.00")), PaymentsArea.balance(bank, EURO))
        }
    }

    @Test
    fun dollarsAreBoughtWithEurosInACrossExchange() {
        // The dollar account is new, so after the exchange its balance is checked as an absolute
        // 100.00.
        val dollar = ApplicationsArea.openAccount(bank, StartChain.RETAIL_USER, "USD", "Llogari rrjedhëse USD")
        AppDriver().use { driver ->
            val euro = PaymentsArea.balance(bank, EURO)
            openExchange(driver)
            driver.clickText("Cross foreign currency")
            driver.clickText("US Dollar (USD)")
            driver.idleUntil("the selling currencies") { driver.screenText().contains("Select selling currency") }
            driver.clickText("Euro (EUR)")
            driver.idleUntil("the accounts") { driver.screenText().contains("Llogari Rrjedhëse Eur") }
            // "10000" is 100.00 dollars.
            driver.type(R.id.balance_input_component, "10000")
            // The cross rate is 98.60 / 93.30 = 1.0568..., shown as 1.06.
            confirmAtRate(driver, "1 EUR = 1.06")

            // 100 dollars cost 94.62 euro: the euro bought at 98.60 lek, the dollars sold at 93.30.
            assertEquals(BigDecimal("100.00"), PaymentsArea.balance(bank, dollar))
            // 100 × 93.30 = 9,330 lek, and 9,330 / 98.60 = 94.624..., debited as 94.62.
            assertEquals(euro.subtract(BigDecimal("94.62")), PaymentsArea.balance(bank, EURO))
        }
    }

    @Test
    fun moreLekThanTheEurosBuyAreRefused() {
        AppDriver().use { driver ->
            val euro = PaymentsArea.balance(bank, EURO)
            // "100000000" is 1,000,000.00 lek, about 10,142 euro at 98.60.
            enterAmount(driver, "100000000")
            driver.idleUntil("the bank's refusal") { driver.screenText().contains("You don't have enough funds!") }
            assertFalse(driver.view<android.view.View>(R.id.btn_next).isEnabled)
            assertEquals(euro, PaymentsArea.balance(bank, EURO))
        }
    }

    @Test
    fun aPreferentialRateIsAskedForAndListedInMyRequests() {
        AppDriver().use { driver ->
            val euro = PaymentsArea.balance(bank, EURO)
            // 250,000 lek: enough for the bank to offer to ask its treasury for a better rate.
            enterAmount(driver, "25000000")
            driver.idleUntil("the counter-value") { driver.view<android.view.View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            // The request is sent from the details screen instead of going on to a confirmation at
            // the bank's rate.
            driver.click(R.id.btn_request)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }
            // The request is listed under My requests, sent to the treasury; nothing moved yet.
            driver.clickText(driver.current.localizedText(LR.string.my_requests))
            driver.awaitScreen(MyRequestsActivity::class.java)
            driver.awaitText("250,000.00")
            assertEquals(euro, PaymentsArea.balance(bank, EURO))
        }
    }

    @Test
    fun anAnsweredPreferentialRateIsExecutedFromMyRequests() {
        // 250,000 lek asked for with euros at 98.60; the treasury's dealer answers 99.50.
        val id = TransfersArea.preferentialRateAsked(bank, StartChain.RETAIL_USER, EURO, LEK, "250000", "ALL", "BUY", "98.60")
        // It is answered before the app starts, so My requests offers Accept for it.
        TransfersArea.answerPreferentialRate(bank, StartChain.RETAIL_USER, id, "99.50")
        AppDriver().use { driver ->
            val lek = PaymentsArea.balance(bank, LEK)
            val euro = PaymentsArea.balance(bank, EURO)
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Exchange")
            driver.clickText(driver.current.localizedText(LR.string.title_my_requests))
            driver.awaitScreen(MyRequestsActivity::class.java)
            driver.awaitView<android.view.View>(R.id.btn_accept)
            driver.click(R.id.btn_accept)
            // The request's details: Next once the euro account's balance is checked.
            driver.idleUntil("the details") {
                // contains("99.5") matches the answered rate whether it shows as 99.5 or 99.50.
                driver.screenText().contains("99.5") && driver.view<android.view.View>(R.id.btn_next).isEnabled
            }
            driver.click(R.id.btn_next)
            driver.idleUntil("the confirmation") { driver.screenText().contains("250,000.00") }
            driver.click(R.id.btn_next)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }

            // 250,000 lek cost 2,512.56 euro at 99.50 (2,535.50 at the bank's own 98.60).
            assertEquals(lek.add(BigDecimal("250000.00")), PaymentsArea.balance(bank, LEK))
            // 250,000 / 99.50 = 2,512.5628..., debited as 2,512.56.
            assertEquals(euro.subtract(BigDecimal("2512.56")), PaymentsArea.balance(bank, EURO))
            // An executed request ends at status 4 at the bank, and the rejected one below at 5.
            assertEquals(4, TransfersArea.preferentialRateStatus(bank, StartChain.RETAIL_USER, id))
        }
    }

    @Test
    fun aRequestStillWithTheTreasuryIsRejectedFromMyRequests() {
        // It is left unanswered, so its row still offers Reject.
        val id = TransfersArea.preferentialRateAsked(bank, StartChain.RETAIL_USER, EURO, LEK, "300000", "ALL", "BUY", "98.60")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Exchange")
            driver.clickText(driver.current.localizedText(LR.string.title_my_requests))
            driver.awaitScreen(MyRequestsActivity::class.java)
            // Reject on this request's row, the newest, so the list's last (it holds the other tests' requests too).
            var row: android.view.View? = null
            driver.idleUntil("the request's row") {
                val list = driver.view<androidx.recyclerview.widget.RecyclerView>(R.id.rv_requests)
                // Only laid-out rows exist as children, so each poll scrolls to the end; with no
                // adapter yet, it scrolls to position 0.
                list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1)
                // The row is matched by the request's id in its text and not by position, since
                // rows arrive asynchronously.
                row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { driver.textOf(it).contains(id) }
                row != null
            }
            // Every row has its own btn_reject, so the tap goes to this row's button and not to
            // the first match by id.
            driver.tap(row!!.findViewById<android.view.View>(R.id.btn_reject)!!)
            driver.clickInDialog(R.id.app_btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }
            assertEquals(5, TransfersArea.preferentialRateStatus(bank, StartChain.RETAIL_USER, id))
        }
    }
}
