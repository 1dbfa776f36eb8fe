/*
 * Holds a string constant equal to the VisaPlusService interface's name.
 */
package al.com.bkt.mobile.network.service

const val VISA_PLUS_SERVICE = "VisaPlusService"
