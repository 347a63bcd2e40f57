package net.lorbetix.nederlandsewet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
 * The README's run command (not part of the test run): starts the app under Robolectric from each
 * launcher activity of the manifest, prints what the screen shows and saves a screenshot to
 * target/screen-<Activity>.png. While the application or a launcher class is not built, it says so instead.
 */
class RunApp {

  @Test
  fun launcher() {
    val manifest = File("src/main/AndroidManifest.xml").readText()
    val app = Regex("<application[^>]*android:name=\"([^\"]+)\"").find(manifest)!!.groupValues[1]
    val launchers = Regex("<activity[^>]*android:name=\"([^\"]+)\"(?:(?!</activity>).)*?category.LAUNCHER", RegexOption.DOT_MATCHES_ALL)
      .findAll(manifest).map { it.groupValues[1] }.toList()
    fun built(name: String) = runCatching { Class.forName(name, false, javaClass.classLoader) }.isSuccess
    if (!built(app)) {
      println("[run] $app is not in the build yet (README: Left out of the build); the app can't start")
      return
    }
    for (launcher in launchers) {
      if (!built(launcher)) {
        println("[run] launcher $launcher is not in the build yet (README: Left out of the build); no screenshot")
        continue
      }
      System.setProperty(LAUNCHER, launcher)
      val result = JUnitCore.runClasses(LauncherScreen::class.java)
      result.failures.forEach { println("[run] $launcher failed: ${it.trace}") }
    }
  }

  companion object {
    const val LAUNCHER = "runapp.launcher"
  }

  @RunWith(RobolectricTestRunner::class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  class LauncherScreen {
    @Test
    fun show() {
      val context = ApplicationProvider.getApplicationContext<android.app.Application>()
      @Suppress("UNCHECKED_CAST")
      val cls = Class.forName(System.getProperty(LAUNCHER)) as Class<Activity>
      val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, cls)
      val activity = Robolectric.buildActivity(cls, launch).setup().get()
      shadowOf(getMainLooper()).idle()
      val root = activity.window.decorView
      println("[run] ${context.javaClass.name} started ${cls.name}; the screen shows:")
      texts(root).forEach { println("[run]   $it") }
      val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
      root.draw(Canvas(bitmap))
      val out = File("target/screen-${cls.simpleName}.png")
      out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
      println("[run] screenshot: ${out.absolutePath}")
    }

    private fun texts(v: View): List<String> = when (v) {
      is TextView -> listOf(v.text.toString())
      is ViewRootForTest -> texts(v.semanticsOwner.unmergedRootSemanticsNode)
      is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
      else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
      (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
  }
}
