/*
 * Audience values; isForRetail compares the notification's medium string with RETAIL.
 */
package al.com.bkt.mobile.data.model.pushnotification

enum class Medium(val medium: String) {
    CORP("CORP"),
    RETAIL("RETAIL")

}
