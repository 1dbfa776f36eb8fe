/*
 * Fixed category strings that a push notification's category field can be matched against.
 */
package al.com.bkt.mobile.data.model.pushnotification

enum class Category(val category: String) {
    EBankingPushLoginRequest("EBankingPushLoginRequest"),
    DeepLinkRequest("DeepLinkRequest"),
    LanraliaReview("LanraliaReview")
}
