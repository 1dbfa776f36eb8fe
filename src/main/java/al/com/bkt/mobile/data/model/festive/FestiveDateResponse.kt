/*
 * Festive-date data: nullable icon, lottie and text fields, plus a festivity flag that is never
 * null.
 */
package al.com.bkt.mobile.data.model.festive

data class FestiveDateResponse(
    val iconName: String?,
    val lottieName: String?,
    val greetingTemplate: String?,
    val title: String?,
    val description: String?,
    val festivityType: String?,
    val festivity: Boolean
)
