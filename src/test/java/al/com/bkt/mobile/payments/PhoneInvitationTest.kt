package al.com.bkt.mobile.payments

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

/**
 * To phone nr, a contact picked from the phone book: a number of no customer is offered a transfer
 * to a bank account; a customer's number not yet taking phone transfers is invited and added.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneInvitationTest {

    /** The phone's contacts (a device): row 1 Alfa Trading, a customer (its number a Kosovo one, as the app takes); row 2 no customer's. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query answers one row whatever the projection, selection or sort asked for; the
         * row depends only on the URI's last segment.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(Phone.NUMBER, Phone.DISPLAY_NAME)).apply {
                // Row "1" gives Alfa's number and any other row gives Gent's. Alfa's number
                // without its spaces is the number the bank holds for 2000789, and it is the form
                // the invited list records.
                if (uri.lastPathSegment == "1") addRow(arrayOf("+383 44 123 456", "Alfa")) else addRow(arrayOf("+383 45 000 111", "Gent"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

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

    /** Taps Add contact and picks the phone book's row [row] in the contacts app. */
    private fun pickContact(driver: AppDriver, row: Int) {
        driver.click(R.id.btn_add_contact)
        // The pick request is the last intent the app sent out of itself. Checking its action
        // makes a different launch fail here rather than at a later wait.
        val pick = driver.outside.last()
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The contacts app's answer goes straight to the current activity; the data URI's last
        // segment chooses PhoneBook's row.
        shadowOf(driver.current).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, "$row")))
    }

    @Test
    fun aContactNotTakingPhoneTransfersIsInvited() {
        // Registered under the contacts authority, which Phone.CONTENT_URI uses, so the picked URI
        // reaches PhoneBook.
        Robolectric.setupContentProvider(PhoneBook::class.java, "com.android.contacts")
        MyFinanceArea.phoneNumber(bank, "2000789", "+38344123456")
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Transfer")
            driver.clickText("To phone nr")
            // A number of no customer: the app offers a transfer to a bank account instead.
            pickContact(driver, 2)
            driver.awaitText("Not BKT contacts Gent")
            // No invitation goes out for a number of no customer.
            assertEquals("[]", MyFinanceArea.invited(bank, StartChain.RETAIL_USER))
            driver.clickText("Return to payments transfers")
            driver.awaitScreen(StartChain.DASHBOARD)

            // Alfa Trading, a customer whose number takes no phone transfers yet: invited, then added.
            driver.clickText("Transfer")
            driver.clickText("To phone nr")
            pickContact(driver, 1)
            driver.click(R.id.btn_invite)
            driver.awaitText("Added to contact list message")
            // Only Alfa's number was invited, stored without spaces.
            assertEquals("[+38344123456]", MyFinanceArea.invited(bank, StartChain.RETAIL_USER))
        }
    }
}
