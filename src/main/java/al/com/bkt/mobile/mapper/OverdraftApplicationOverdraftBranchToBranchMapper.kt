/*
 * Converts overdraft branch records into UI branch models, one at a time or a list at a time,
 * casting each element to OverdraftBranch so that any other type throws ClassCastException.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftBranch
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.overdraft.application.model.Branch

class OverdraftApplicationOverdraftBranchToBranchMapper : Mapper<Any, Any> {
    override fun listMap(unmappedList: List<Any>): List<Any> = unmappedList.map{
        map(unmappedObject = it as OverdraftBranch)
    }

    override fun map(unmappedObject: Any): Any = map(unmappedObject = unmappedObject as OverdraftBranch)

    /**
     * The address is the two address lines joined by one space, so "Rr. A" and "Nr. 5" give "Rr. A
     * Nr. 5".
     */
    fun map(unmappedObject: OverdraftBranch) =
        Branch(
            name = unmappedObject.name.orEmpty(),
            address = unmappedObject.address1 + " " + unmappedObject.address2,
            code = unmappedObject.code.orEmpty(),
            country = unmappedObject.country.orEmpty(),
            isCustomerBranch = unmappedObject.customerBranch.isTrue()
        )
}
