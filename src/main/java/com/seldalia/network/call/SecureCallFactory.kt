/*
 * Retrofit call adapter factory that claims only methods returning Call<X> and gives them a
 * SecureCallAdapter for X; any other return type gets null, so Retrofit tries the next factory.
 */
package com.seldalia.network.call

import com.seldalia.core.extension.debugLog
import com.seldalia.network.NetworkKit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class SecureCallFactory private constructor(private val networkKit: NetworkKit) : CallAdapter.Factory() {

  companion object {
    fun create(networkKit: NetworkKit) = SecureCallFactory(networkKit)
  }

  override fun get(
    returnType: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): CallAdapter<*, *>? {

    try {
      // A raw, unparameterized return type fails this cast and ends in null.
      val observableType = returnType as ParameterizedType
      if (observableType.rawType != Call::class.java) return null
      val type = observableType.actualTypeArguments[0]
      return SecureCallAdapter<Any>(networkKit, type)

    } catch (e: ClassCastException) {
      debugLog(e.message.toString())
    }

    return null
  }
}
