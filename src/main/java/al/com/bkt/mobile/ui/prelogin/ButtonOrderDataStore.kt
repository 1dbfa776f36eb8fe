package al.com.bkt.mobile.ui.prelogin

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/**
 * The delegate gives one shared store per file name for every Context.
 */
private val Context.buttonOrderStore by preferencesDataStore(name = "preLoginButtonOrder")

/**
 * Keeps the order the user gave the pre-login buttons in the edit sheet, as the types' names
 * joined by commas.
 */
class ButtonOrderDataStore(val context: Context) {

    private val dataStore = context.buttonOrderStore

    private val orderKey = stringPreferencesKey("button_order")

    /**
     * The saved order; names no longer among the types are dropped. Empty when nothing was saved.
     */
    suspend fun getButtonOrder(): List<PreLoginButtonType> {
        // first() takes one snapshot of the stored preferences, and a missing key reads as empty.
        val saved = dataStore.data.first()[orderKey].orEmpty()
        // Without this early return, split would give one empty element.
        if (saved.isEmpty()) return emptyList()
        // The saved order is kept, and types that were never saved are not added.
        return saved.split(SEPARATOR).mapNotNull { name ->
            PreLoginButtonType.entries.firstOrNull { it.name == name }
        }
    }

    // The whole order is overwritten. An empty list is stored as an empty string and read back as
    // an empty list.
    suspend fun saveButtonOrder(order: List<PreLoginButtonType>) {
        dataStore.edit { preferences ->
            preferences[orderKey] = order.joinToString(SEPARATOR) { it.name }
        }
    }

    private companion object {
        const val SEPARATOR = ","
    }
}
