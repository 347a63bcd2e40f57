/*
 * Runs emoji processing on an EditText as its text changes, through the emoji2 c singleton.
 * onTextChanged reads the state that c.b().d() reports. On 1 it processes the inserted range in
 * place. On 0 or 3 it registers a lazily created init callback; when c later calls that callback's
 * b(), the whole editable is reprocessed. setEnabled unregisters any such callback on every
 * change, and on re-enabling it reprocesses at once.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.c;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {

    public final EditText editText;
    public boolean enabled;
    public final boolean fallbackEnabled;
    /**
     * Created on first need and reused afterwards, so repeated registrations and the removal in
     * setEnabled all refer to one object.
     */
    public c.e initCallback;
    public int maxEmojiCount;
    public int metadataFlags;

    public static class EditTextInitCallback extends c.e {
        /**
         * A weak reference, so a pending callback does not keep the EditText alive; if the view
         * has been collected, reprocess receives null and returns.
         */
        public final Reference<EditText> editTextRef;

        public EditTextInitCallback(EditText editText) {
            this.editTextRef = new WeakReference(editText);
        }

        @Override // androidx.emoji2.text.c.e
        public void b() {
            super.b();
            EmojiTextWatcher.reprocess(this.editTextRef.get(), 1);
        }
    }

    public EmojiTextWatcher(EditText editText, boolean addEmojiCompatMetadataExtractor) {
        // Integer.MAX_VALUE puts no practical limit on the emoji count passed to c.r.
        this.maxEmojiCount = Integer.MAX_VALUE;
        this.metadataFlags = 0;
        this.editText = editText;
        this.fallbackEnabled = addEmojiCompatMetadataExtractor;
        this.enabled = true;
    }

    public static void reprocess(EditText editText, int loadState) {
        // Work happens only in state 1 with an attached view. The selection is read before c.b().o
        // rewrites the editable, then passed with it to gu0.b.
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            c.b().o(editable);
            gu0.b(editable, selectionStart, selectionEnd);
        }
    }

    public final c.e getInitCallback() {
        if (this.initCallback == null) {
            this.initCallback = new EditTextInitCallback(this.editText);
        }
        return this.initCallback;
    }

    public final boolean shouldSkip() {
        // Skips when disabled, or when fallback is off and c.h() is false.
        return !this.enabled || !(this.fallbackEnabled || c.h());
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence str, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // The check before <= count ignores edits that shrink the text. For example, typing one
        // character gives before 0 and count 1, so it passes, while a deletion fails. Processing
        // then covers start to start + count, the inserted range.
        if (!this.editText.isInEditMode() && !shouldSkip() && before <= count && (sequence instanceof Spannable)) {
            int emojiReplaceStrategy = c.b().d();
            if (emojiReplaceStrategy == 0) {
                c.b().s(getInitCallback());
            } else if (emojiReplaceStrategy == 1) {
                c.b().r((Spannable) sequence, start, start + count, this.maxEmojiCount, this.metadataFlags);
            } else if (emojiReplaceStrategy == 3) {
                c.b().s(getInitCallback());
            }
        }
    }

    public void setEnabled(boolean enabled2) {
        if (this.enabled != enabled2) {
            if (this.initCallback != null) {
                c.b().t(this.initCallback);
            }
            this.enabled = enabled2;
            if (enabled2) {
                reprocess(this.editText, c.b().d());
            }
        }
    }
}
