/*
 * Lists three outcome states with no values attached to them.
 */
package al.com.bkt.mobile.data.model.deeplink

enum class ExecuteStatus {

        CONFIRMED, REJECTED, FAILED

}
