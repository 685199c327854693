package com.sollenia.dsclient

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The start command (README): starts the stand-in server, launches the manifest's launcher activity as Android
 * would (the Application first), follows the screens it opens, prints what each shows and writes a PNG of each
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    init {
        TestServer.start()
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        println("== launcher: $launcher")
        var intent: Intent? = Intent(launch).setClassName(app, launcher)
        var shown = 0
        while (intent != null && shown < 4) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // the screen's first answers arrive (the splash's launch ad among them)
            AppQuiet.settle(endSessions = false)
            show(activity, ++shown)
            intent = nextScreen(activity)
        }
    }

    /** The screen [activity] opens by itself within a few seconds (the splash after its launch ad's countdown). */
    private fun nextScreen(activity: Activity): Intent? {
        repeat(5) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            AppQuiet.settle(endSessions = false)
        }
        return shadowOf(activity).nextStartedActivity
    }

    private fun show(activity: Activity, n: Int) {
        val root = activity.window.decorView
        println("== screen $n: ${activity.javaClass.name}")
        texts(root).forEach { println("   $it") }
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val file = File("target/screens/$n-${activity.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   (picture: ${file.absolutePath})")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() ->
            listOf((if (view.isClickable) "[button] " else "") + view.text.toString().replace("\n", " "))
        else -> emptyList()
    }
}
