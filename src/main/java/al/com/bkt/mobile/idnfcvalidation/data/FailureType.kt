/*
 * Four failure categories carried by FailureData's type field.
 */
package al.com.bkt.mobile.idnfcvalidation.data

enum class FailureType {
    CHIP_FAILURE, DOC_EXPIRED, DATA_FAILURE, BLOCKED_USER
}
