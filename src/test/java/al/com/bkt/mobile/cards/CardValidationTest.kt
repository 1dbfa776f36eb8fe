package al.com.bkt.mobile.cards

import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.AuthScreens
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.view.View
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer

/**
 * Card validation, the soft-OTP PIN reset's check of a bank card (its way through to a new PIN runs
 * in the auth tests): what its screens refuse. A stand-in of its own, as it turns soft OTP on.
 */
@RunWith(RobolectricTestRunner::class)
class CardValidationTest {

    companion object {
        private lateinit var bank: BankServer

        /** The app's buttons take a second tap only after a short pause. */
        private const val NEXT_TAP = 600L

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

    /**
     * From the profile's soft-OTP PIN change to "reset PIN": a card number short of six digits, a
     * number the bank does not know, then on the PIN screen a short PIN and a wrong one are refused.
     */
    @Test
    fun aWrongCardNumberOrPinIsRefused() {
        // The bank's own debit card, read before the app starts, gives the type and digits the
        // screens expect.
        val card = AuthJobsArea.cardNumber(bank, StartChain.RETAIL_USER, "DEBIT")!!
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            driver.click(R.id.btn_profile)
            driver.awaitScreen("al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsActivity")
            // Soft OTP is turned on first: password, the PIN, then the PIN again to confirm.
            driver.click(R.id.sw_soft_otp_activate)
            driver.type(R.id.et_password, StartChain.RETAIL_PASSWORD)
            driver.click(R.id.btn_next)
            driver.type(R.id.et_pin, "2580")
            driver.click(R.id.btn_next)
            driver.awaitView<View>(R.id.tv_soft_pin_info)
            driver.type(R.id.et_pin, "2580")
            // Without the pause this Next comes too soon after the last one and is dropped.
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_next)
            driver.click(R.id.app_btn_tertiary)
            driver.click(R.id.btn_soft_otp)
            driver.click(R.id.btn_change_pin)
            // The PIN toggle leads on to the card validation screen.
            driver.click(R.id.tv_toggle_pin)
            driver.awaitScreen("al.com.bkt.mobile.ui.cardvalidation.CardValidationActivity")
            driver.click(R.id.btn_start)
            // The card type is picked by the text the bank gives for this card.
            AuthScreens.clickText(driver, AuthJobsArea.cardType(bank, card)!!)
            // Five digits, one short of the six the screen asks for.
            driver.type(R.id.et_card_number, card.takeLast(5))
            driver.click(R.id.btn_next)
            AuthScreens.awaitText(driver, "Card 6 digit input")
            // Six digits, the right length, but no card the bank knows.
            driver.type(R.id.et_card_number, "000000")
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_next)
            AuthScreens.awaitText(driver, "The card number is not valid")
            // The card's real last six digits pass on to the PIN screen.
            driver.type(R.id.et_card_number, card.takeLast(6))
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_next)
            // A two-digit PIN is refused for its length; 0000 below has the length but is the
            // wrong PIN.
            driver.type(R.id.et_pin, "12")
            driver.click(R.id.btn_next)
            AuthScreens.awaitText(driver, "Error invalid PIN")
            driver.type(R.id.et_pin, "0000")
            driver.idleFor(NEXT_TAP)
            driver.click(R.id.btn_next)
            AuthScreens.awaitText(driver, "Wrong PIN")
        }
    }
}
