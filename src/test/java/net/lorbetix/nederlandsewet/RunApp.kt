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
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import nl.zalvonor.wetten.WettenZoekerActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.LawServer
import standin.LocalServer
import unnamed.CharacterListActivity
import unnamed.HttpClient
import unnamed.MainActivity
import unnamed.PhonemeDataset
import unnamed.RemoteHosts
import unnamed.SkuDetailsProvider
import unnamed.TextFormat

/**
 * The README's run command (not part of the test run): starts the stand-in servers (LawServer and
 * LocalServer over stubs/standin/data, on loopback) and points every host setting at them, then starts the
 * app under Robolectric from each launcher activity of the manifest, prints what the screen shows and saves
 * a screenshot to target/screen-<Activity>.png, and shows each part's first work: the law reader opens a law
 * of the seeded dossier and prints its first lines; the letter list's settings link opens the transliterator,
 * where a typed word is written in IPA. While the application or a launcher class is not built, it says so instead.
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
    LawServer.start(LocalServer.DATA).use { law ->
      LocalServer.start(LocalServer.DATA).use { files ->
        println("[run] stand-in servers over ${LocalServer.DATA}: LawServer ${law.baseUrl()}, LocalServer ${files.baseUrl()}")
        mapOf(
          LawServer.BASE_URL_PROPERTY to law.baseUrl(),
          RemoteHosts.SOUNDS_PROPERTY to files.baseUrl() + "sounds/",
          RemoteHosts.DICTIONARY_PROPERTY to files.baseUrl(),
          PhonemeDataset.BASE_URL_PROPERTY to files.baseUrl() + "phonemes/",
          HttpClient.BASE_URL_PROPERTY to files.baseUrl(),
          TextFormat.IMAGES_PROPERTY to files.baseUrl() + "images/",
          // No validation data is served: every purchase validation is refused.
          SkuDetailsProvider.BASE_URL_PROPERTY to files.baseUrl(),
        ).forEach { (name, url) ->
          System.setProperty(name, url)
          println("[run]   $name = $url")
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
    }
    println("[run] stand-in servers stopped")
  }

  companion object {
    const val LAUNCHER = "runapp.launcher"
  }

  @RunWith(RobolectricTestRunner::class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  class LauncherScreen {
    @get:Rule
    val rule = createEmptyComposeRule()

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
      screenshot(root, cls.simpleName)
      when (activity) {
        is WettenZoekerActivity -> openALaw(root)
        is CharacterListActivity -> typeAWord(activity)
      }
    }

    private fun screenshot(root: View, name: String) {
      val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
      root.draw(Canvas(bitmap))
      val out = File("target/screen-$name.png")
      out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
      println("[run] screenshot: ${out.absolutePath}")
    }

    private fun waitForText(text: String, substring: Boolean = false) =
      rule.waitUntil(30_000) { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /** The law reader: a tap on a law of the seeded dossier "Strafrecht" opens it from the law server. */
    private fun openALaw(root: View) {
      waitForText("Opiumwet")
      rule.onAllNodesWithText("Opiumwet")[0].performClick()
      waitForText("Artikel 1", substring = true)
      println("[run] tapped \"Opiumwet\" in the dossier Strafrecht; the law's first lines:")
      texts(root).flatMap { it.lines() }.filter { it.isNotBlank() }.take(8).forEach { println("[run]   $it") }
      screenshot(root, "Opiumwet")
    }

    /** The writing part: the letter list's menu Settings opens MainActivity at its settings; closing them shows the transliterator. */
    private fun typeAWord(list: Activity) {
      shadowOf(list).clickMenuItem(R.id.action_settings)
      val intent = shadowOf(list).nextStartedActivity
      val writer = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
      println("[run] the letter list's menu Settings opened ${intent.component?.className} at its settings; Close leads to the transliterator")
      waitForText(writer.getString(R.string.pref_header_output))
      rule.onNodeWithContentDescription(writer.getString(R.string.close)).performClick()
      rule.waitUntil(30_000) { rule.onAllNodesWithTag("input").fetchSemanticsNodes().isNotEmpty() }
      rule.onNodeWithTag("input").performTextInput("mundo")
      fun output() = rule.onAllNodesWithTag("output").fetchSemanticsNodes().firstOrNull()
        ?.config?.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()
      rule.waitUntil(30_000) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        output().isNotEmpty()
      }
      println("[run] typed \"mundo\"; the transliterator writes: ${output()}")
      screenshot(writer.window.decorView, "MainActivity")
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
