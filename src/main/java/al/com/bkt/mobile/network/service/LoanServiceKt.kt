/*
 * Sets the Java class name to LoanServiceKt for the LOAN_SERVICE key.
 */
@file:JvmName("LoanServiceKt")

package al.com.bkt.mobile.network.service

const val LOAN_SERVICE = "LoanService"
