/*
 * Registration kinds, each carrying its matching string in type.
 */
package al.com.bkt.mobile.auth.ui

enum class RegistrationType(val type: String) {
    SELF("SELF"),
    OTHER("OTHER"),
    UNKNOWN("UNKNOWN")
}
