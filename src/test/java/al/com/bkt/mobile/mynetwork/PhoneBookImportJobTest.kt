/*
 * Drives the app through importing the device's contacts into my network and then checks what the
 * bank server recorded. The test registers its own contacts provider and grants the contacts
 * permission before starting the app, because the import screen reads the phone book as soon as it
 * opens. It then selects every listed contact, adds them and continues with the invitation. It
 * waits until the bank has saved an invitation, and expects the number the bank knows as a
 * customer's to join the network while the other number is only invited.
 */
package al.com.bkt.mobile.mynetwork

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bank.BankServer
import stubs.bank.MyFinanceArea

/** The phone book's contacts imported into my network: the bank's customer added, the other invited. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class PhoneBookImportJobTest {

    /** The phone's contacts (a device): two numbers with their names. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every argument is ignored, so any query the app makes, for any URI, gets the same two
         * rows of number and display name. The provider in MyNetworkJobTest instead returns one
         * row chosen by the last path segment.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME)).apply {
                addRow(arrayOf("+355 68 234 5678", "Elira"))
                addRow(arrayOf("+355 69 000 0111", "Gent Basha"))
            }
        /**
         * The provider is read-only: it reports no type, returns null for inserts and reports zero
         * rows for every delete or update.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * The class shares one bank: it is started before the class's tests and stopped after them, so
     * whatever a test saves stays on it.
     */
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
    fun aCustomerIsAddedAndTheOtherNumberInvited() {
        // Registering under the contacts authority routes the app's contacts queries to PhoneBook;
        // this must happen before the driver launches the app.
        Robolectric.setupContentProvider(PhoneBook::class.java, "com.android.contacts")
        // Granting the permission on the shadow application lets the import read the contacts
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_my_network)
            driver.click(R.id.btn_add_from_contact_list)
            // The bank's customer is listed under the full name the bank holds for that number,
            // not the phone book's shorter name.
            driver.awaitText("Elira Dervishi")
            driver.awaitText("Gent Basha")
            driver.click(R.id.cb_select_all)
            driver.click(R.id.btn_add_to_list)
            driver.click(R.id.btn_continue_with_invitation)
            // Saving happens after the screen moves on, so the test polls until the bank's invited
            // list is no longer the empty "[]".
            driver.idleUntil("the contacts saved") { MyFinanceArea.invited(bank, StartChain.RETAIL_USER) != "[]" }
            // Only the second phone book row is invited, with the spaces removed from its number.
            assertEquals("[+355690000111]", MyFinanceArea.invited(bank, StartChain.RETAIL_USER))
            assertTrue(MyFinanceArea.network(bank, StartChain.RETAIL_USER).contains("Elira Dervishi"))
        }
    }
}
