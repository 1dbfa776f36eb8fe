/*
 * Lists the store types, and toString returns each one's text form. Parcelable is implemented by
 * hand: writeToParcel stores the constant's name, and the Creator rebuilds the constant with
 * valueOf.
 */
package al.com.bkt.threedpay.domain.model

import android.os.Parcel
import android.os.Parcelable

enum class StoreType(val text: String) : Parcelable {
    THREE_D("3d"),
    THREE_D_PAY("3d_pay"),
    THREE_D_PAY_HOSTING("3d_pay_hosting");

    override fun toString(): String {
        return text
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<StoreType> {
        override fun createFromParcel(parcel: Parcel): StoreType {
            // Expects the constant name, e.g. "THREE_D_PAY" rather than the text "3d_pay"; a null
            // or unknown string throws.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<StoreType>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreType> = Creator()
    }
}
