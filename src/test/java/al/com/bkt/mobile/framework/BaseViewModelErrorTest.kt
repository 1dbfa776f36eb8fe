/*
 * Each test passes handleResponseErrorOrThrowable a response, a throwable or both, then reads the
 * one error posted to errorLiveData and checks its message, code, title or sensitive flag;
 * Robolectric supplies the Android classes the view model needs.
 */
package al.com.bkt.mobile.framework

import android.app.Application

import java.net.SocketTimeoutException

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Which error reaches the error dialog: the server's own message when it sent one, and for a
 * network failure a flagged message so the dialog shows its generic text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelErrorTest {

    /**
     * JUnit builds a new test instance for each test method, so every test starts with a fresh
     * view model and an empty errorLiveData.
     */
    private val viewModel = EmptyViewModel()

    @Test
    fun serverMessageIsShownWithItsCode() {
        viewModel.handleResponseErrorOrThrowable(BaseResponse<Unit>(1001, "Insufficient balance"), null)

        // The !! makes the test fail at once if no error was posted.
        val error = viewModel.errorLiveData.value!!
        assertEquals("Insufficient balance", error.errorMessage)
        assertEquals(1001, error.code)
        assertFalse(error.sensitiveErrorMessage)
    }

    @Test
    fun responseWinsOverThrowable() {
        // A timeout here would otherwise be flagged sensitive, as the timeout test shows.
        viewModel.handleResponseErrorOrThrowable(
            BaseResponse<Unit>(1002, "Card blocked"),
            SocketTimeoutException("connect timed out")
        )

        assertEquals("Card blocked", viewModel.errorLiveData.value!!.errorMessage)
    }

    @Test
    fun timeoutGetsTheTimeoutTitleAndIsFlaggedSensitive() {
        viewModel.handleResponseErrorOrThrowable(null, SocketTimeoutException("connect timed out"))

        val error = viewModel.errorLiveData.value!!
        assertEquals(al.com.bkt.localization.R.string.error_title_time_out, error.errorTitle)
        assertTrue(error.sensitiveErrorMessage)
    }

    @Test
    fun plainFailureKeepsItsMessageUnflagged() {
        // Unlike the timeout, an exception of another type keeps its own text for the dialog.
        viewModel.handleResponseErrorOrThrowable(null, IllegalStateException("Daily limit reached"))

        val error = viewModel.errorLiveData.value!!
        assertEquals("Daily limit reached", error.errorMessage)
        assertFalse(error.sensitiveErrorMessage)
    }
}
