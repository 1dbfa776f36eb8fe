/*
 * Enumerates three QR kinds; QrData keeps its type as a plain String rather than this enum.
 */
package al.com.bkt.mobile.data.model.smartpay.sendmoney

enum class SmartPayQrType{
    BP, Merchant, BPT
}
