/*
 * Groups static helpers: a discarding sink, buffered wrappers for a Sink or Source, and a block
 * runner that closes its receiver afterwards.
 */
package okio

import java.io.Closeable

internal object d {
  @JvmStatic fun a(): Sink = okio.a()

  @JvmStatic fun Sink.b(): BufferedSink = RealBufferedSink(this)

  @JvmStatic fun Source.c(): BufferedSource = RealBufferedSource(this)

  @JvmStatic
  inline fun <T : Closeable?, R> T.d(block: (T) -> R): R {
    var exception: Throwable? = null
    var result: R? = null
    try {
      result = block(this)
    } catch (e: Throwable) {
      exception = e
    } finally {
      // Close runs even after a failure. A close error is added as suppressed, so the block's own
      // exception is the one rethrown. A null receiver is never closed.
      when {
        this == null -> {}
        exception == null -> close()
        else -> try {
          close()
        } catch (closeException: Throwable) {
          exception.addSuppressed(closeException)
        }
      }
    }
    if (exception != null) throw exception
    return result!!
  }
}
