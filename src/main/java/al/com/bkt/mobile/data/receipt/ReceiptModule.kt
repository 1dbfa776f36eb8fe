/*
 * Declares Koin factories for receipt handling, so each request yields a new repository or
 * downloader, and the downloader is built on the repository.
 */
package al.com.bkt.mobile.data.receipt

import al.com.bkt.mobile.data.receipt.repo.ReceiptRepository
import al.com.bkt.mobile.data.receipt.repo.ReceiptRepositoryImpl
import al.com.bkt.mobile.network.service.ReceiptReportService
import android.content.Context
import org.koin.core.qualifier.named
import org.koin.dsl.module

val receiptModule =
    module {
        // Looks the service up by the ReceiptReportService qualifier, so resolution fails unless a
        // binding with exactly that name is registered.
        factory<ReceiptRepository> { ReceiptRepositoryImpl(get<ReceiptReportService>(named("ReceiptReportService"))) }

        factory<ReceiptReportDownloader> {
            DefaultReceiptDownloader(
                get<ReceiptRepository>(),
                get<Context>(),
            )
        }
    }
