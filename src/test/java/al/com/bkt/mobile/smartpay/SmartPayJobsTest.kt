/*
 * Robolectric tests of SmartPay, the bank's QR payments, entered from the pre-login screen, with
 * one stub bank server started per class. Most tests start with activateSmartPay, which accepts
 * the terms, logs in with customer id, password and SMS code, and waits for SmartPayActivity. Some
 * tests first put data into the bank through SmartPayArea or PaymentsArea, such as a payment
 * received, a request or a fiscal invoice. They then drive the app by tapping, typing and feeding
 * codes to CameraScanSource as if the camera saw them, and they check the bank's records. Because
 * the bank is shared by the whole class, a check that counts records compares against a count
 * taken earlier in the same test.
 */
package al.com.bkt.mobile.smartpay

import al.com.bkt.mobile.R
import al.com.bkt.mobile.barcodescanner.CameraScanSource
import al.com.bkt.mobile.framework.BaseErrorDialog
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer
import stubs.bank.PaymentsArea
import stubs.bank.SmartPayArea

/** SmartPay, the bank's QR payments, from the pre-login screen's SmartPay button. */
@RunWith(RobolectricTestRunner::class)
class SmartPayJobsTest {

    companion object {
        /**
         * Set before the first test. Transfers, QR accounts and tickets made by one test stay for
         * the tests after it.
         */
        private lateinit var bank: BankServer

        /**
         * Runs once before the first test.
         */
        @BeforeClass
        @JvmStatic
        fun startBank() {
            // The server every test's login and SmartPayArea checks go to.
            bank = TestBank.start()
        }

        /**
         * Runs once after the last test.
         */
        @AfterClass
        @JvmStatic
        fun stopBank() {
            // Stops the shared server.
            bank.stop()
        }
    }

    /** Pre-login SmartPay button: the terms, a login with the SMS code, then SmartPay opens. */
    fun activateSmartPay(driver: AppDriver) {
        // The flow starts from pre-login, so it works for a driver that has just been opened.
        StartChain.toPreLogin(driver)
        driver.clickText("SmartPay")
        driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.onboarding.OnboardingActivity")
        // Start waits for the terms: ticking the box opens them, approving ticks it.
        assertTrue(!driver.view<View>(R.id.btn_start).isEnabled)
        // Ticking the box opens the terms, and approving them ticks the box, so these two taps
        // come in this order.
        driver.click(R.id.cb_confirmation)
        driver.click(R.id.btn_agreement_approve)
        // The enabled state can change after the approval, so the wait lasts until it does.
        driver.idleUntil("Start to be enabled") { driver.view<View>(R.id.btn_start).isEnabled }
        driver.click(R.id.btn_start)

        driver.awaitScreen(StartChain.LOGIN)
        driver.type(R.id.et_customer_id, StartChain.RETAIL_USER)
        driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
        driver.click(R.id.btn_login)
        // enterOtp is called only once the code field shows, that is, after the bank has answered
        // the password login.
        driver.awaitView<View>(R.id.et_otp)
        StartChain.enterOtp(driver)

        // Returning here means SmartPay is open and logged in.
        driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity")
    }

    /**
     * Checks the visible history, the flag stored on the device and the bank's device registration
     * after one activation.
     */
    @Test
    fun activatingSmartPayTakesTheTermsAndALoginAndOpensSmartPay() {
        AppDriver().use { driver ->
            activateSmartPay(driver)
            // The customer's SmartPay history loads: none sent yet.
            driver.idleUntil("the sent transfers") { driver.screenText().contains("#tv_no_transaction") }
            // A new SmartPayDataProviderImp reads back the activation state the app stored.
            assertTrue(al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProviderImp().isSmartPayActivated())
            // The device is registered for SmartPay's quick login.
            driver.idleUntil("the device registration") { SmartPayArea.deviceRegistered(bank, StartChain.RETAIL_USER) }
        }
    }

