/*
 * Exposes the interface name as a compile-time constant; JvmName names the Java facade class
 * CheckBalanceServiceKt, not CheckBalanceServiceKtKt.
 */
@file:JvmName("CheckBalanceServiceKt")

package al.com.bkt.mobile.network.service

const val CHECK_BALANCE_SERVICE: String = "CheckBalanceService"
