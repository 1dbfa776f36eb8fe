/*
 * Exposes what a rated object reports: its process code and optional request JSON.
 */
package al.com.bkt.mobile.analytics.lanralia.rate

/**
 * Rateable object interface.
 */
interface Rateable {
    val processCode: ProcessCode
    val requestJson: String?
}
