/*
 * Converts between the data-layer Currency and the currency picker's CurrencyModel in both
 * directions, copying code, name and imagePath field for field. The list methods apply map or
 * unMap to each element in order, so an empty list gives an empty list.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.framework.util.TwoWayMapper
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel

class CurrencyMapper : TwoWayMapper<Currency, CurrencyModel> {

    override fun listMap(unmappedList: List<Currency>): List<CurrencyModel> {
        return unmappedList.map { map(it) }
    }

    override fun listUnmap(mappedList: List<CurrencyModel>): List<Currency> {
        return mappedList.map { unMap(it) }
    }

    override fun map(unmappedObject: Currency): CurrencyModel =
        CurrencyModel(
            code = unmappedObject.code,
            name = unmappedObject.name,
            imagePath = unmappedObject.imagePath
        )

    override fun unMap(mappedObject: CurrencyModel): Currency =
        Currency(
            code = mappedObject.code,
            name = mappedObject.name,
            imagePath = mappedObject.imagePath
        )
}
