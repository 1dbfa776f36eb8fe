/*
 * Seeds a transfer in the shared stub bank before the app starts, so the beneficiary's history
 * already holds it. The test logs in, opens the beneficiary from the Payments and transfers tab,
 * and opens the transfer's details. It then opens the receipt, checks the file name the document
 * viewer receives, and saves it.
 */
package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.TransfersArea

/**
 * A saved beneficiary's past transfers, from its row in the dashboard's Payments and transfers tab:
 * one transfer's details and its receipt, saved from the viewer.
 */
@RunWith(RobolectricTestRunner::class)
class BeneficiaryHistoryTest {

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
    fun aPastTransferAndItsReceiptShow() {
        // The returned reference is what names the receipt file checked below.
        val reference = TransfersArea.transfer(bank, "100234501", "200078901", "2500.00", "Qiraja e tetorit")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Alfa")
            driver.idleUntil("the past transfer") { driver.screenText().contains("Qiraja e tetorit") }
            driver.clickText("Qiraja e tetorit")
            driver.idleUntil("the transfer's details") {
                // The amount "2500.00" appears formatted as "2,500.00 ALL". The details also show
                // the destination account.
                driver.screenText().let { it.contains("2,500.00 ALL") && it.contains("200078901") }
            }
            driver.click(R.id.iv_download)
            // awaitScreen returns the activity, so the intent that launched it can be read.
            val viewer = driver.awaitScreen(DocumentViewerActivity::class.java)
            // The document data is a Parcelable extra under DOCUMENT_DATA. The !! fails the test
            // if it is absent.
            val receipt = viewer.intent.getParcelableExtra<DocumentViewerData>(DocumentViewerActivity.DOCUMENT_DATA)!!
            assertEquals("receipt-$reference.pdf", receipt.fileName)
            // Approving in the viewer saves the file, which the success text confirms.
            driver.click(R.id.btn_agreement_approve)
            driver.awaitText("File save success")
        }
    }
}
