/*
 * Copies an overdraft application customer field's code and name into the UI model, replacing
 * nulls with empty strings.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.overdraft.application.CustomerFieldData
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerField

class OverdraftApplicationCustomerFieldDataToCustomerFieldMapper :
    Mapper<CustomerFieldData, CustomerField> {

    /**
     * Copies both values with no other checks, so a field with null code and name maps to two
     * empty strings.
     */
    override fun map(unmappedObject: CustomerFieldData): CustomerField {
        with(unmappedObject) {
            return CustomerField(
                code = code.orEmpty(),
                name = name.orEmpty()
            )
        }

    }

    /**
     * Applies map to each element in order.
     */
    override fun listMap(unmappedList: List<CustomerFieldData>): List<CustomerField> {
        return unmappedList.map { map(it) }
    }

}