    /**
     * After logging out and restarting, SmartPay opens by quick login. Once the bank sees SmartPay
     * activated on another phone, it falls back to the password login.
     */
    @Test
    fun atTheNextStartSmartPayOpensByQuickLoginUntilItIsActivatedOnAnotherPhone() {
        AppDriver().use { driver ->
            activateSmartPay(driver)
            // Quick login at the next start needs this registration, so the test waits for it
            // before logging out.
            driver.idleUntil("the device registration") { SmartPayArea.deviceRegistered(bank, StartChain.RETAIL_USER) }
            // Log out from SmartPay's settings and leave the app.
            driver.click(R.id.iv_profile_image)
            driver.click(R.id.btn_log_out)
            // awaitDialog finds the dialog that holds btn_logout, and the button is tapped inside
            // it.
            driver.tap(driver.awaitDialog(R.id.btn_logout).findViewById<View>(R.id.btn_logout)!!)
            driver.awaitScreen(StartChain.PRE_LOGIN)
            // Closes every activity, so the next toPreLogin is a fresh start from the launcher.
            driver.closeActivities()

            // Started again from the launcher: SmartPay opens by quick login, no password or SMS code.
            val code = BankServer.lastOtp(StartChain.RETAIL_USER)
            val sessions = AuthJobsArea.sessions(bank, StartChain.RETAIL_USER)
            StartChain.toPreLogin(driver)
            driver.clickText("SmartPay")
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity")
            // Exactly one new session at the bank shows that the quick login happened.
            assertEquals(sessions + 1, AuthJobsArea.sessions(bank, StartChain.RETAIL_USER))
            // An unchanged last code shows that no SMS code was sent.
            assertEquals(code, BankServer.lastOtp(StartChain.RETAIL_USER))

            // SmartPay activated on another phone: the bank refuses this one's quick login, the password is asked.
            driver.closeActivities()
            // After this, the bank refuses this device's quick login.
            SmartPayArea.activateOnAnotherPhone(bank, StartChain.RETAIL_USER)
            StartChain.toPreLogin(driver)
            driver.clickText("SmartPay")
            // The app opens the login screen instead of SmartPay, and it asks for the password.
            driver.awaitScreen(StartChain.LOGIN)
            driver.awaitView<View>(R.id.et_password)
            // The provider records that quick login was turned off because of the error.
            assertTrue(al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProviderImp().isSemiAuthDisabledDueToError())
        }
    }

