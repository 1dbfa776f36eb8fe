/*
 * Holds the DOCUMENT_SERVICE name, reached from Java through DocumentServiceKt.
 */
@file:JvmName("DocumentServiceKt")

package al.com.bkt.mobile.network.service

const val DOCUMENT_SERVICE = "DocumentService"
