/*
 * Times out socket operations. When the AsyncTimeout fires, timedOut closes the socket, and
 * newTimeoutException reports the expiry as a SocketTimeoutException carrying any cause.
 */
package okio

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

internal class f(
  private val l: Socket
) : AsyncTimeout() {
  override fun newTimeoutException(cause: IOException?): IOException {
    val ioe = SocketTimeoutException("timeout")
    if (cause != null) {
      ioe.initCause(cause)
    }
    return ioe
  }

  /**
   * Closing the socket makes blocked reads or writes fail. Close errors are logged at WARNING
   * instead of thrown, and an AssertionError is swallowed only when isAndroidGetsocknameError is
   * true.
   */
  override fun timedOut() {
    try {
      l.close()
    } catch (e: Exception) {
      c.a().log(Level.WARNING, "Failed to close timed out socket $l", e)
    } catch (e: AssertionError) {
      if (e.isAndroidGetsocknameError) {
        c.a().log(Level.WARNING, "Failed to close timed out socket $l", e)
      } else {
        throw e
      }
    }
  }
}
