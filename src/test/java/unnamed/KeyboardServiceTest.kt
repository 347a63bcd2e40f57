/*
 * Runs the real KeyboardService and its MainKeyboardView inside a plain activity, sends synthetic
 * touches at key centres and reads what reaches an EditText. setUp hands the editor's input
 * connection to the service by reflection and then starts the input view, so key presses commit
 * into that field. Time moves only when the main looper is idled. That is how the tests hold a key
 * for a long press or a delete repeat.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodSubtype
import android.widget.EditText
import android.widget.FrameLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The input-method keyboard: the service's keyboard view typing into an editor. */
@RunWith(RobolectricTestRunner::class)
class KeyboardServiceTest {
  private lateinit var service: KeyboardService
  private lateinit var view: MainKeyboardView
  private lateinit var field: EditText

  @Before
  fun setUp() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    service = Robolectric.setupService(KeyboardService::class.java)
    // The service's own input view. The tests read its keyboard, preview placer and more-keys
    // panel.
    view = service.onCreateInputView() as MainKeyboardView
    field = EditText(activity)
    val root = FrameLayout(activity)
    root.addView(field)
    // Placing the keyboard in the activity's hierarchy attaches it to a window, which the preview
    // test asserts. It spans the width below the field.
    root.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    activity.setContentView(root)
    val info = EditorInfo()
    // the editor's connection, as the system hands it to the input method when the field is focused
    ReflectionHelpers.setField(service, "mStartedInputConnection", field.onCreateInputConnection(info))
    // Called after the connection is in place, so the view starts for this editor.
    service.onStartInputView(info, false)
    idle()
  }

  /**
   * The default of 0 runs only tasks already due. A positive value advances the clock and runs
   * timed messages, such as long-press and repeat.
   */
  private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

  /**
   * Key coordinates are relative to the keyboard, so the view's padding is added. For example, a
   * key at x 0 with width 100 and left padding 8 is hit at x 58.
   */
  private fun keyCenter(code: Int): Pair<Float, Float> {
    val key = view.keyboard!!.getKey(code)!!
    return (key.x + key.width / 2f + view.paddingLeft) to (key.y + key.height / 2f + view.paddingTop)
  }

  private fun touch(action: Int, at: Pair<Float, Float>, downTime: Long) {
    // Down and up share downTime so they form one gesture. The event time is the current uptime.
    val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, at.first, at.second, 0)
    view.dispatchTouchEvent(event)
    event.recycle()
  }

  private fun tap(code: Int) {
    val at = keyCenter(code)
    val down = SystemClock.uptimeMillis()
    touch(MotionEvent.ACTION_DOWN, at, down)
    // A 30 ms hold stays far below the 400 ms repeat start and the 1000 ms hold that opens more
    // keys.
    idle(30)
    touch(MotionEvent.ACTION_UP, at, down)
    idle()
  }

  @Test
  fun tappingAKeyCommitsItsText() {
    tap('h'.code)
    tap('o'.code)
    tap(' '.code)
    assertEquals("ho ", field.text.toString())
  }

  @Test
  fun aPressedKeyShowsItsPreviewInTheWindow() {
    val at = keyCenter('h'.code)
    val down = SystemClock.uptimeMillis()
    touch(MotionEvent.ACTION_DOWN, at, down)
    idle(10)
    val placer = view.drawingPreviewPlacerView
    assertTrue(placer.isAttachedToWindow)
    // The preview's first child is a TextView with the pressed key's label.
    assertEquals("h", (placer.getChildAt(0) as android.widget.TextView).text.toString())
    touch(MotionEvent.ACTION_UP, at, down)
    idle()
  }

  @Test
  fun longPressShowsTheMoreKeysAndLiftingTypesOne() {
    val at = keyCenter('e'.code)
    val down = SystemClock.uptimeMillis()
    touch(MotionEvent.ACTION_DOWN, at, down)
    idle(1000)
    assertTrue(view.isMoreKeysPanelShowing)
    touch(MotionEvent.ACTION_UP, at, down)
    idle()
    assertFalse(view.isMoreKeysPanelShowing)
    // The assertion accepts any of the listed variants of e, so it does not depend on which one
    // the panel selects on lift.
    assertTrue(field.text.toString(), field.text.toString() in setOf("3", "é", "è", "ë", "ê"))
  }

  @Test
  fun holdingDeleteRepeatsAndATapDeletesOne() {
    field.setText("abcdefgh")
    field.setSelection(8)
    // Code -5 is the delete key. A short tap removes exactly one character.
    tap(-5)
    assertEquals("abcdefg", field.text.toString())

    val at = keyCenter(-5)
    val down = SystemClock.uptimeMillis()
    touch(MotionEvent.ACTION_DOWN, at, down)
    // starts after 400 ms, then one every 50 ms
    idle(560)
    touch(MotionEvent.ACTION_UP, at, down)
    idle(500)
    // Repeats at 400, 450, 500 and 550 ms give up to four deletions within a 560 ms hold. Keeping
    // 1 to 4 of the seven characters tolerates small timing drift.
    assertTrue(field.text.toString(), field.text.length in 1..4)
  }

  @Test
  fun shiftTypesOneCapitalThenLowerCase() {
    tap(-1)
    // After shift, the keyboard holds a key for 'A' labelled "A".
    assertEquals("A", view.keyboard!!.getKey('A'.code)!!.text)
    tap('A'.code)
    // After one capital the layout is lower case again, so the 'b' key is found.
    tap('b'.code)
    assertEquals("Ab", field.text.toString())
  }

  @Test
  fun symbolsKeySwitchesLayouts() {
    // Code -2 is the "?123" key. The first tap reaches the digits and the second returns to
    // letters.
    assertEquals("?123", view.keyboard!!.getKey(-2)!!.text)
    tap(-2)
    tap('1'.code)
    tap(-2)
    tap('q'.code)
    assertEquals("1q", field.text.toString())
  }

  @Test
  fun spacebarShowsTheSubtypeLanguageWhileSeveralInputMethodsAreOn() {
    assertEquals(0, view.langOnSpacebarFormatType)
    val imm = service.getSystemService(InputMethodManager::class.java)
    // Two enabled input methods are enough for the view to report several.
    shadowOf(imm).setEnabledInputMethodInfoList(listOf(
      InputMethodInfo("com.example.a", "com.example.a.Ime", "A", null),
      InputMethodInfo("com.example.b", "com.example.b.Ime", "B", null)))
    shadowOf(imm).setCurrentInputMethodSubtype(
      InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale("nl_NL").setSubtypeMode("keyboard").build())
    // Restarting the input view makes it read the shadow's enabled methods and current subtype.
    service.onStartInputView(EditorInfo(), false)
    assertTrue(view.hasMultipleEnabledImesOrSubtypes)
    assertEquals(2, view.langOnSpacebarFormatType)
    // Format 2 labels the spacebar with the subtype locale's own name, here Nederlands for nl_NL.
    assertEquals("Nederlands", view.keyboard!!.getLanguageLabel(view.langOnSpacebarFormatType))
    // drawing the spacebar with a language format set
    view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)))
  }
}
