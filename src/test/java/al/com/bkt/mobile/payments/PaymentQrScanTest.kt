package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.CameraScanSource
import al.com.bkt.mobile.framework.BaseErrorDialog
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.math.BigDecimal
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import stubs.bank.SmartPayArea

/**
 * Scan and Pay on the Payments tab, offered once SmartPay is activated on the device: the camera
 * (the stand-in CameraScanSource) reads a code, the bank validates it and the payment it names is made.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentQrScanTest {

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
    fun aScannedCodeIsPaidFromThePaymentsTab() {
        // Read before the app runs, to measure the payment.
        val current = PaymentsArea.balance(bank, "100234501")
        AppDriver().use { driver ->
            // SmartPay activated from the pre-login screen: its terms and a login.
            StartChain.toPreLogin(driver)
            driver.clickText("SmartPay")
            // SmartPay's onboarding opens before any login. Its terms must be accepted before
            // Start turns on.
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.onboarding.OnboardingActivity")
            driver.click(R.id.cb_confirmation)
            driver.click(R.id.btn_agreement_approve)
            driver.idleUntil("Start to be enabled") { driver.view<View>(R.id.btn_start).isEnabled }
            driver.click(R.id.btn_start)
            driver.awaitScreen(StartChain.LOGIN)
            driver.type(R.id.et_customer_id, StartChain.RETAIL_USER)
            driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
            driver.click(R.id.btn_login)
            driver.awaitView<View>(R.id.et_otp)
            // Activation completes only after the one-time code.
            StartChain.enterOtp(driver)
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity")

            // The app started again, the customer logs in and scans from the Payments tab.
            driver.closeActivities()
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            // A code that names no account of the bank: refused, nothing paid.
            driver.click(R.id.btn_scan_and_pay)
            CameraScanSource.feed("SHOP;LOYALTY;42")
            driver.awaitText("This QR code is not a SmartPay code")
            // The refused code sent no transfer.
            assertTrue(SmartPayArea.sent(bank, StartChain.RETAIL_USER).isEmpty())
            ((driver.current as FragmentActivity).supportFragmentManager
                .findFragmentByTag(BaseErrorDialog.TAG_ERROR_DIALOG) as DialogFragment).dialog!!.cancel()

            // Alfa Trading's code for its ALL account: 1,500 paid to it.
            driver.idleFor(600) // the button takes one tap in 500 ms
            driver.click(R.id.btn_scan_and_pay)
            // The bank issues the code for the payee's account, so it validates.
            CameraScanSource.feed(SmartPayArea.code(bank, "200078901"))
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferDetailsActivity")
            driver.idleUntil("the paying account") { driver.screenText().contains("#tv_account_name") }
            // Minor units: 150000 is 1,500.00 ALL.
            driver.type(R.id.balance_input_component, "150000")
            driver.type(R.id.edt_description, "Invoice 12")
            driver.idleUntil("Next to be enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            // The transfer reaches the bank after confirm returns, so poll the bank and not the
            // screen.
            driver.idleUntil("the payment") { SmartPayArea.sent(bank, StartChain.RETAIL_USER).isNotEmpty() }
            // Exactly one transfer: the refused code added none.
            val transfer = SmartPayArea.sent(bank, StartChain.RETAIL_USER).single()
            assertEquals("Alfa Trading sh.p.k.", transfer.get("originatorFullname").asString)
            assertEquals(current.subtract(BigDecimal("1500.00")), PaymentsArea.balance(bank, "100234501"))
        }
    }
}
