package al.com.bkt.mobile.start

import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import stubs.bank.BankServer
import java.io.File

/**
 * The start command (build/start.sh), not a test: surefire's test names leave it out of the plain
 * test run. It starts the bank's stand-in, then the app in Robolectric from its launcher through
 * BKTSmartApp up to the pre-login screen, and writes what the screen shows to target/start/:
 * screen.txt (the visible texts) and, where Robolectric's native graphics runs, screen.png.
 *
 * -Dstart.login=true goes on through login (the stand-in's retail customer, his SMS code) to the
 * dashboard and writes that screen as well (dashboard.txt, dashboard.png). The screen is a phone's
 * (360 x 800 dp), so the dashboard's first tab shows the balance and the first accounts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class StartApp {

    companion object {
        private lateinit var bank: BankServer

        @BeforeClass
        @JvmStatic
        fun startBank() {
            bank = TestBank.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
        }
    }

    @Test
    fun start() {
        // -Dstart.out moves the output directory. mkdirs makes it on the first run and leaves an
        // existing one as it is.
        val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            write(driver, out, "screen")
            // A missing property reads as false, so without -Dstart.login the run ends at the
            // pre-login screen.
            if (System.getProperty("start.login").toBoolean()) {
                StartChain.logIn(driver)
                // The tab's sections load as they come into view.
                driver.idleFor(5_000)
                write(driver, out, "dashboard")
            }
        }
    }

    private fun write(driver: AppDriver, out: File, name: String) {
        val text = File(out, "$name.txt")
        text.writeText(driver.screenText())
        println("[start] ${text.path}:\n${text.readText()}")
        // Only native graphics draws real pixels. In any other mode the text file is the only
        // output.
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val png = File(out, "$name.png")
            // PNG is lossless, so the quality argument of 100 has no effect on the file.
            png.outputStream().use { render(driver.current.window.decorView).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[start] ${png.path}")
        }
    }

    private fun render(view: View): Bitmap {
        // createBitmap rejects a zero width or height, which a view that was never laid out has.
        // Such a view gets a 1 x 1 bitmap instead.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
