/*
 * Exposes the interface name as a compile-time constant; JvmName names the Java facade class
 * CardsServiceKt, not CardsServiceKtKt.
 */
@file:JvmName("CardsServiceKt")

package al.com.bkt.mobile.network.service

const val CARDS_SERVICE: String = "CardsService"
