/*
 * Holds one participant's share of a split bill, with state that data binding can observe.
 */
package al.com.bkt.mobile.data.model.card.credit.splitbill

import al.com.bkt.mobile.data.model.base.MutableAmount
import androidx.databinding.ObservableBoolean

/**
 * Not Parcelable; locked defaults to true and, as an ObservableBoolean, notifies bound views when
 * set.
 */
data class ParticipantModel(
    val imageUrl: String,
    val name: String,
    val gender:Int,
    val amount: MutableAmount,
    var customerNumber: String,
    var locked :ObservableBoolean = ObservableBoolean(true),
    val isOwner:Boolean=false,
    var autoChanged: Boolean = false,
    val imagePath: ImagePath? = null,
    val profilePhoto: Boolean = false
)
