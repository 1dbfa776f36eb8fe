/*
 * Gives an Amount a name and a highlight flag; as a data class, equality compares all three
 * fields.
 */
package al.com.bkt.mobile.data.model.base

data class Balance(
    val name: String,
    val amount: Amount,
    val isHighlighted: Boolean
)
