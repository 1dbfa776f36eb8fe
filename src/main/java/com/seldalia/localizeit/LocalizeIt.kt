/*
 * Facade object that forwards string lookups and language changes to a LocalizeKit singleton. That
 * singleton is created once MobKit's setup LiveData emits, and calls that need the kit throw
 * IllegalStateException before then.
 */
package com.seldalia.localizeit

import android.app.Application
import androidx.lifecycle.LiveData
import com.google.gson.JsonArray
import com.seldalia.core.KitComponent
import com.seldalia.core.MobKit
import java.util.Locale

object LocalizeIt : KitComponent {

    private var kit: LocalizeKit? = null

    val selectedLanguage: LiveData<String> get() = kit.getKit().selectedLanguage

    private fun LocalizeKit?.getKit(): LocalizeKit {
        return this ?: throw IllegalStateException("LocalizeIt not initialized. " +
                "Did you enabled from MobKit?")
    }

    var stringsFile: String? = null
        set(value) {
            // Before the kit exists the value is only stored; the kit's init reads it when
            // created.
            value?.let { kit?.parseStringsFile(it) }
            field = value
        }

    var supportedLanguages: List<String>? = null
        set(value) {
            value?.let { kit?.fetchSelectedLanguage(it) }
            field = value
        }

    /**
     * Read by the kit's init and whenever no saved or device language is supported, so set it
     * before those happen.
     */
    var fallbackLanguage: String = Locale.ENGLISH.language

    fun appendStringsHashmap(hashMap: HashMap<String, HashMap<String, String>>) {
        kit.getKit().appendStringsHashmap(hashMap)
    }

    fun appendStringsJson(stringsJson: JsonArray) {
        kit.getKit().appendStringsJson(stringsJson)
    }

    fun changeLanguage(language: String) {
        kit.getKit().changeLanguage(language)
    }

    fun getString(key: String): String? {
        return kit.getKit().getString(key)
    }

    override fun setup(application: Application) {
        MobKit.getSetupLiveData().observeForever {
            // getInstance returns the same kit on every emission, so repeated emissions keep
            // earlier strings.
            kit = LocalizeKit.getInstance(application)
        }
    }
}
