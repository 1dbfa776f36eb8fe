/*
 * Holds the DEPOSIT_SERVICE name, reached from Java as DepositServiceKt.DEPOSIT_SERVICE.
 */
@file:JvmName("DepositServiceKt")

package al.com.bkt.mobile.network.service

const val DEPOSIT_SERVICE = "DepositService"
