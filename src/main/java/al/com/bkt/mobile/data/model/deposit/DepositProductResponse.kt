/*
 * Wraps the list of deposit products as one response object.
 */
package al.com.bkt.mobile.data.model.deposit

data class DepositProductResponse(
    val products: List<DepositProductItem>
)
