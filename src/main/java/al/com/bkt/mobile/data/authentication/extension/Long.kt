package al.com.bkt.mobile.data.authentication.extension

import java.util.Date

/**
 * Returns true when the difference of the milliseconds from now, from the current Long instance is less or equal than the given one.
 */
fun Long.isBefore(compareDifference: Long): Boolean = Date().time - this <= compareDifference
