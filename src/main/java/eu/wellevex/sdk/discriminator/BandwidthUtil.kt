/*
 * Measures network throughput by downloading a payload from a server, uploading it back, and
 * reporting averaged download and upload rates through callbacks. speedTest builds the Retrofit
 * client and starts two coroutines in one SupervisorJob scope. The first loops over measurements
 * while running is set, adding each rate pair to totalDownload and totalUpload. The second ticks
 * progress once per second and then clears the flag. When the loop ends, the averages go to the
 * result callback on the main dispatcher and the scope is cancelled.
 */
package eu.wellevex.sdk.discriminator

import eu.wellevex.sdk.discriminator.api.DiscriminatorApi
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class BandwidthUtil : CoroutineScope {

    private lateinit var api: DiscriminatorApi
    /**
     * Volatile because the timer coroutine writes it while the measurement coroutine reads it,
     * possibly on different Default threads.
     */
    @Volatile
    private var running = true
    private lateinit var job: Job
    var attempt = 0
    var totalDownload: Long = 0
    var totalUpload: Long = 0

    /**
     * Reads the lateinit job, so launch only works after speedTest has assigned it.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    fun speedTest(
        url: URL,
        progress: (Int) -> Unit,
        result: (Float, Float) -> Unit
    ) {
        progress.invoke(0)
        job = SupervisorJob()

        initApi(url)
        launch {
            while (running) {
                // Errors, including the timeout thrown by measureBandwidth, are swallowed here. A
                // failed attempt adds nothing to the totals but still increments attempt, which
                // lowers the average.
                measureBandwidth(getWeight(attempt))
                    .catch {  }
                    .collect {
                        totalDownload += it.first
                        totalUpload += it.second
                    }
                attempt++
            }
            withContext(Dispatchers.Main) {
                // Rates are bits per millisecond, which is kilobits per second, so dividing by
                // 1000 gives megabits per second. The Long division truncates before the float
                // step.
                val download = (totalDownload / attempt) / 1000f
                val upload = (totalUpload / attempt) / 1000f
                result.invoke(download, upload)
            }
            // Cancelling the shared job also ends the timer coroutine if it is still running.
            cancel()
        }
        // Reports progress once per second, then stops the measurement loop
        launch {
            // The range 0..8 counts to 9, giving nine one-second ticks with progress values 1 to
            // 9.
            val timerSeconds = (0..8).count()
            (0 until timerSeconds).forEach {
                delay(1000)
                withContext(Dispatchers.Main) {
                    progress.invoke(it + 1)
                }
            }
            // The loop only sees this after its current attempt finishes.
            running = false
        }
    }

    /**
     * Attempts 0-2 give 0.3, 3-5 give 0.6, 6-8 give 0.9 and later ones 1.2. The value is passed to
     * testDownload.
     */
    private fun getWeight(nTest: Int): Float {
        return when (nTest) {
            in 0..2 -> 0.3f
            in 3..5 -> 0.6f
            in 6..8 -> 0.9f
            else -> 1.2f
        }
    }

    private fun initApi(url: URL) {
        api = Retrofit.Builder()
            .baseUrl(url)
            .client(
                OkHttpClient().newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(
                        HttpLoggingInterceptor().setLevel(
                            HttpLoggingInterceptor.Level.NONE
                        )
                    )
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(DiscriminatorApi::class.java)
    }

    private fun measureBandwidth(weight: Float): Flow<Pair<Long, Long>> = flow {
        val downloadStartTime = System.currentTimeMillis()

        val base64 = api.testDownload(weight)

        val downloadTime = System.currentTimeMillis() - downloadStartTime


        val uploadStartTime = System.currentTimeMillis()

        val file = MultipartBody.Part
            .createFormData(
                name = "payload",
                filename = "",
                body = RequestBody.create(null, base64.payload)
            )
        api.testUpload(file)

        val uploadTime = System.currentTimeMillis() - uploadStartTime

        (downloadTime + uploadTime > 4000).takeIf { it }?.also {
            throw IllegalStateException("timeout")
        }

        // For example, 100,000 payload characters over 200 ms gives 800,000 / 200 = 4000 bits per
        // ms.
        val downloadBw = (base64.payload.length * 8 / downloadTime)
        val uploadBw = (base64.payload.length * 8 / uploadTime)

        emit(Pair(downloadBw, uploadBw))
    }

    fun cancel() {
        job.cancel()
    }
}
