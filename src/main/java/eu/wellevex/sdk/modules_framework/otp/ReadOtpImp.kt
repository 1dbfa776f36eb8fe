/*
 * Wraps a single SMS retrieval in an RxJava Single. Each subscription sets the receiver's
 * listener, starts the retriever client and registers the receiver once that start succeeds. When
 * a message arrives, the receiver is unregistered and the mapped code is emitted. If the start is
 * cancelled or fails, an error is emitted, and disposal unregisters the receiver. The receiver
 * instance is shared, so a later subscription replaces the listener set by an earlier one.
 */
package eu.wellevex.sdk.modules_framework.otp

import android.content.Context
import android.content.IntentFilter
import android.os.Build

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient

import eu.wellevex.sdk.domain.module.IReadOtp
import eu.wellevex.sdk.modules_framework.otp.model.mapper.SmsMapper

import io.reactivex.Single
import io.reactivex.SingleEmitter

class ReadOtpImp constructor(
    private val context: Context,
    private val receiver: IncomingSmsBroadcastReceiver,
    private val smsMapper: SmsMapper,
    private val retrieverClient: SmsRetrieverClient
) : IReadOtp {

    private fun subscribe(emitter: SingleEmitter<String>) {
        // Unregistering before emitting stops this receiver from handling further broadcasts for
        // the finished subscription.
        receiver.smsListener = {
            context.unregisterReceiver(receiver)
            emitter.onSuccess(smsMapper.map(it))
        }

        // Disposal unregisters the receiver if it is still registered.
        emitter.setCancellable {
            // Unregistering throws IllegalArgumentException when the receiver was never registered
            // or the listener already removed it, so that case is swallowed.
            try {
                context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
            }
        }

        // The receiver is registered only after the retriever starts successfully; a cancelled
        // or failed start emits an error instead.
        retrieverClient.startSmsRetriever()
            .addOnSuccessListener { if (!emitter.isDisposed) register(it) }
            .addOnCanceledListener { emitError(emitter) }
            .addOnFailureListener { emitError(emitter) }
    }

    private fun emitError(emitter: SingleEmitter<String>) {
        // tryOnError does not throw if the emitter is already disposed, so a late cancel or
        // failure is dropped.
        emitter.tryOnError(Throwable("Error to listen OTP"))
    }

    private fun register(void: Void?) {
        // Both branches require senders to hold SEND_PERMISSION; from SDK 26 the overload that
        // takes flags is used with RECEIVER_EXPORTED.
        if (Build.VERSION.SDK_INT >= 26) {
            val filter = IntentFilter()
            filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            context.registerReceiver(
                receiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            val filter = IntentFilter()
            filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            context.registerReceiver(
                receiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    override fun getOtp(): Single<String> = Single.create(this::subscribe)
}
