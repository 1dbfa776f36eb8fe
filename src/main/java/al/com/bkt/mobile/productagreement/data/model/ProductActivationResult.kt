/*
 * Activation outcome in two states: loading, or success with an activation flag.
 */
package al.com.bkt.mobile.productagreement.data.model

sealed class ProductActivationResult {
    data object Loading : ProductActivationResult()
    data class Success(val isActivated: Boolean) : ProductActivationResult()
}
