/*
 * Lets data-binding layouts pass a SelectedInformationModel through a data attribute.
 */
@file:JvmName("SelectedInformationViewKt")

package al.com.bkt.mobile.uicomponents.selectedInformationView

import androidx.databinding.BindingAdapter

@BindingAdapter("data")
fun SelectedInformationView.data(data: SelectedInformationModel) {
    this.setData(data)
}
