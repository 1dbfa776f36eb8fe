package al.com.bkt.mobile.mynetwork

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bank.BankServer
import stubs.bank.MyFinanceArea
import stubs.bank.TransfersArea

/**
 * My network, opened by the dashboard's button: the customer's contacts are listed, a contact who
 * banks here, found by his name in the search, opens his details, and one who does not is shown as
 * no customer of the bank; a new contact added from the phone book through Send money's searcher.
 */
@RunWith(RobolectricTestRunner::class)
class MyNetworkJobTest {

    /** The phone's contacts (a device): row 1 Dritan Leka's business, a customer; row 2 no customer's. */
    class PhoneBook : ContentProvider() {
        /**
         * Returning true counts the provider as loaded, so the app's queries reach it.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME)).apply {
                // The row is picked by the URI's last path segment. "1" gives the customer's
                // number, and any other segment gives the number of no customer.
                if (uri.lastPathSegment == "1") addRow(arrayOf("+355 69 456 7000", "Leka")) else addRow(arrayOf("+355 69 000 0111", "Gent"))
            }
        /**
         * Only queries are served here. Type, insert, delete and update change nothing.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        private lateinit var bank: BankServer

        private const val MY_NETWORK = "al.com.bkt.mobile.ui.dashboard.mynetwork.MyNetworkActivity"
        private const val DETAILS = "al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsActivity"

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
    fun aContactWhoBanksHereOpensHisDetailsAndOneWhoDoesNotIsNoCustomer() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_my_network)
            driver.awaitScreen(MY_NETWORK)
            driver.awaitText("Besa Hoxha")

            // Besa's number is no customer's of the bank: the screen says so and leads back.
            driver.clickText("Besa Hoxha")
            driver.awaitText("Not BKT contacts")
            // The tertiary button leads back from the no-customer screen to the list.
            driver.click(R.id.app_btn_tertiary)

            // The search finds the contact by name: Alfa Trading is listed, Besa no longer.
            driver.type(R.id.search_bar, "Alfa")
            // Waiting for Besa to drop out ties the next check to the search result rather than
            // the full list, which also holds Alfa Trading.
            driver.idleUntil("the search's result") { !driver.screenText().contains("Besa Hoxha") }
            driver.awaitText("Alfa Trading")
            driver.clickText("Alfa Trading")
            driver.awaitScreen(DETAILS)
            driver.awaitText("Alfa Trading")
        }
    }

    /** Taps the searcher's Add new contact and picks the phone book's row [row] in the contacts app. */
    private fun pickNewContact(driver: AppDriver, row: Int) {
        driver.clickInDialog(R.id.btn_add_new_contact)
        // The pick is the last intent the app sent out, taken as the one just sent by the tap
        // above.
        val pick = driver.outside.last()
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The pick is answered as the contacts app would answer it: OK, with a URI ending in the
        // row number that PhoneBook maps to its number.
        shadowOf(driver.current).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "$row")))
    }

    @Test
    fun aNewContactIsAddedFromThePhoneBookThroughSendMoney() {
        // Registered under the contacts authority, so the app's reads of Phone.CONTENT_URI reach
        // PhoneBook.
        Robolectric.setupContentProvider(PhoneBook::class.java, "com.android.contacts")
        // This is Leka's number in PhoneBook without its spaces, known to the bank as customer
        // 2001456's phone.
        MyFinanceArea.phoneNumber(bank, "2001456", "+355694567000")
        // The phone must take phone transfers as well, or Leka would be refused like Gent.
        TransfersArea.phoneRegistered(bank, "2001456", true)
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_my_network)
            driver.awaitScreen(MY_NETWORK)

            // A number of no customer: the app says so.
            driver.click(R.id.btn_send_money)
            pickNewContact(driver, 2)
            // Gent's number matches no customer, so the screen names him as not a BKT contact.
            driver.awaitText("Not BKT contacts Gent")
            driver.click(R.id.app_btn_tertiary)

            // The business's number takes phone transfers: added to the network.
            driver.click(R.id.btn_send_money)
            pickNewContact(driver, 1)
            driver.awaitText("Add contact list success Leka")
            // Gent is not kept. Leka is added after the two contacts the bank already held.
            assertEquals("[Alfa Trading, Besa Hoxha, Leka] waiting 0", MyFinanceArea.network(bank, StartChain.RETAIL_USER))
        }
    }
}
