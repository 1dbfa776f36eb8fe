/*
 * Holds one dated text entry; every field defaults to false or empty.
 */
package al.com.bkt.mobile.data.model.customerclaims

data class Communication(
        var bank: Boolean = false,
        var dateTime: String = "",
        var feedbackEntity: String = "",
        var text: String = ""
)
