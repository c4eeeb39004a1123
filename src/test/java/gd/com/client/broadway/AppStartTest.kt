package gd.com.client.broadway

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The start: App starts Koin, MainActivity shows the start destination that MainPresenter picks
 * (the language choice while no member is stored). The README's start command runs this test; it
 * saves what the screen shows as target/first-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppTest() {

    @Test
    fun startsAtTheLanguageChoiceAndSavesAScreenshot() {
        launch()
        // The language choice shows because no member is stored yet.
        waitForDestination(R.id.selectLanguageFragment)

        val root = activity.window.decorView
        // Drawn from the decor view, so the bitmap holds the whole window. NATIVE graphics mode
        // makes the drawing real.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/first-screen.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A non-empty file is all that is checked.
        assertTrue(file.length() > 0)
    }
}
