/*
 * Boolean checks that accept null, which counts as neither true nor false, plus Y/N or YES/NO
 * text.
 */
package al.com.bkt.mobile.bktutil.extensions

fun Boolean?.isTrue(): Boolean = this == true

fun Boolean?.isFalse(): Boolean = this == false

fun Boolean.toYesNoString(isShort: Boolean = true): String {
    return if (isShort) {
        if (this) "Y" else "N"
    } else {
        if (this) "YES" else "NO"
    }
}
