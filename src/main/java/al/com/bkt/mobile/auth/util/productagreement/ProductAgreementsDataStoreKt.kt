/*
 * Gives every Context one shared preferences DataStore named productAgreements, which
 * ProductAgreementsDataStore uses to store its JSON agreement list.
 */
package al.com.bkt.mobile.auth.util.productagreement

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal val Context.datastore by preferencesDataStore(name = "productAgreements")
