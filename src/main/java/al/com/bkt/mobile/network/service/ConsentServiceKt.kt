/*
 * Exposes the interface name as a compile-time constant; JvmName names the Java facade class
 * ConsentServiceKt, not ConsentServiceKtKt.
 */
@file:JvmName("ConsentServiceKt")

package al.com.bkt.mobile.network.service

const val CONSENT_SERVICE: String = "ConsentService"
