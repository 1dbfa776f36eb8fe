/*
 * Same fields as ShoppingCartArticle, but every one nullable and the class not Parcelable.
 */
package al.com.bkt.mobile.data.model.smartpos

data class ShoppingCartArticleDto(
    val name: String?,
    val unit: String?,
    val quantity: Int?,
    val amount: Double?
)
