/*
 * Enumerates the two transaction image kinds, USER and NORMAL.
 */
package al.com.bkt.mobile.common.transaction.data.transaction

enum class TransactionImageType { USER, NORMAL }
