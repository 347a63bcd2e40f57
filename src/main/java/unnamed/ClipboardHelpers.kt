package unnamed

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import net.lorbetix.nederlandsewet.R

/**
 * Appends [text] to the current clipboard contents and optionally shows a
 * snackbar offering to undo the append.
 *
 * @param text the text to append.
 * @param v the view to use for showing the snackbar.
 * @param showSnackbar whether to show a snackbar at all.
 */
fun appendToClipboard(
    text: CharSequence,
    v: View,
    activity: Activity,
    showSnackbar: Boolean) {
  // Only the first clip item is read. prevText stays null for an empty clipboard or for a first
  // item with no text.
  val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
  val clip = clipboard.primaryClip
  val prevText: CharSequence? =
      if (clip != null && clip.itemCount > 0) clip.getItemAt(0).text else null
  appendAndShowSnackbar(
      prevText,
      text,
      clipboard,
      showSnackbar,
      v
  ) {
    // Undo writes back the text from before the append, and does nothing if there was none.
    onUndoReplace(
        prevText,
        v,
        activity,
        it)
  }
}

/**
 * Copy text to the clipboard and show a snackbar.
 *
 * @param text the text to copy.
 * @param v the view to use for showing the snackbar.
 * @param showSnackbar whether to show a snackbar at all.
 */
fun copyToClipboard(
    text: CharSequence,
    v: View?,
    activity: Activity,
    showSnackbar: Boolean) {
  val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
  // The old contents must be read before setText below replaces them, or the append action would
  // repeat the new text.
  var prevText: CharSequence? = null
  val clip = clipboard.primaryClip
  if (clip != null && clip.itemCount > 0) {
    clip.getItemAt(0).let {
        item -> prevText = item.text
    }
  }
  ClipboardUtils.setText(clipboard, "Copied text", text)
  if (v != null && showSnackbar) {
    showCopiedSnackbar(v, activity, text, prevText, clipboard)
  }
}

/**
 * Creates and launches snackbar indicating the [text] was copied.
 *
 * @param v the view to use for showing the snackbar.
 * @param text the text that was copied to the clipboard.
 * @param previousText the clipboard contents before copying.
 * @param clipboard the clipboard system service.
 */
fun showCopiedSnackbar(
    v: View,
    activity: Activity,
    text: CharSequence,
    previousText: CharSequence?,
    clipboard: ClipboardManager) {
  val snackbar = Snackbar.make(
      v,
      copiedMessage(activity, text),
      Snackbar.LENGTH_LONG
  )
  // Appending is offered only when there was earlier text to append to.
  if (previousText != null)
    snackbar.setAction(R.string.append) {
        onAppendClick(
          previousText,
          text,
          clipboard,
          v,
          activity,
          it)
    }.also { snackbar2 ->
      snackbar2.setActionTextColor(Color.WHITE)
    }
  snackbar.show()
}

/**
 * Handles the 'append' action of the snackbar shown after copying.
 *
 * @param it the view.
 * @param previousText the clipboard contents before copying.
 * @param text the text that was copied to the clipboard.
 * @param clipboard the clipboard system service.
 * @param v the view to use for showing the snackbar.
 */
fun onAppendClick(
    previousText: CharSequence?,
    text: CharSequence,
    clipboard: ClipboardManager,
    v: View,
    activity: Activity,
    it: View?
) {
  appendAndShowSnackbar(
      previousText,
      text,
      clipboard,
      true,
      v
  ) {
    onUndoReplace(
        previousText,
        v,
        activity,
        it)
  }
}

/** Restores [previousText] to the clipboard, if there was any. */
fun onUndoReplace(
    previousText: CharSequence?,
    v: View,
    activity: Activity,
    it: View?
) {
  // Null means there is nothing to restore. No snackbar is shown, so undoing doesn't open yet
  // another one.
  copyToClipboard(
      previousText ?: return,
      v,
      activity,
      false)
}

/**
 * Appends [text] to the current clipboard contents (stored separately in
 * [previousText]) and shows a snackbar with [listener] as the action for
 * undo.
 */
fun appendAndShowSnackbar(
    previousText: CharSequence?,
    text: CharSequence,
    clipboard: ClipboardManager,
    showSnackbar: Boolean,
    v: View,
    listener: View.OnClickListener) {
  // The capacity matches the joined length. "ab" then "cd" gives a capacity of 4 and the text
  // "abcd".
  val sb = if (previousText != null) {
    StringBuilder(previousText.length + text.length)
        .append(previousText)

  } else {
    StringBuilder(text.length)
  }
  sb.append(text)
  ClipboardUtils.setText(clipboard, "Copied text", sb)
  if (showSnackbar) {
    Snackbar.make(
        v,
        "Appended \"$text\" to clipboard:\n$sb",
        Snackbar.LENGTH_LONG
    ).apply {
      // Without earlier text the undo listener would restore nothing, so no action is added.
      if (previousText != null)
        setAction(R.string.undo, listener).also {
            snackbar2 -> snackbar2.setActionTextColor(Color.WHITE)
        }
    }.show()
  }
}

/**
 * Creates and returns a message to use for a snackbar notification after
 * copying to the clipboard.
 *
 * @param text the text that was copied.
 * @return the message to show.
 */
fun copiedMessage(activity: Activity, text: CharSequence): String {
  return formatCopiedMessage(activity.resources, text)
}

fun formatCopiedMessage(res: Resources, text: CharSequence): String {
  // The resource string must hold a format specifier for the copied text.
  return String.format(res.getString(R.string.copied_x_to_clipboard), text)
}

fun convertShort(id: Short): PreferenceFlag {
  return PreferenceFlagFactory.createFlag(id)
}

/** Text attached to shared images: the app name and its website. */
fun shareCaption(ctx: Context): String {
  val subdomain = SiteConfig.subdomain()
  return ctx.getString(R.string.app_name) + "\nhttps://" + subdomain + ".lawsite.example/"
}

/**
 * Renders [view] into a bitmap using the given colors, then restores its
 * text colors and leaves it with a transparent background.
 */
fun renderTextView(view: TextView, textColor: Int, backgroundColor: Int): Bitmap {
  val bitmap = renderToBitmap(view)
  val canvas = Canvas(bitmap)
  // The whole state list is saved, not just the current color, so the colors for every state come
  // back afterwards.
  val textColors: ColorStateList = view.textColors
  view.setTextColor(textColor)
  view.setBackgroundColor(backgroundColor)
  view.draw(canvas)
  view.setTextColor(textColors)
  // The background ends up transparent, not as it was before the call.
  view.setBackgroundResource(android.R.color.transparent)
  return bitmap
}

fun ColorScheme.shareTextView(view: TextView, ctx: Context): Boolean {
  return shareTextView(view, textColor, backgroundColor, ctx)
}

fun shareView(view: View, backgroundColor: Int, ctx: Context): Boolean {
  captureWithBackground(view, backgroundColor).share(ctx)
  return true
}

fun shareTextView(view: TextView, textColor: Int, backgroundColor: Int, ctx: Context): Boolean {
  renderTextView(view, textColor, backgroundColor).share(ctx)
  return true
}

fun ColorScheme.shareView(view: View, ctx: Context): Boolean {
  return shareView(view, backgroundColor, ctx)
}

fun Bitmap.share(ctx: Context) {
  shareImage(this, ctx, "net.lorbetix.nederlandsewet.fileprovider", shareCaption(ctx))
}
