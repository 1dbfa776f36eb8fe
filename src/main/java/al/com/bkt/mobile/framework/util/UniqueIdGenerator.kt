/*
 * Each call returns a new random version-4 UUID as a 36-character string.
 */
package al.com.bkt.mobile.framework.util

import java.util.UUID

class UniqueIdGenerator {


    fun generateUUID(): String{
        return UUID.randomUUID().toString()
    }

}
