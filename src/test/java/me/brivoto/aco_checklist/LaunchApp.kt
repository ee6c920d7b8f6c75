/*
 * A manual launch that the other tests also use. launchToMain walks the real start path: the
 * splash, its dialog, the splash's started intent, then MainActivity with rows on screen.
 * AppFlowTest and SettingsTest call it to get a first-launch state. launch() then prints the view
 * tree with sizes, visibility and texts, and renders the decor view to a PNG. The NATIVE graphics
 * mode is what gives the drawing real pixels.
 */
package me.brivoto.aco_checklist

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app as Android would: SplashScreenActivity, its first-launch dialog accepted, the
 * content import, then MainActivity, whose view tree is printed and drawn to a PNG. Not in the
 * default test run; start it with
 *   mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val main = launchToMain()
        val root = main.window.decorView
        dump(root, 0)
        // The launch.screenshot system property overrides the output path. The default is
        // target/screenshot.png.
        val out = File(System.getProperty("launch.screenshot", "target/screenshot.png"))
        // coerceAtLeast(1) keeps createBitmap from getting a zero size when the root has not been
        // laid out.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${root.width}x${root.height} -> ${out.absolutePath}")
    }

    private fun dump(v: View, depth: Int) {
        // Views with ids that have no resource entry make getResourceEntryName throw. runCatching
        // turns that into null, so no #name is printed.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") +
            " [${v.width}x${v.height}]" + (if (v.isShown) "" else " (hidden)") + text)
        // Recurses into children, one more indent level (two spaces) per depth.
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    companion object {
        /** Splash screen, legal dialog accepted, import awaited, then MainActivity resumed and drawn. */
        fun launchToMain(): MainActivity {
            // setup() runs the splash through resume, which is when the first-launch dialog is
            // shown. The safe cast below simply skips the click if no AlertDialog was shown.
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            var next: Intent? = null
            // nextStartedActivity consumes the intent, so it is captured in next as it arrives.
            // MainActivity is then built with the splash's own intent and extras.
            AppTestSupport.idleUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
            val main = Robolectric.buildActivity(MainActivity::class.java, next!!).setup().visible().get()
            // The import runs in the background, so rows appear only once it has finished and the
            // list has been laid out.
            AppTestSupport.idleUntil { main.findViewById<RecyclerView>(R.id.recycler_view).childCount > 0 }
            return main
        }
    }
}
