/*
 * Adapts each Retrofit call into a SecureCall and reports returnType as the body type, so
 * converters read the inner value.
 */
package com.seldalia.network.call

import com.seldalia.network.NetworkKit
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class SecureCallAdapter<R>(
  private val networkKit: NetworkKit,
  private val returnType: Type
) :
  CallAdapter<R, Any> {
  override fun adapt(call: Call<R>): Any {
    return SecureCall(networkKit, call)
  }

  override fun responseType(): Type {
    return returnType
  }
}
