/*
 * Lets data-binding layouts set a StatusInfoView's whole content through one data attribute.
 */
@file:JvmName("StatusInfoViewKt")

package al.com.bkt.mobile.uicomponents.statusinfoview

import androidx.databinding.BindingAdapter

@BindingAdapter("data")
fun StatusInfoView.data(
    data: StatusInfoModel
) {
    setData(data)
}
