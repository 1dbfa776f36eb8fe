package al.com.bkt.mobile.data.authentication

/**
 * Lists NONE plus three SMART_FNP_ modes for login, QR payment and AR credit.
 */
enum class FnpType {
    NONE, SMART_FNP_LOGIN, SMART_FNP_QR_PAYMENT, SMART_FNP_AR_CREDIT
}
