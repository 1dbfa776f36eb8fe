/*
 * Sets the Java class name to LoyaltyServiceKt for the LOYALTY_SERVICE key.
 */
@file:JvmName("LoyaltyServiceKt")

package al.com.bkt.mobile.network.service

const val LOYALTY_SERVICE = "LoyaltyService"
