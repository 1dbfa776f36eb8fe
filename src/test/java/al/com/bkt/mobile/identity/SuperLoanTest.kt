package al.com.bkt.mobile.identity

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer

/**
 * The super loan, from the dashboard's Products tab: the customer fills in the loan, his income and
 * his situation, accepts the terms, and picks one of the offers the bank makes.
 */
@RunWith(RobolectricTestRunner::class)
class SuperLoanTest {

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

        /**
         * From the start to the application's confirmation: the loan, the income, the situation
         * and the terms.
         */
        fun apply(driver: AppDriver) {
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.tab_products)
            // The menu is scrolled through until the product shows.
            var row = 0
            driver.idleUntil("the super loan in the menu") {
                driver.screenText().contains("Super loan") ||
                    driver.view<RecyclerView>(R.id.rv_menu).let { it.scrollToPosition(row++ % it.adapter!!.itemCount); false }
            }
            driver.clickText("Super loan")
            driver.awaitScreen("al.com.bkt.mobile.digitalapplications.superloan.ui.SuperLoanApplicationActivity")
            driver.click(R.id.btn_apply)

            // The loan: below the bank's minimum of 100,000 there is no way on (the field takes cents).
            driver.awaitView<View>(R.id.et_loan_amount)
            pick(driver, R.id.drop_down_loan_purpose, "Car")
            pick(driver, R.id.drop_down_interest_type, "Fixed")
            // The first sale channel stays chosen; he picks the 15th for his installments.
            driver.clickText("15")
            driver.type(R.id.et_loan_amount, "5000000")
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            driver.type(R.id.et_loan_amount, "50000000")
            next(driver)

            // The income.
            driver.type(R.id.edt_amount, "12000000")
            driver.type(R.id.et_total_expense, "4000000")
            next(driver)

            // His situation, once its lists are loaded.
            driver.idleUntil("the lists") {
                listOf(R.id.non_blocking_progress_employment_type, R.id.non_blocking_progress_work_position,
                    R.id.non_blocking_progress_resident_type, R.id.non_blocking_progress_civil_status,
                    R.id.non_blocking_progress_education_level).none { driver.current.findViewById<View>(it)?.isShown == true }
            }
            pick(driver, R.id.picker_employment_type, "Private")
            pick(driver, R.id.picker_work_position, "Engineer")
            driver.type(R.id.et_time_in_job, "24")
            pick(driver, R.id.picker_home_resident_type, "Owner")
            pick(driver, R.id.picker_civil_status, "Married")
            driver.type(R.id.et_number_of_family_members, "2")
            pick(driver, R.id.picker_education_level, "University")
            next(driver)

            // The terms, read and approved, then the application.
            driver.clickText("Super loan terms")
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.idleUntil("approve enabled") {
                driver.view<WebView>(R.id.web_view).scrollBy(0, 200)
                driver.view<View>(R.id.btn_agreement_approve).isEnabled
            }
            driver.click(R.id.btn_agreement_approve)
            driver.awaitScreen("al.com.bkt.mobile.digitalapplications.superloan.ui.SuperLoanApplicationActivity")
            driver.clickText("Confirm")
        }

        private fun pick(driver: AppDriver, picker: Int, item: String) {
            driver.idleUntil("the choices of ${driver.current.resources.getResourceEntryName(picker)}") {
                driver.view<View>(picker).isEnabled
            }
            driver.click(picker)
            driver.clickText(item)
        }

        private fun next(driver: AppDriver) {
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
        }
    }

    @Test
    fun anApplicationEndsWithTheChosenOffer() {
        AppDriver().use { driver ->
            apply(driver)

            driver.idleUntil("the application") { bank.superLoans(StartChain.RETAIL_USER).size == 1 }
            // The bank's offers: he takes the one over 60 months.
            driver.awaitScreen("al.com.bkt.mobile.digitalapplications.superloan.ui.offers.OffersActivity")
            var offer: View? = null
            driver.idleUntil("the offer 60M") {
                val offers = driver.view<RecyclerView>(R.id.rv_offers)
                offer = (0 until offers.childCount).map { offers.getChildAt(it) }
                    .firstOrNull { driver.textOf(it).contains("60M #tv_offer_name") }
                offer != null
            }
            driver.tap(offer!!.findViewById<View>(R.id.btn_apply)!!)
            driver.idleUntil("the offer taken") {
                bank.superLoans(StartChain.RETAIL_USER) == listOf("SL-1 Pending-CustomerDecision 500000 60M")
            }
        }
    }
}
