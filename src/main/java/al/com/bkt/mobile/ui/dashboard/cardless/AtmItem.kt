/*
 * Maps an AtmDetail to an AtmDetailItem, passing its ten fields positionally.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

import al.com.bkt.mobile.data.model.cardless.AtmDetail

fun AtmDetail.mapToAtmDetailItem() = AtmDetailItem(
    id, code, type, name, city, town, address, latitude, longitude, distance
)
