/*
 * Four states a status card can show, each mapped to its own styling.
 */
package al.com.bkt.mobile.uicomponents.statusinfoview

enum class Status {
    Initialized,
    Processing,
    Failed,
    Success
}
