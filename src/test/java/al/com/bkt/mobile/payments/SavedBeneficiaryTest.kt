/*
 * Drives a saved beneficiary's detail screen from the Payments and transfers tab in two tests. One
 * deletes a beneficiary and checks the one left in the bank; the other edits a second
 * beneficiary's nickname and address across three steps and checks what the bank stored. Both
 * tests share one bank started for the class. The update test works on the beneficiary that the
 * delete leaves in place, so the two tests never touch the same record.
 */
package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.BankServer
import stubs.bank.TransfersArea

/**
 * A saved beneficiary from the dashboard's Payments and transfers tab (its row in the list of all
 * beneficiaries): its details and its deletion after the warning; its update (nickname, address).
 */
@RunWith(RobolectricTestRunner::class)
class SavedBeneficiaryTest {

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
    fun aBeneficiarysDetailsShowAndItIsDeleted() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            // Opens a beneficiary by the name shown in its row.
            driver.clickText("Besa")
            driver.idleUntil("the details") { driver.screenText().contains("AL13 2020 0059 0000 0044 5566 7788") }
            driver.click(R.id.btn_delete_beneficiary)
            driver.click(R.id.btn_confirm)
            // Deletion needs both the delete tap and the confirmation before the success message
            // appears.
            driver.idleUntil("the success screen") { driver.screenText().contains("Delete beneficiary success message") }

            // After the delete, only the other beneficiary is left in the customer's list.
            assertEquals(listOf("Alfa Trading sh.p.k."), TransfersArea.beneficiaries(bank, StartChain.RETAIL_USER))
        }
    }

    @Test
    fun aBeneficiarysNicknameAndAddressAreUpdated() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_payments_transfers)
            driver.clickText("Alfa")
            driver.click(R.id.btn_update_beneficiary)
            // The form shows the current nickname in brackets, which signals that the beneficiary
            // has loaded.
            driver.idleUntil("the beneficiary") { driver.screenText().contains("[Alfa]") }
            driver.type(R.id.et_nickname, "Alfa Group")
            // The first step holds the nickname; the next step holds the address and mobile
            // number.
            driver.click(R.id.btn_next)
            driver.type(R.id.et_street, "Rruga e Kavajës 12")
            driver.type(R.id.et_city, "Tiranë")
            driver.type(R.id.et_zip_code, "1001")
            driver.type(R.id.et_mobile_no, "0691234567")
            driver.click(R.id.btn_next)
            // The third step shows the bank; it is passed without any changes.
            driver.idleUntil("the bank") { driver.screenText().contains("Bank name") }
            driver.click(R.id.btn_next)
            driver.idleUntil("the success screen") { driver.screenText().contains("Beneficiary saved Alfa") }

            // The stored value is nickname, then street and city. The zip code and mobile number
            // typed above are not part of this string.
            assertEquals("Alfa Group: Rruga e Kavajës 12, Tiranë",
                TransfersArea.beneficiaryNickAndAddress(bank, StartChain.RETAIL_USER, "Alfa Trading sh.p.k."))
        }
    }
}
