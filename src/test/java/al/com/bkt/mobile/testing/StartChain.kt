package al.com.bkt.mobile.testing

import al.com.bkt.mobile.R
import android.app.Activity
import stubs.bank.BankServer

/**
 * The app's way in, driven through its own screens: splash, pre-login, login with customer number,
 * password and the SMS code, dashboard. Screens are named by class name, so a test that uses these
 * steps compiles whichever screens are built.
 */
object StartChain {

    const val SPLASH = "al.com.bkt.mobile.ui.splash.SplashActivity"
    const val PRE_LOGIN = "al.com.bkt.mobile.ui.prelogin.PreLoginActivity"
    const val LOGIN = "al.com.bkt.mobile.auth.ui.LoginActivity"
    const val DASHBOARD = "al.com.bkt.mobile.ui.dashboard.DashboardActivity"

    /** The stand-in's retail customer and his password. */
    const val RETAIL_USER = "1002345"
    const val RETAIL_PASSWORD = "Tirana-2024!"

    /** The stand-in's business user (user@company) and her password. */
    const val BUSINESS_USER = "1003456@2000789"
    const val BUSINESS_PASSWORD = "Durres-2024!"

    /**
     * Starts the app from its launcher and waits for the pre-login screen the splash moves on to
     * (after the handshake, the third-party keys and the language data).
     */
    fun toPreLogin(driver: AppDriver): Activity {
        driver.launch()
        return driver.awaitScreen(PRE_LOGIN)
    }

    /**
     * From the pre-login screen: opens login, enters [user] and [password] on the customer-number
     * tab and waits for the SMS code screen. Returns the login activity showing it.
     */
    fun toOtp(driver: AppDriver, user: String = RETAIL_USER, password: String = RETAIL_PASSWORD): Activity {
        driver.awaitScreen(PRE_LOGIN)
        // Remembers the code the user already has, so enterOtp waits for a new one instead of
        // taking one left by an earlier login.
        codeBefore[user] = BankServer.lastOtp(user)
        driver.click(R.id.btn_login)
        driver.awaitScreen(LOGIN)
        driver.type(R.id.et_customer_id, user)
        driver.type(R.id.et_password, password)
        driver.click(R.id.btn_login)
        // No new screen opens: the code field appears inside the login activity.
        driver.awaitView<android.view.View>(R.id.et_otp)
        return driver.current
    }

    /**
     * On the SMS code screen: waits for the new code the stand-in sent to [user] and types what
     * [code] makes of it (by default the code itself).
     */
    fun enterOtp(driver: AppDriver, user: String = RETAIL_USER, code: (String) -> String = { it }) {
        var sent: String? = null
        driver.idleUntil("the SMS code for $user") {
            // True only once a code exists and differs from the one remembered. While no code has
            // been sent (null), the wait goes on.
            BankServer.lastOtp(user)?.takeIf { it != codeBefore[user] }?.also { sent = it } != null
        }
        // Kept as the user's latest code, so a later enterOtp for this user that does not go
        // through toOtp (as in logInBusiness) still waits for a newer one.
        codeBefore[user] = sent
        typeCode(driver, sent!!, code(sent!!))
    }

    /**
     * Types [typed] into the SMS code field once the field takes [sent]'s length from the bank's
     * answer; typed before that, it would take the default length's first digits as the whole code.
     */
    fun typeCode(driver: AppDriver, sent: String, typed: String = sent) {
        driver.idleUntil("the code field's length") {
            val max = driver.view<android.widget.TextView>(R.id.et_otp).filters
                .filterIsInstance<android.text.InputFilter.LengthFilter>().firstOrNull()?.max
            // A field with no length filter counts as ready.
            max == null || max == sent.length
        }
        driver.type(R.id.et_otp, typed)
    }

    /**
     * From the pre-login screen: opens login, enters company, user and password of [BUSINESS_USER]
     * on the business tab (a swipe to its page) and sends them; the second factor comes next.
     */
    fun sendBusinessLogin(driver: AppDriver) {
        driver.click(R.id.btn_login)
        driver.awaitScreen(LOGIN)
        // The business tab is page 1. Setting it directly stands in for the swipe.
        driver.view<androidx.viewpager2.widget.ViewPager2>(R.id.vp_login).currentItem = 1
        // The user comes before '@', and the company after it.
        val (user, company) = BUSINESS_USER.split("@")
        driver.type(R.id.et_company_id, company)
        driver.type(R.id.et_customer_id_business, user)
        driver.type(R.id.et_password_business, BUSINESS_PASSWORD)
        driver.click(R.id.btn_login)
    }

    /** Pre-login to the dashboard as the business user: the business tab, then the SMS code. */
    fun logInBusiness(driver: AppDriver): Activity {
        sendBusinessLogin(driver)
        driver.awaitView<android.view.View>(R.id.et_otp)
        // codeBefore holds nothing for this user until a previous enterOtp for the same user, so
        // on the first business login any code sent counts as new.
        enterOtp(driver, BUSINESS_USER)
        return driver.awaitScreen(DASHBOARD)
    }

    /** The last code each user had been sent when his login began, to tell the new one. */
    private val codeBefore = HashMap<String, String?>()

    /** Pre-login to the dashboard: login, password, the SMS code from the stand-in. */
    fun logIn(driver: AppDriver, user: String = RETAIL_USER, password: String = RETAIL_PASSWORD): Activity {
        toOtp(driver, user, password)
        enterOtp(driver, user)
        return driver.awaitScreen(DASHBOARD)
    }
}
