package com.seldalia.network.call

import android.os.Handler
import android.os.Looper
import com.seldalia.core.extension.debugLog
import com.seldalia.network.NetworkKit
import java.io.IOException
import java.util.Date
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps a Retrofit call so synchronous calls may refresh the access token first, and async
 * callbacks run on the main thread.
 */
class SecureCall<T>(
  private val kit: NetworkKit,
  private val original: Call<T>
) : Call<T> {
  override fun isExecuted(): Boolean = original.isExecuted

  /**
   * The clone wraps a clone of the inner call, so it keeps this wrapper's refresh and main-thread handling.
   */
  override fun clone(): Call<T> = SecureCall(kit, original.clone())

  override fun isCanceled(): Boolean = original.isCanceled

  override fun cancel() {
    original.cancel()
  }

  override fun request(): Request = original.request()

  override fun timeout(): Timeout = original.timeout()

  @Throws(IOException::class)
  override fun execute(): Response<T> {
    // nextExpireInMillis is compared with Date().time, so it is read as epoch milliseconds; null
    // skips the check.
    kit.nextExpireInMillis?.toLong()?.let {
      val now = Date().time
      if (now > it && kit.autoRefreshAccessToken) {
        // A token is asked for synchronously before the request runs; its response is not kept
        // here, so an expired token is still renewed by the authenticator on a 401.
        kit.getAccessTokenSynced()
      }
    }

    return original.execute()
  }

  override fun enqueue(callback: Callback<T>) {
    // Both outcomes are posted to the main looper, so callers may touch UI directly in their
    // callbacks.
    original.enqueue(object : Callback<T> {
      override fun onResponse(call: Call<T>, response: Response<T>) {
        Handler(Looper.getMainLooper()).post {
          postResponse(response, callback, call)
        }
      }

      override fun onFailure(call: Call<T>, t: Throwable) {
        Handler(Looper.getMainLooper()).post {
          postFailure(t, callback, call)
        }
      }

      private fun postFailure(
        t: Throwable,
        callback: Callback<T>,
        call: Call<T>
      ) {
        debugLog(t.message.toString())
        callback.onFailure(call, t)
      }

      private fun postResponse(
        response: Response<T>,
        callback: Callback<T>,
        call: Call<T>
      ) {
        debugLog(response.message())
        callback.onResponse(call, response)
      }

    })
  }
}
