package eu.wellevex.sdk.base

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import eu.wellevex.sdk.domain.model.errorreport.Error
import eu.wellevex.sdk.domain.module.ILocalRepository

/**
 * Errors not yet reported to the server, kept per service in shared preferences so they survive
 * a closed app and can be sent on the next start. Errors saved after [saveVideoID] carry that
 * video id.
 */
internal class LocalRepository(
    private val preferences: SharedPreferences,
    private val gson: Gson
) : ILocalRepository {

    private var service: String = ""
    private var videoId: String? = null
    private val errors = ArrayList<Error>()

    /**
     * One entry per service: after init("video") errors are read and written under
     * eid.offline.errors.video.
     */
    private val key: String
        get() = KEY_PREFIX + service

    override fun init(service: String) {
        this.service = service
        // Drops the errors of any previous service before this one's are loaded.
        errors.clear()
        preferences.getString(key, null)?.let { json ->
            val stored: List<Error>? = gson.fromJson(json, object : TypeToken<List<Error>>() {}.type)
            // A stored JSON null leaves the list empty; malformed JSON makes fromJson throw.
            stored?.let { errors.addAll(it) }
        }
    }

    override fun saveError(error: Error) {
        if (error.videoId == null) error.videoId = videoId
        errors.add(error)
        store()
    }

    override fun getErrors(): ArrayList<Error> = ArrayList(errors.filter { !it.consumed })

    /**
     * A reported error is marked consumed and no longer kept.
     */
    override fun consumeError(error: Error) {
        error.consumed = true
        // Matches on code, message and video id, so every stored duplicate of the reported error
        // is removed with it.
        errors.removeAll { it.code == error.code && it.message == error.message && it.videoId == error.videoId }
        store()
    }

    override fun saveVideoID(videoID: String) {
        videoId = videoID
        // Back-fills errors saved before the id was known.
        errors.filter { it.videoId == null }.forEach { it.videoId = videoID }
        store()
    }

    private fun store() {
        // The whole list is rewritten on every change; apply() writes to disk asynchronously.
        preferences.edit().putString(key, gson.toJson(errors)).apply()
    }

    private companion object {
        const val KEY_PREFIX = "eid.offline.errors."
    }
}
