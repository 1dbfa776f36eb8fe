/*
 * Four states for sending a message: in progress, sent, failed, none.
 */
package al.com.bkt.mobile.common.transaction.data.conversation

enum class SendMessageState {
    SENDING,
    SENT,
    FAILED,
    NONE,
}
