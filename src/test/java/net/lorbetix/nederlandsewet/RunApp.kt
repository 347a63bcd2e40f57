package net.lorbetix.nederlandsewet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's run command (not part of the test run): starts the app under Robolectric from its
 * launcher, prints what the screen shows and saves a screenshot to target/screen-launcher.png.
 * While the manifest's application or launcher class is not built, it says so instead.
 */
class RunApp {

  @Test
  fun launcher() {
    val manifest = File("src/main/AndroidManifest.xml").readText()
    val app = Regex("<application[^>]*android:name=\"([^\"]+)\"").find(manifest)!!.groupValues[1]
    val launcher = Regex("<activity[^>]*android:name=\"([^\"]+)\"(?:(?!</activity>).)*category.LAUNCHER", RegexOption.DOT_MATCHES_ALL)
      .find(manifest)!!.groupValues[1]
    val missing = listOf(app, launcher).filter { runCatching { Class.forName(it, false, javaClass.classLoader) }.isFailure }
    if (missing.isNotEmpty()) {
      missing.forEach { println("[run] $it is not in the build yet (README: Left out of the build)") }
      println("[run] the app can't start until it is; no screenshot")
      return
    }
    val result = JUnitCore.runClasses(LauncherScreen::class.java)
    result.failures.forEach { println("[run] the launcher failed: ${it.trace}") }
  }

  @RunWith(RobolectricTestRunner::class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  class LauncherScreen {
    @Test
    fun show() {
      val context = ApplicationProvider.getApplicationContext<android.app.Application>()
      val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
      @Suppress("UNCHECKED_CAST")
      val cls = Class.forName(launch.component!!.className) as Class<Activity>
      val activity = Robolectric.buildActivity(cls, Intent(launch)).setup().get()
      shadowOf(getMainLooper()).idle()
      val root = activity.window.decorView
      println("[run] ${context.javaClass.name} started ${cls.name}; the screen shows:")
      texts(root).forEach { println("[run]   $it") }
      val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
      root.draw(Canvas(bitmap))
      val out = File("target/screen-launcher.png")
      out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
      println("[run] screenshot: ${out.absolutePath}")
    }

    private fun texts(v: View): List<String> = when (v) {
      is TextView -> listOf(v.text.toString())
      is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
      else -> emptyList()
    }
  }
}
