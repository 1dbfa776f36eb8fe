/*
 * Groups the choice lists a form draws on: Option lists for residence and yes/no answers, and
 * CustomerFieldData lists for the remaining fields.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

/**
 * No list has a default value, so each one must be passed in when the object is built.
 */
data class LookupData(
    val residenceOptions: List<Option>,
    val yesNoOptions: List<Option>,
    val counties: List<CustomerFieldData>,
    val cities: List<CustomerFieldData>,
    val educations: List<CustomerFieldData>,
    val professions: List<CustomerFieldData>,
    val professionTitles: List<CustomerFieldData>,
    val maritalStatuses: List<CustomerFieldData>,
    val crsClassifications: List<CustomerFieldData>,
    val uSCustomerFatcaForms : List<CustomerFieldData>,
)
