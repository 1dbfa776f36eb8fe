package al.com.bkt.mobile.data.model.cardless

/**
 * ATMs near a location, nearest first (GET services/cardless/atms/near), or all of them (GET
 * services/cardless/atms).
 */
data class NearestAtmResponse(
    val atms: List<AtmDetail> = emptyList()
)
