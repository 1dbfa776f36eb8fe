package al.com.bkt.mobile.data.model.dashboard

//This class contains list of deposits
data class OverviewDepositResponse(
    val deposits: List<Deposit>
)
