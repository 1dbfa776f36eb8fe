/*
 * Holds a value twice: as display text and as an integer.
 */
package al.com.bkt.mobile.data.model.prelogin

data class TextValueObject(
    val text: String,
    val value: Int
)
