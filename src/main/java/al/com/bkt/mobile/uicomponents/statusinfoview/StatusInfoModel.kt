/*
 * Content for one status card: its state, which picks the styling, plus title and body text.
 */
package al.com.bkt.mobile.uicomponents.statusinfoview

data class StatusInfoModel(
    val type: Status,
    val title: String,
    val text: String
)
