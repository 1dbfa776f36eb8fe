/*
 * Runs two Robolectric tests on instant payments reached through the Products tab, with one bank
 * server started before the class and stopped after it. The first opens the list, removes an
 * address through the detail's close button and a confirming dialog, then waits for both the bank
 * and the screen to lose it. The second marks the customer's phone as unregistered, so the menu
 * entry opens the address screen instead of the list. It then follows that screen's apply button
 * to the document viewer and checks that HTML was loaded. The registration is put back in finally,
 * because the bank is shared.
 */
package al.com.bkt.mobile.products

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bank.ApplicationsArea
import stubs.bank.BankServer
import stubs.bank.TransfersArea

/**
 * Instant payments from the Products menu: the customer's instant-payment addresses listed, one's
 * detail opened and the address removed.
 */
@RunWith(RobolectricTestRunner::class)
class InstantPaymentAddressesTest {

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
    fun anAddressOfTheListIsOpenedAndRemoved() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.tab_products)
            // The menu is scrolled through until the product shows.
            var row = 0
            // Each check of this condition either finds the label or scrolls the menu one row
            // further and returns false. row++ % itemCount wraps back to the top, so the scroll
            // position never passes the adapter's last item.
            driver.idleUntil("Instant payments in the menu") {
                driver.screenText().contains("Instant payments") ||
                    driver.view<RecyclerView>(R.id.rv_menu).let { it.scrollToPosition(row++ % it.adapter!!.itemCount); false }
            }
            driver.clickText("Instant payments")
            driver.awaitScreen("al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentListActivity")
            driver.clickText("+355691234567")
            driver.click(R.id.btn_close_account)
            driver.clickInDialog(R.id.app_btn_confirm)
            // The bank is checked before the screen, so the list is looked at only once the
            // removal has been recorded there.
            driver.idleUntil("the bank to remove the address") { ApplicationsArea.easyAddresses(bank, StartChain.RETAIL_USER).isEmpty() }
            driver.idleUntil("the list without the address") { !driver.screenText().contains("+355691234567") }
        }
    }

    @Test
    fun theTermsOfTheFirstAddressAreShownAsAWebPage() {
        // A customer whose phone takes no transfers has not joined instant payments yet.
        TransfersArea.phoneRegistered(bank, StartChain.RETAIL_USER, false)
        // try/finally restores the phone's registration even when the test fails, so later tests
        // on the shared bank see a registered phone.
        try {
            AppDriver().use { driver ->
                StartChain.toPreLogin(driver)
                StartChain.logIn(driver)
                driver.click(R.id.tab_products)
                var row = 0
                driver.idleUntil("Instant payments in the menu") {
                    driver.screenText().contains("Instant payments") ||
                        driver.view<RecyclerView>(R.id.rv_menu).let { it.scrollToPosition(row++ % it.adapter!!.itemCount); false }
                }
                driver.clickText("Instant payments")
                // With the phone unregistered, the menu entry leads to the address screen rather
                // than to the list that the first test reaches.
                driver.awaitScreen("al.com.bkt.mobile.feature.transfers.ips.ui.address.InstantPaymentAddressActivity")
                driver.click(R.id.btn_apply)
                driver.awaitScreen("al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity")
                driver.idleUntil("the terms shown") { shadowOf(driver.view<WebView>(R.id.web_view)).lastLoadData != null }
                assertEquals("text/html", shadowOf(driver.view<WebView>(R.id.web_view)).lastLoadData.mimeType)
            }
        } finally {
            TransfersArea.phoneRegistered(bank, StartChain.RETAIL_USER, true)
        }
    }
}
