/*
 * Optional text appearance settings, from text and size to colors and font style.
 */
package co.lanralia.feedback.data.model

data class Title(
    val text: String? = null,
    val textSize: Float? = null,
    val textStyle: Int? = null,
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val fontStyle: String? = null
)
