/*
 * Immutable record of five strings whose data-class equality compares all five.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos

data class Pos(
    val id: String,
    val title: String,
    val description: String,
    val date: String,
    val qr: String
)
