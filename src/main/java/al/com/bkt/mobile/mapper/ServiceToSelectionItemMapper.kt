/*
 * Turns an education payment Service into a SelectionItem for a selection list, mapping each
 * element one by one in listMap.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.payment.education.Service
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem
import al.com.bkt.mobile.uicomponents.R

class ServiceToSelectionItemMapper : Mapper<Service, SelectionItem> {

    override fun map(unmappedObject: Service): SelectionItem {
        // serviceId fills both id and description. With no image URL, the item relies on the
        // default education drawable as its image.
        return SelectionItem(
            id = unmappedObject.serviceId,
            name = unmappedObject.serviceDescription,
            description = unmappedObject.serviceId,
            imageUrl = null,
            loadingImageDrawable = R.drawable.ic_education_default
        )
    }

    override fun listMap(unmappedList: List<Service>): List<SelectionItem> {
        return unmappedList.map { map(it) }
    }
}