    /**
     * An unknown code is refused and nothing is paid. Then a merchant's code is paid, and the
     * transfer appears in the history and its details.
     */
    @Test
    fun scanningASmartPayCodePaysItsHolderAndListsTheTransfer() {
        AppDriver().use { driver ->
            activateSmartPay(driver)
            // A code that names no account of the bank: it says so, and nothing is paid.
            driver.click(R.id.btn_camera)
            // A string that names no account of the bank.
            CameraScanSource.feed("SHOP;LOYALTY;42")
            driver.awaitText("This QR code is not a SmartPay code")
            // Nothing was sent for the retail user.
            assertTrue(SmartPayArea.sent(bank, StartChain.RETAIL_USER).isEmpty())
            // The error sheet is dismissed (back).
            ((driver.current as FragmentActivity).supportFragmentManager
                .findFragmentByTag(BaseErrorDialog.TAG_ERROR_DIALOG) as DialogFragment).dialog!!.cancel()

            driver.click(R.id.btn_camera)
            // The camera sees the code Alfa Trading's phone shows for its ALL account.
            CameraScanSource.feed(SmartPayArea.code(bank, "200078901"))
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferDetailsActivity")
            driver.idleUntil("the paying account") { driver.screenText().contains("#tv_account_name") }
            // The test expects the typed 150000 to reach the bank as 1500.0, so the input reads
            // its last two digits as decimals.
            driver.type(R.id.balance_input_component, "150000")
            driver.type(R.id.edt_description, "Invoice 12")
            driver.idleUntil("Next to be enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)

            // The payment is confirmed at the bank before its fields are read.
            driver.idleUntil("the payment") { SmartPayArea.sent(bank, StartChain.RETAIL_USER).isNotEmpty() }
            // single() fails if more than one transfer is listed, so the check relies on no other
            // test of the class having sent one first.
            val transfer = SmartPayArea.sent(bank, StartChain.RETAIL_USER).single()
            assertEquals("Alfa Trading sh.p.k.", transfer.get("originatorFullname").asString)
            assertEquals(1500.0, transfer.get("amount").asDouble, 0.0)

            // Back in SmartPay, the sent transfers list it.
            driver.click(R.id.app_btn_primary)
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity")
            driver.idleUntil("the sent transfer") { driver.screenText().contains("Alfa Trading sh.p.k.") }
            // Its details: to whom, from which IBAN.
            driver.clickText("Alfa Trading sh.p.k.")
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferDetailActivity")
            val details = driver.screenText()
            // The screen text is passed as the message, so a failure shows everything that was on
            // screen.
            assertTrue(details, details.contains("${transfer.get("id").asString} #value_id"))
            assertTrue(details, details.contains("${transfer.get("originatorIban").asString} - ALL #tv_to_iban_and_currency"))
        }
    }

    /**
     * Creates a QR account on the receive side, and then a ticket for 2,500 on its IBAN.
     */
    @Test
    fun aQrAccountIsCreatedOnTheReceiveSideAndAnAmountRequestedOnIt() {
        AppDriver().use { driver ->
            activateSmartPay(driver)
            // Receive money: the QR accounts page, none yet.
            driver.click(R.id.btn_receive_money)
            driver.click(R.id.btn_create)
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create.CreateQRAccountActivity")
            driver.idleUntil("the linked account") { driver.screenText().contains("#tv_account_name") }
            driver.type(R.id.et_account_description, "Shop till")
            driver.idleUntil("Next to be enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)

            driver.idleUntil("the QR account") { SmartPayArea.qrAccounts(bank, StartChain.RETAIL_USER).isNotEmpty() }
            val account = SmartPayArea.qrAccounts(bank, StartChain.RETAIL_USER).single()
            assertEquals("Shop till", account.get("description").asString)
            // The bank's QR text for the account begins with the "SMARTPAY;" prefix.
            assertTrue(account.get("qr").asString.startsWith("SMARTPAY;"))

            // The success screen offers a request for an amount on it: 2,500.
            val requests = SmartPayArea.tickets(bank, StartChain.RETAIL_USER).size
            driver.clickText("Specify amount")
            // As in the scan test, 250000 typed becomes 2500 at the bank.
            driver.type(R.id.edt_amount_value, "250000")
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            // The new request (another test of the class may have left one of its own).
            driver.idleUntil("the request") { SmartPayArea.tickets(bank, StartChain.RETAIL_USER).size > requests }
            // The last ticket in the list is taken as the one just made.
            val ticket = SmartPayArea.tickets(bank, StartChain.RETAIL_USER).last()
            assertEquals(account.get("iban").asString, ticket.get("iban").asString)
            // compareTo ignores scale, so 2500 and 2500.00 compare as 0 where equals would not.
            assertEquals(0, ticket.get("amount").asBigDecimal.compareTo(java.math.BigDecimal(2500)))
        }
    }

    /**
     * A transfer sent before the app starts must show in the incoming transactions.
     */
    @Test
    fun aSmartPayTransferReceivedIsListedUnderIncoming() {
        AppDriver().use { driver ->
            // Alfa Trading pays the customer's ALL account through SmartPay from its own phone.
            SmartPayArea.pay(bank, "200078901", "100234501", java.math.BigDecimal(1500))
            activateSmartPay(driver)
            driver.click(R.id.btn_receive_money)
            driver.clickText("Transactions")
            driver.awaitText("Alfa Trading")
            assertTrue(driver.screenText(), driver.screenText().contains("1,500.00"))
        }
    }

    /**
     * Covers the requests list, the QR account's settings with a refused blank description and a
     * saved new one, and then deactivation.
     */
    @Test
    fun aQrAccountsDetailsSettingsAndDeactivationAndTheRequestsList() {
        AppDriver().use { driver ->
            // The customer's ALL account is a QR account with a request for 2,500 on it.
            SmartPayArea.request(bank, "100234501", "Shop till", java.math.BigDecimal(2500))
            activateSmartPay(driver)
            driver.click(R.id.btn_receive_money)
            driver.clickText("Requests")
            driver.awaitText("2,500.00")

            driver.clickText("QR account")
            driver.idleUntil("the QR account") { driver.screenText().contains("Shop till") }
            // Taps whatever text the tv_title view shows, which opens the account's details.
            driver.clickText(driver.view<android.widget.TextView>(R.id.tv_title).text.toString())
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.details.QRAccountDetailsActivity")
            // Settings: a blank description is refused, a new one saved.
            driver.click(R.id.btn_settings)
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings.QrAccountSettingsActivity")
            val iban = SmartPayArea.qrAccounts(bank, StartChain.RETAIL_USER).single().get("iban").asString
            driver.awaitText("$iban #tv_iban_value")
            // A single space counts as blank and is refused.
            driver.type(R.id.edt_account_description, " ")
            driver.click(R.id.btn_save_changes)
            driver.awaitText("QR account description required")
            driver.type(R.id.edt_account_description, "Front till")
            driver.idleFor(600) // the button takes one tap in 500 ms
            driver.click(R.id.btn_save_changes)
            // The app is only left after the bank has stored the new description.
            driver.idleUntil("the update") { SmartPayArea.qrAccounts(bank, StartChain.RETAIL_USER).single().get("description").asString == "Front till" }
            driver.clickText("Return to QR accounts")
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity")
            assertEquals("Front till", SmartPayArea.qrAccounts(bank, StartChain.RETAIL_USER).single().get("description").asString)
            driver.idleUntil("the new description") { driver.screenText().contains("Front till") }

            // Deactivation: the QR account is gone.
            driver.clickText(driver.view<android.widget.TextView>(R.id.tv_title).text.toString())
            driver.click(R.id.btn_cancel)
            driver.click(R.id.btn_confirm)
            // Deactivation is confirmed when the customer has no QR accounts left at the bank.
            driver.idleUntil("the deactivation") { SmartPayArea.qrAccounts(bank, StartChain.RETAIL_USER).isEmpty() }
        }
    }

    /**
     * Pays one of the customer's unpaid utility bills by feeding a code that carries its invoice.
     */
    @Test
    fun aUtilityBillsQrCodeIsPaidFromSmartPay() {
        AppDriver().use { driver ->
            val invoice = PaymentsArea.unpaidBills(bank, StartChain.RETAIL_USER).first()
            activateSmartPay(driver)
            // The camera sees the QR code printed on the customer's electricity bill.
            driver.click(R.id.btn_camera)
            CameraScanSource.feed("BILL;OSHEE;$invoice")
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.QrBillPaymentActivity")
            driver.idleUntil("Next to be enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            // Paid means the invoice has left the bank's list of unpaid bills.
            driver.idleUntil("the bill to be paid") { invoice !in PaymentsArea.unpaidBills(bank, StartChain.RETAIL_USER) }
        }
    }

    /**
     * Pays a fiscal invoice's QR code to its merchant, then finds the bank transfer the invoice
     * was paid by.
     */
    @Test
    fun aFiscalInvoicesQrCodeIsPaidToItsMerchant() {
        AppDriver().use { driver ->
            // Alfa Trading's till prints a fiscal invoice of 2,350 with its QR code.
            val invoice = SmartPayArea.fiscalInvoice(bank, "200078901", java.math.BigDecimal(2350))
            activateSmartPay(driver)
            driver.click(R.id.btn_camera)
            CameraScanSource.feed(invoice)
            driver.awaitScreen("al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.InvoicePaymentActivity")
            driver.awaitText("Alfa Trading sh.p.k. #tv_company_name")
            driver.idleUntil("Next to be enabled") { driver.view<View>(R.id.btn_next).isEnabled }
            driver.click(R.id.btn_next)
            driver.click(R.id.btn_confirm)
            // fiscalInvoicePaidBy gives a transfer id once the invoice is paid, and null until
            // then.
            driver.idleUntil("the invoice to be paid") { SmartPayArea.fiscalInvoicePaidBy(bank, invoice) != null }
            // The id picks exactly one transfer among those sent, so earlier transfers from other
            // tests do not get in the way.
            val transfer = SmartPayArea.sent(bank, StartChain.RETAIL_USER)
                .single { it.get("id").asString == SmartPayArea.fiscalInvoicePaidBy(bank, invoice) }
            assertEquals("Alfa Trading sh.p.k.", transfer.get("originatorFullname").asString)
            assertEquals(2350.0, transfer.get("amount").asDouble, 0.0)
        }
    }
}
