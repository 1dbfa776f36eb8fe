/*
 * Holds recharge products, where the list is required but each product field defaults to empty or
 * zero.
 */
package al.com.bkt.mobile.data.model.mobile

data class MobileRechargeProducts(
    var products: List<Product>
) {
    data class Product(
        var productCode: String = "",
        var productCurrency: String = "",
        var productName: String = "",
        var productPrice: Double = 0.0
    )
}
