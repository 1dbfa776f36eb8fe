/*
 * Collects a customer's address and branch choices. Picked values use CustomerFieldData, free text
 * uses String, and emigrant status uses a radio Option.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

/**
 * Every property is var, so fields update in place, and equality follows their current values.
 */
data class CustomerInformation(
    var emigrant: Option,
    var country: CustomerFieldData,
    var city: CustomerFieldData,
    var postalCode: CustomerFieldData,
    var street: String,
    var unitVillageRegion: String,
    var branch: CustomerFieldData
)
