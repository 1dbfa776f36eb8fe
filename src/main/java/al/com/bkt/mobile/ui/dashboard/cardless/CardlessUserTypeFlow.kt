/*
 * Names the two user types, corporate and retail, that a cardless flow can serve.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

enum class CardlessUserTypeFlow {
    CORP_FLOW, RETAIL_FLOW
}
