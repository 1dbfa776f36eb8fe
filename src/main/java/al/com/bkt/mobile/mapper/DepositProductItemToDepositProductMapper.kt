/*
 * Turns deposit product items from the data layer into DepositProduct values, with listMap running
 * map on each item in order.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.deposit.DepositProduct
import al.com.bkt.mobile.data.model.deposit.DepositProductItem
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.R

class DepositProductItemToDepositProductMapper : Mapper<DepositProductItem, DepositProduct> {

    override fun listMap(unmappedList: List<DepositProductItem>): List<DepositProduct> {
        return unmappedList.map { map(it) }
    }

    override fun map(unmappedObject: DepositProductItem): DepositProduct {
        // Every product gets the same ic_deposit_product drawable whatever the input. minAmount
        // takes the item's preformatted minAmountText, while the local and foreign minimum
        // amounts, rollover flag, maturity date and contract file name are copied unchanged.
        return DepositProduct(
            code = unmappedObject.code,
            name = unmappedObject.name,
            minAmount = unmappedObject.minAmountText,
            localMinAmount = unmappedObject.localMinAmount,
            foreignMinAmount = unmappedObject.foreignMinAmount,
            productImage = R.drawable.ic_deposit_product,
            rolloverFlag = unmappedObject.rolloverFlag,
            maturityDate = unmappedObject.maturityDate,
            contractFileName = unmappedObject.contractFileName
        )
    }
}
