/*
 * Defines a string constant for the receipt report service, and JvmName fixes the Java facade
 * class name to ReceiptReportServiceKt.
 */
@file:JvmName("ReceiptReportServiceKt")

package al.com.bkt.mobile.network.service

const val RECEIPT_REPORT_SERVICE = "ReceiptReportService"
