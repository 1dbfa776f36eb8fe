/*
 * Names the two device platforms, Android and iOS.
 */
package al.com.bkt.mobile.data.model.prelogin

enum class DeviceType {
    ANDROID,
    IOS
}
