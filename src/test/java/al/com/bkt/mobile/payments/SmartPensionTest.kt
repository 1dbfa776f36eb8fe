package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.common.smartviews.balanceinput.AppBalanceInputComponent
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import stubs.bank.PensionsArea

/**
 * A Smart Pension plan opened from Products: a company's plan selected, the owner's details from his
 * profile and the company's terms approved, a payment with an auto-deposit (less than the bank's
 * minimum goes no further), monthly on the 15th, the contract approved and confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class SmartPensionTest {

    /**
     * One bank server for both tests, so auto-deposits and balances carry over between them.
     */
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
    fun aPlanIsOpenedWithAnAutoDeposit() {
        // Balance of the paying account in ALL before the deposit, compared at the end.
        val lek = PaymentsArea.balance(bank, "100234501")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.tab_products)
            // The menu is scrolled through until the product shows.
            var row = 0
            // Each poll that misses the text scrolls one row further and answers false, so the
            // wait ends only once the product shows. The modulo wraps back to the first row after
            // the last. The || stops scrolling once the text is found.
            driver.idleUntil("Smart pension in the menu") {
                driver.screenText().contains("Smart pension") ||
                    driver.view<RecyclerView>(R.id.rv_menu).let { it.scrollToPosition(row++ % it.adapter!!.itemCount); false }
            }
            driver.clickText("Smart pension")
            driver.awaitText("Plani standard i Fondi")
            driver.clickText("Select")
            // The owner's details come from his profile; the pension company's terms are approved.
            driver.click(R.id.cb_terms_conditions)
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.idleUntil("approve enabled") { driver.view<View>(R.id.btn_agreement_approve).isEnabled }
            driver.click(R.id.btn_agreement_approve)
            driver.idleUntil("Next to be enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.clickText("Auto deposit")
            driver.idleUntil("the paying account") { driver.screenText().contains("Available") }
            // Less than the bank's minimum (1,000.00) takes the customer no further.
            driver.type(R.id.balance_input_component, "50000")
            // The field checks the amount in the background: wait for its answer.
            driver.idleUntil("the amount refused") {
                // The field checks the amount in the background. Its LiveData turning
                // InvalidAmount is the refusal, not the button state.
                driver.view<AppBalanceInputComponent>(R.id.balance_input_component).checkBalanceStatusLiveData.value ==
                    CheckBalanceStatus.InvalidAmount
            }
            // The field takes typed digits as hundredths: "50000" is 500.00, under the 1,000.00
            // minimum.
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            // "500000" is 5,000.00, the amount asserted at the end.
            driver.type(R.id.balance_input_component, "500000")
            driver.idleUntil("Next to be enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.idleFor(600) // the button takes one tap in 500 ms
            driver.click(R.id.btn_next)

            // Its auto-deposit: monthly on the 15th, with no end.
            driver.clickText("Unlimited")
            driver.click(R.id.cv_frequency_period)
            // Monthly goes to the bank as frequency 1, and "15" is the payment day.
            driver.clickText("With months Monthly")
            driver.clickText("15")
            driver.idleUntil("Next to be enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)

            // The contract read and approved, confirmed.
            driver.click(R.id.cb_contract)
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.idleUntil("approve enabled") { driver.view<View>(R.id.btn_agreement_approve).isEnabled }
            driver.click(R.id.btn_agreement_approve)
            driver.idleUntil("Confirm to be enabled") { driver.view<View>(R.id.btn_confirm).isEnabled }
            driver.click(R.id.btn_confirm)
            driver.awaitText("Pension created success")

            // single() requires exactly one auto-deposit in the bank. Each entry is a contract
            // with its auto-deposit as JSON.
            val (contract, autoDeposit) = PensionsArea.autoDeposits(bank).entries.single()
            assertEquals("UNLIMITED", autoDeposit.get("paymentMode").asString)
            assertEquals(1, autoDeposit.get("paymentFrequency").asInt)
            assertEquals(15, autoDeposit.get("paymentDay").asInt)
            val amount = BigDecimal("5000.00")
            // compareTo ignores scale, so "5000" and "5000.00" match.
            assertEquals(0, amount.compareTo(PensionsArea.moneyIn(bank, contract)))
            // Here equals is used, so the balance must keep two decimals and drop by exactly the
            // deposit.
            assertEquals(lek.subtract(amount), PaymentsArea.balance(bank, "100234501"))
        }
    }

    @Test
    fun anOwnerBornBefore1970IsAccepted() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.tab_products)
            var row = 0
            driver.idleUntil("Smart pension in the menu") {
                driver.screenText().contains("Smart pension") ||
                    driver.view<RecyclerView>(R.id.rv_menu).let { it.scrollToPosition(row++ % it.adapter!!.itemCount); false }
            }
            driver.clickText("Smart pension")
            driver.awaitText("Plani standard i Fondi")
            driver.clickText("Select")
            // His birthday from the profile (12 April 1988) is put right in the calendar: the year
            // 1965 searched for and picked, then the 15th of its month tapped and applied.
            driver.awaitText("12 April, 1988")
            // The calendar opens from a tap on the picker's inner container. The !! fails the test
            // at once if that view is missing.
            driver.tap(driver.view<View>(R.id.date_picker).findViewById(R.id.container)!!)
            // The calendar is a dialog. Its day list showing means it is ready for input.
            driver.awaitDialog(R.id.rv_days)
            driver.clickInDialog(R.id.drop_down_year)
            driver.typeInDialog(R.id.search_bar, "1965")
            // Scoped to the year list so that another "1965" on screen doesn't match.
            driver.clickText("1965", within = R.id.rv_items)
            // Scoped to the day grid for the same reason. The profile's month, April, is kept.
            driver.clickText("15", within = R.id.rv_days)
            driver.clickInDialog(R.id.btn_apply)
            // Only the year and day changed: 12 April, 1988 becomes 15 April, 1965.
            assertEquals("15 April, 1965", driver.view<TextView>(R.id.txt_date_value).text.toString())
        }
    }
}
