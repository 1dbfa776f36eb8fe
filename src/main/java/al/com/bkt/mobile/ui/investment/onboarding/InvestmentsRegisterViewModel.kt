/*
 * Holds the four text values of a demo registration form, decides whether it may be submitted, and
 * sends it as an HTTPS POST. The setters only store text, and identifierTextChanged must be called
 * afterwards to recompute the enable flag. That flag is published both as an ObservableField and
 * as LiveData. sendPostRequest shows progress and builds the URL from a localized template on the
 * IO dispatcher. It then reads the whole response, posts a one-time boolean result, records an
 * analytics result event, and hides progress on the main dispatcher.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.mailValidation
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InvestmentsRegisterViewModel(
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {
    /**
     * The private setters mean these values change only through the setX methods below.
     */
    var firstNameValue = ""
        private set
    var lastNameValue = ""
        private set
    var emailValue = ""
        private set
    var phoneNumberValue = ""
        private set

    /**
     * Only identifierTextChanged writes this field and registerEnabledLive, and it gives both the
     * same value.
     */
    var isRegisterEnabled = ObservableField<Boolean>(false)
    private val registerEnabledLive = MutableLiveData(false)
    val registerEnabled: LiveData<Boolean>
        get() = registerEnabledLive

    // One result per request: a view made again (back from the success screen) does not get it twice.
    private val requestWasSuccessfulLive = SingleLiveEvent<Boolean>()
    val requestWasSuccessful: LiveData<Boolean>
        get() = requestWasSuccessfulLive

    /**
     * A null failReason and failCode stand for success. Both failure paths pass "Something went
     * wrong" and -1.
     */
    private fun recordDemoResult(
        failReason: String?,
        failCode: Int?,
    ) {
        analyticsManager.recordEvent(
            Event.InvestmentRegisterDemoResultEvent(
                failCode = failCode,
                failReason = failReason,
            ),
        )
    }

    fun identifierTextChanged() {
        // The length > 2 test already implies isNotEmpty, so each name needs at least three
        // characters: "Al" fails, "Ana" passes. The phone number only has to be non-empty, and the
        // email has to pass mailValidation.
        val enabled =
            firstNameValue.isNotEmpty() && firstNameValue.length > 2 &&
                lastNameValue.isNotEmpty() && lastNameValue.length > 2 &&
                phoneNumberValue.isNotEmpty() && emailValue.mailValidation()

        isRegisterEnabled.set(enabled)
        // Assigning value calls setValue, so this method must run on the main thread.
        registerEnabledLive.value = enabled
    }

    fun sendPostRequest() {
        showProgress()
        coroutineScope.launch(Dispatchers.IO) {
            // The timestamp is in whole seconds, truncated: 12345678 ms becomes "12345".
            val requestTimeBase =
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()
            val requestUrlBase =
                stringProvider.getLocalizedTextById(R.string.demo_register_url)

            // The localized URL template holds placeholders x1..x5 for the form values and a timestamp
            val requestUrl = requestUrlBase.replace("x1", URLEncoder.encode(lastNameValue, "UTF-8"))
                .replace("x2", URLEncoder.encode(firstNameValue, "UTF-8"))
                .replace("x3", URLEncoder.encode(emailValue, "UTF-8"))
                .replace("x4", URLEncoder.encode(phoneNumberValue, "UTF-8"))
                .replace("x5", requestTimeBase)

            try {
                // Reading inputStream sends the request. An HTTP error status makes that read
                // throw an IOException, which the catch below handles.
                val connection = URL(requestUrl).openConnection() as HttpsURLConnection
                connection.requestMethod = "POST"
                // use closes the reader even if reading throws.
                BufferedReader(InputStreamReader(connection.inputStream)).use { bufferedReader ->
                    val responseString =
                        StringBuffer().apply {
                            var inputLine = bufferedReader.readLine()
                            // readLine drops line breaks, so the lines are joined with nothing
                            // between them before the match below.
                            while (inputLine != null) {
                                append(inputLine)
                                inputLine = bufferedReader.readLine()
                            }
                        }.toString()

                    // Success needs the exact substring "Success":true with no space, so
                    // {"Success": true} counts as a failure.
                    val requestWasSuccessful = responseString.contains("\"Success\":true")
                    // postValue is used because this runs on an IO thread.
                    requestWasSuccessfulLive.postValue(requestWasSuccessful)

                    recordDemoResult(
                        failReason = if (requestWasSuccessful) null else "Something went wrong",
                        failCode = if (requestWasSuccessful) null else -1,
                    )

                    // hideProgress is switched to Main and runs after a response is read. If the
                    // connection throws, the catch below hides progress and posts a failed result.
                    coroutineScope.launch(Dispatchers.Main) {
                        hideProgress()
                    }
                }
            } catch (e: IOException) {
                // Any IOException while connecting or reading is reported the same way as a
                // response without the success marker: false, with code -1.
                requestWasSuccessfulLive.postValue(false)
                recordDemoResult(
                    failReason = "Something went wrong",
                    failCode = -1,
                )
                coroutineScope.launch(Dispatchers.Main) {
                    hideProgress()
                }
            }
        }
    }

    fun sendRegisterDemoOpenedEvent() {
        analyticsManager.recordEvent(
            Event.InvestmentRegisterDemoOpenedEvent,
        )
    }

    /**
     * Neither this setter nor the other setters refresh the enable state; identifierTextChanged
     * does that.
     */
    fun setEmail(input: String) {
        emailValue = input
    }

    fun setFirstName(input: String) {
        firstNameValue = input
    }

    fun setLastName(input: String) {
        lastNameValue = input
    }

    fun setPhoneNumber(input: String) {
        phoneNumberValue = input
    }
}
