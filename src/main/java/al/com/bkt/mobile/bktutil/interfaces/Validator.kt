/*
 * A single-method contract: validate reports its outcome as a Boolean.
 */
package al.com.bkt.mobile.bktutil.interfaces

interface Validator {
    fun validate(): Boolean
}
