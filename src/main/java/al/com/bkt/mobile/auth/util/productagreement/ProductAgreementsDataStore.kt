package al.com.bkt.mobile.auth.util.productagreement

import al.com.bkt.mobile.data.model.productagreement.AgreementActivations
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ProductAgreementsDataStore(val context: Context) {

    private val dataStore = context.datastore

    private val agreementsKey = stringPreferencesKey("product_agreements_list")

    // Retrieve the list of AgreementActivations from DataStore
    private fun getAgreementActivationList(): Flow<List<AgreementActivations>> {
        return dataStore.data.map { preferences ->
            val agreementsJson = preferences[agreementsKey] ?: ""

            // A missing key and an empty stored string both give an empty list instead of reaching
            // the parser.
            if (agreementsJson.isEmpty()) {
                emptyList()
            } else {
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the element type, which a plain List
                // class would lose at runtime.
                val listType: Type = object : TypeToken<List<AgreementActivations>>() {}.type
                gson.fromJson(agreementsJson, listType)
            }
        }
    }

    // Function to return the activation for a given agreement
    suspend fun getActivationByAgreement(agreement: String): Boolean? {
        // Null means no entry for this agreement, which is separate from a stored false.
        return getAgreementActivationList().first().firstOrNull { it.agreement == agreement }?.activation
    }

    // Delete all agreements
    suspend fun removeAgreements() {
        dataStore.edit { preferences ->
            preferences.remove(agreementsKey)
        }
    }

    // Save the list of AgreementActivations to DataStore as a JSON string
    suspend fun saveAgreementActivationList(agreements: List<AgreementActivations>) {
        dataStore.edit { preferences ->
            val gson = Gson()
            val json = gson.toJson(agreements)
            preferences[agreementsKey] = json
        }
    }

    // Set the activation for a given agreement
    // If the agreement does not exist, it will be added to the list
    suspend fun setAgreementActivation(agreement: AgreementActivations) {
        // Reads and writes in two separate steps, so an edit made between the read and the save is
        // overwritten by this list.
        val agreements = getAgreementActivationList().first().toMutableList()

        // Matches on the agreement field only, so each agreement keeps at most one entry when all
        // writes go through here.
        val existingAgreement = agreements.find { it.agreement == agreement.agreement }
        if (existingAgreement != null) {
            // Changes the decoded copy in place; nothing is stored until the list is saved below.
            existingAgreement.activation = agreement.activation
            saveAgreementActivationList(agreements)
        } else {
            agreements.add(agreement)
            saveAgreementActivationList(agreements)
        }
    }
}
