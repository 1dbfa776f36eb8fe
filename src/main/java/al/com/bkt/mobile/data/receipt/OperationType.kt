/*
 * Names the two things done with a receipt: save or share.
 */
package al.com.bkt.mobile.data.receipt

enum class OperationType {
    SAVE, SHARE
}
