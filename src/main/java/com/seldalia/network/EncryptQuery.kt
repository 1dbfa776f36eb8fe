/*
 * Declares an annotation carrying any number of query names plus a tag string for encrypted
 * values.
 */
package com.seldalia.network

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime retention keeps the annotation readable through reflection while the app runs.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class EncryptQuery(vararg val queryName: String, val encryptedValueTag: String = "encrypted:")
