/*
 * Exposes the interface name as a compile-time constant; JvmName names the Java facade class
 * CardsScopeServiceKt, not CardsScopeServiceKtKt.
 */
@file:JvmName("CardsScopeServiceKt")

package al.com.bkt.mobile.network.service

const val CARDS_SCOPE_SERVICE: String = "CardsScopeService"
