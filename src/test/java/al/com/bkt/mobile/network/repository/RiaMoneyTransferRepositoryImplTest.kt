package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderRequest
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.RiaMoneyTransferService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A Ria order is looked up by the expected amount and the PIN the sender got. */
class RiaMoneyTransferRepositoryImplTest {

    @Test
    fun searchSendsAmountAndPin() {
        val fake = ServiceFake.of<RiaMoneyTransferService> { _, _ -> BaseResponse<Any>(200, "OK", "SUCCESS", null) }

        runBlocking { RiaMoneyTransferRepositoryImpl(fake.service).searchOrder(SearchOrderRequest("250.00", "8812-3344")) }

        // The request's two fields reach the service as two separate arguments, amount first and
        // then the PIN.
        assertEquals(listOf("searchOrder" to listOf<Any?>("250.00", "8812-3344")), fake.calls)
    }
}
