package al.com.bkt.mobile.auth

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.password.RequirementAdapter
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.IdCardChip
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.nfc.NfcAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import stubs.bank.AccountJobsArea
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer
import al.com.bkt.localization.R as LR

/**
 * A forgotten password recovered with the ID card: a past password (a wrong one refused first),
 * then the card's chip read over NFC (the stand-in chip [IdCardChip] behind IsoDep; another
 * person's card refused first), its data checked by the bank against the customer, then the SMS
 * code and the new password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [IdCardChip.Shadow::class])
class IdCardRecoveryTest {

    companion object {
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

        private lateinit var bank: BankServer
    }

    @Test
    fun aForgottenPasswordIsRecoveredWithTheIdCardsChip() = AppDriver().use { driver ->
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(app))
        adapter.setEnabled(true)
        val codeBefore = BankServer.lastOtp(StartChain.RETAIL_USER)
        StartChain.toPreLogin(driver)
        driver.click(R.id.btn_login)
        driver.awaitScreen(StartChain.LOGIN)
        driver.click(R.id.tv_forgot_password)
        driver.type(R.id.et_customer_id, StartChain.RETAIL_USER)
        driver.click(R.id.btn_register)
        AuthScreens.clickText(driver, driver.current.localizedText(LR.string.identification_document))
        // While the bank's check of past passwords is down, the screen says so.
        AccountJobsArea.takeDown(bank, "public/services/past-password/validate")
        driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
        driver.click(R.id.btn_next)
        AuthScreens.awaitText(driver, "Service unavailable")
        AccountJobsArea.bringUp(bank, "public/services/past-password/validate")
        driver.idleUntil("the message to close") { !AuthScreens.shownText(driver).contains("Service unavailable") }
        // A password the user never had is refused on the field.
        driver.type(R.id.et_password, "Never-had-1")
        driver.click(R.id.btn_next)
        val refused = driver.current.localizedText(LR.string.past_password_invalid)
        AuthScreens.awaitText(driver, refused)
        driver.idleUntil("the message to close") { !AuthScreens.shownText(driver).contains(refused) }
        driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
        driver.click(R.id.btn_next)
        driver.awaitScreen("al.com.bkt.mobile.idnfcvalidation.ui.IDNFCActivity")
        driver.idleUntil("the scan button") { driver.view<android.view.View>(R.id.btn_scan).isEnabled }
        driver.click(R.id.btn_scan)
        val expiry = java.time.LocalDate.now().plusYears(6).format(java.time.format.DateTimeFormatter.ofPattern("yyMMdd"))
        driver.idleUntil("reader mode") { adapter.isInReaderMode }
        // Another person's card: its chip does not open with the customer's document keys.
        adapter.dispatchTagDiscovered(IdCardChip.idCard("AB7654321", "I31102345B", "DERVISHI", "ELIRA", "F",
            "831102", expiry, "DURRES, ALB").tag())
        AuthScreens.awaitText(driver, driver.current.localizedText(LR.string.nfc_invalid_id_title))
        driver.click(R.id.btn_action)
        driver.idleUntil("reader mode again") { adapter.isInReaderMode }
        // The customer's own card (the seed's Arben Hoxha), one without the optional DG12.
        adapter.dispatchTagDiscovered(IdCardChip.idCard("AA1234567", "J80412345A", "HOXHA", "ARBEN", "M",
            "880412", expiry, "TIRANE, ALB").without(org.jmrtd.PassportService.EF_DG12).tag())
        driver.idleUntil("a new SMS code") {
            BankServer.lastOtp(StartChain.RETAIL_USER).let { it != null && it != codeBefore }
        }
        StartChain.typeCode(driver, BankServer.lastOtp(StartChain.RETAIL_USER)!!)
        driver.awaitView<android.view.View>(R.id.et_repeat_password)
        driver.type(R.id.et_password, "Prizren-2025!")
        driver.type(R.id.et_repeat_password, "Prizren-2025!")
        driver.idleUntil("the password's rules to be met") {
            (driver.view<RecyclerView>(R.id.rv_requirements).adapter as RequirementAdapter).isAllRequirementsValid()
        }
        driver.click(R.id.btn_next)
        driver.awaitScreen(StartChain.DASHBOARD)
        assertEquals("Prizren-2025!", AuthJobsArea.password(bank, StartChain.RETAIL_USER))
    }
}
