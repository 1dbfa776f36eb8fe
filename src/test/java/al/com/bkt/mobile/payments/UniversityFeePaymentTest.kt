/*
 * Drives the app through paying a university fee against a bank server shared by the class: the
 * institution, faculty and service are picked by their list texts, then the student and amount are
 * typed. The checks expect one fee entry built from the chosen service, the typed personal ID and
 * the amount, and the ALL account down by that amount.
 */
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
import stubs.bank.PaymentKindsArea
import stubs.bank.PaymentsArea
import java.math.BigDecimal

/**
 * Paying a university fee from the dashboard's Payments and transfers tab: Payment, Education, the
 * university, the faculty, the service, the student and the amount, confirm. The fee reaches the
 * faculty under the student.
 */
@RunWith(RobolectricTestRunner::class)
class UniversityFeePaymentTest {

    companion object {
        private lateinit var bank: BankServer

        /** The retail customer's current account in ALL. */
        private const val ACCOUNT = "100234501"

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
    fun aFeeIsPaidToAFaculty() {
        AppDriver().use { driver ->
            val before = PaymentsArea.balance(bank, ACCOUNT)
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Payment")
            driver.clickText("Education")
            driver.clickText("Universiteti i Tiranës")
            driver.clickText("Fakulteti i Ekonomisë")
            driver.clickText("Tarifa vjetore")
            driver.type(R.id.et_personal_id, "J05123456K")
            driver.type(R.id.et_student_name, "Era Hoxha")
            // The amount is typed only once the accounts show.
            driver.idleUntil("the accounts") { driver.screenText().contains("Available") }
            // Read as cents: 1200000 becomes 12000.00, as in both checks.
            driver.type(R.id.balance_input_component, "1200000")
            driver.type(R.id.et_details, "Tarifa 2026")
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            driver.idleUntil("the success screen") { driver.screenText().contains("Success") }

            // The fee entry joins a code, the typed personal ID and the chosen service with
            // slashes, followed by the amount; it is the only entry expected.
            assertEquals(listOf("UT-FE/J05123456K/Tarifa vjetore 12000.00"), PaymentKindsArea.feesPaid(bank))
            assertEquals(before.subtract(BigDecimal("12000.00")), PaymentsArea.balance(bank, ACCOUNT))
        }
    }
}
