/*
 * Maps overdraft applications from the data layer into card items for the list of the user's
 * applications, singly or as a list, casting each element to OverdraftApplication.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplication
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.applications.ApplicationType
import al.com.bkt.mobile.ui.applications.MyApplicationCardItem
import al.com.bkt.mobile.ui.applications.MyApplicationItem
import al.com.bkt.mobile.ui.applications.overdraft.OverdraftApplicationStatus

class OverdraftApplicationToMyApplicationItemMapper : Mapper<Any, Any> {
    override fun listMap(unmappedList: List<Any>): List<Any> = unmappedList.map{
        map(unmappedObject = it as OverdraftApplication)
    }

    override fun map(unmappedObject: Any): Any = map(unmappedObject = unmappedObject as OverdraftApplication)

    /**
     * The case id fills both id and name, as an empty string when missing, while caseId keeps the
     * raw nullable value. The status colour comes from looking up the status code in
     * OverdraftApplicationStatus, and a missing status is looked up as an empty string.
     */
    fun map(unmappedObject: OverdraftApplication): MyApplicationItem =
        MyApplicationCardItem(
            id = unmappedObject.caseId.orEmpty(),
            imageUrl = unmappedObject.imagePath.orEmpty(),
            name = unmappedObject.caseId.orEmpty(),
            statusMessage = unmappedObject.statusDescription.orEmpty(),
            statusCode = unmappedObject.status.orEmpty(),
            statusColor = OverdraftApplicationStatus.getStatusByValue(unmappedObject.status.orEmpty()).color,
            type = ApplicationType.OVERDRAFT,
            caseId = unmappedObject.caseId
        )
}
