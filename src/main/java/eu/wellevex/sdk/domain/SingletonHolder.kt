/*
 * Creates one instance per holder on the first getInstance call, using double-checked locking over
 * a volatile field.
 */
package eu.wellevex.sdk.domain

/*
  Singleton helper
 */

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
  private var creator: ((A) -> T)? = creator
  @Volatile
  private var value: T? = null

  fun getInstance(arg: A): T {
    val i = value
    if (i != null) {
      return i
    }

    return synchronized(this) {
      val i2 = value
      if (i2 != null) {
        i2
      } else {
        val created = creator!!(arg)
        value = created
        // Frees the creator, so later calls return value and ignore arg.
        creator = null
        created
      }
    }
  }
}
