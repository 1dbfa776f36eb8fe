/*
 * A sink that discards writes by consuming them from the source buffer.
 */
package okio

internal class a : Sink {
  override fun write(source: Buffer, byteCount: Long) {
    source.skip(byteCount)
  }

  override fun flush() {
  }

  override fun timeout(): Timeout = Timeout.NONE

  override fun close() {
  }
}
