package al.com.bkt.mobile.identity

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.AuthScreens
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.ui.dashboard.LogoutConfirmationBottomSheet
import android.Manifest
import android.view.View
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.google.zxing.BarcodeFormat
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.bank.BankServer

/**
 * Loyalty cards, from the pre-login screen's button for the customer remembered on the device: he
 * accepts the terms, picks a store, scans his card's barcode and finds the card in his list.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyCardsTest {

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
    fun aScannedCardIsSavedAndListed() {
        AppDriver().use { driver ->
            // A login with "remember me" keeps the customer on the device; he logs out to the pre-login screen.
            StartChain.toPreLogin(driver)
            driver.click(R.id.btn_login)
            driver.awaitScreen(StartChain.LOGIN)
            driver.type(R.id.et_customer_id, StartChain.RETAIL_USER)
            driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
            driver.click(R.id.cb_remember)
            driver.click(R.id.btn_login)
            driver.awaitView<View>(R.id.et_otp)
            StartChain.enterOtp(driver)
            driver.awaitScreen(StartChain.DASHBOARD)
            driver.click(R.id.btn_profile)
            driver.click(R.id.btn_logout)
            driver.tap(AuthScreens.awaitDialog(driver, LogoutConfirmationBottomSheet::class.java)
                .dialog!!.findViewById<View>(R.id.btn_logout)!!)
            driver.awaitScreen(StartChain.PRE_LOGIN)

            // The service is on the last page of the pre-login buttons: the pages are swiped to it.
            driver.idleUntil("the loyalty button") {
                driver.view<ViewPager2>(R.id.vp_buttons).let { it.setCurrentItem(it.adapter!!.itemCount - 1, false) }
                driver.screenText().contains("Loyalty cards")
            }
            driver.clickText("Loyalty cards")
            driver.awaitScreen("al.com.bkt.mobile.feature.loyalty.ui.LoyaltyCardsActivity")
            driver.click(R.id.btn_apply)
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            // The terms are to be read to their end before they can be approved.
            driver.idleUntil("approve enabled") {
                driver.view<WebView>(R.id.web_view).scrollBy(0, 200)
                driver.view<View>(R.id.btn_agreement_approve).isEnabled
            }
            driver.click(R.id.btn_agreement_approve)

            driver.awaitView<View>(R.id.drop_down_store)
            driver.idleUntil("the stores") { driver.view<View>(R.id.drop_down_store).isEnabled }
            driver.click(R.id.drop_down_store)
            driver.clickText("Conad")
            // Without the holder's name the scan cannot begin.
            assertFalse(driver.view<View>(R.id.btn_next).isEnabled)
            driver.type(R.id.et_cardholder_name, "Arben Hoxha")
            driver.idleUntil("Next enabled") { driver.view<View>(R.id.btn_next).isEnabled }

            // The camera is a device: the scanner's view is handed what its decoder would find.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            driver.click(R.id.btn_next)
            driver.awaitScreen("al.com.bkt.mobile.feature.loyalty.ui.scan.LoyaltyCardScannerActivity")
            val scanner = driver.awaitView<BarcodeView>(R.id.barcode_view)
            val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }
            driver.idleUntil("the scanner ready") { handler.get(scanner) != null }
            (handler.get(scanner) as android.os.Handler).obtainMessage(
                com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                BarcodeResult(Result(CODE, null, null, BarcodeFormat.CODE_128), null)
            ).sendToTarget()

            driver.idleUntil("the card saved") { bank.loyaltyCards(StartChain.RETAIL_USER) == listOf("Conad $CODE CODE_128") }

            // The card is in his list; he opens it and removes it.
            driver.clickText("Return to loyalty cards")
            driver.clickText("Conad")
            driver.click(R.id.btn_delete)
            driver.clickText("Confirm")
            driver.idleUntil("the card removed") { bank.loyaltyCards(StartChain.RETAIL_USER).isEmpty() }
            driver.awaitView<View>(R.id.rv_cards)
            driver.idleUntil("the list without the card") { !driver.screenText().contains("Conad") }
        }
    }

    @Test
    fun aScannerOpenedWithoutFormatsTakesNoQrCode() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            driver.current.startActivity(android.content.Intent().setClassName(driver.current, SCANNER))
            driver.awaitScreen(SCANNER)
            val scanner = driver.awaitView<BarcodeView>(R.id.barcode_view)

            // The camera sees a QR code: the scanner's decoder is handed its picture.
            val qr = QRCodeWriter().encode(CODE, BarcodeFormat.QR_CODE, 200, 200)
            val pixels = IntArray(200 * 200) { if (qr[it % 200, it / 200]) 0xFF000000.toInt() else -1 }
            assertNull(scanner.decoderFactory.createDecoder(emptyMap<com.google.zxing.DecodeHintType, Any>())
                .decode(RGBLuminanceSource(200, 200, pixels)))
        }
    }

    private val CODE = "LC-0042-7781"
    private val SCANNER = "al.com.bkt.mobile.feature.loyalty.ui.scan.LoyaltyCardScannerActivity"
}
