/*
 * Holds usercode and nipt, plus description, name and surname, which are optional and default to
 * null.
 */
package al.com.bkt.mobile.data.model.smartpos

data class AddPosRequest(
    val usercode: String,
    val nipt: String,
    val description: String? = null,
    val name: String? = null,
    val surname: String? = null
)
