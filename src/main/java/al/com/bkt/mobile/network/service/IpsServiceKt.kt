/*
 * Sets the Java class name to IpsServiceKt for the IPS_SERVICE key.
 */
@file:JvmName("IpsServiceKt")

package al.com.bkt.mobile.network.service

const val IPS_SERVICE = "IpsService"
