/*
 * Holds the EID_SERVICE name, reached from Java as EIDServiceKt.EID_SERVICE.
 */
@file:JvmName("EIDServiceKt")

package al.com.bkt.mobile.network.service

const val EID_SERVICE = "EIDService"
