/*
 * One notification's dates, description and Albanian and English titles, all empty by default.
 */
package al.com.bkt.mobile.data.model.notifications

data class Notification(
    var date: String = "",
    var dateTime: String = "",
    var description: String = "",
    var titleAlbanian: String = "",
    var titleEnglish: String = ""
)
