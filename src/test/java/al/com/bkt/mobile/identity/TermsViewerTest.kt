/*
 * Drives the app from the pre-login screen through the Terms button to the document viewer, then
 * polls until the viewer's web view has been handed the bank's terms text.
 */
package al.com.bkt.mobile.identity

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.webkit.WebView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bank.BankServer

/**
 * The document viewer, from the pre-login screen's Terms button: the visitor picks whose terms he
 * wants and reads the bank's document.
 */
@RunWith(RobolectricTestRunner::class)
class TermsViewerTest {

    companion object {
        /**
         * Started once before the class's first test and stopped after its last, so every test in
         * the class shares this one bank.
         */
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
    fun theRetailTermsOpenInTheViewer() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            driver.clickText("Terms")
            driver.clickText("Retail")
            // Waits for the viewer screen by its class name before its views are looked up.
            driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
            driver.idleUntil("the bank's terms shown") {
                // The check repeats until Robolectric's shadow of the web view records a loadData
                // call whose HTML holds the document's text; with no recorded call yet, the null
                // chain compares false and the wait goes on.
                shadowOf(driver.view<WebView>(R.id.web_view)).lastLoadData?.data?.contains("The bank's document Terms.") == true
            }
        }
    }
}
