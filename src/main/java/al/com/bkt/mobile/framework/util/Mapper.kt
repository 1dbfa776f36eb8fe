package al.com.bkt.mobile.framework.util

import java.text.ParseException

interface Mapper<I, O> {

    fun map(unmappedObject: I): O

    @Throws(ParseException::class)
    fun listMap(unmappedList: List<I>): List<O>

}
