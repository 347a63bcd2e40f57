package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.os.SystemClock;
import android.text.InputType;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.List;
import java.util.Locale;

import net.lorbetix.nederlandsewet.R;

/**
 * The app's input method (the keyboard the keyboard help explains; found by the package
 * "net.lorbetix.nederlandsewet"): shows MainKeyboardView with the letters or symbols keyboard of
 * the current subtype, wires its pointer trackers and timers, and turns keys into edits of the
 * editor. Settings (SharedPreferences "keyboard"): space_slide (slide on space moves the cursor),
 * delete_slide (slide on delete selects what to delete), language_on_spacebar.
 */
public class KeyboardService extends InputMethodService implements KeyboardActionListener, CodeHandler, SettingsProvider, ItemStatus {
    private MainKeyboardView keyboardView;
    private GestureTracker gestureTracker;
    private Keyboard keyboard;
    private KeyboardSettings settings;
    private int layoutRes = R.xml.kbd_qwerty;
    private boolean shifted;
    private boolean shiftLocked;
    private long lastShiftTime;
    private boolean backToLettersAfterSlide;
    private int slideAnchor = -1;
    private int slideSelection;

    @Override
    public void onCreate() {
        super.onCreate();
        settings = new KeyboardSettings(this);
    }

    @Override
    public View onCreateInputView() {
        MainKeyboardView view = (MainKeyboardView) getLayoutInflater().inflate(R.layout.input_view, null);
        GestureTracker tracker = new GestureTracker(this, view);
        PointerTrackerHandler timers = new PointerTrackerHandler(getMainLooper(), view, view.getIgnoreAltCodeKeyTimeout(), view.getGestureRecognitionUpdateTime());
        tracker.setTimers(timers);
        tracker.setKeyVisuals(view);
        tracker.setStrokeParams(view.getPtp());
        tracker.setRecognitionParams(view.getGrp());
        tracker.setDrawingParams(view.getGdp());
        // The tracker is set before the listener, which the view also hands to the tracker.
        view.setTimerHandler(timers);
        view.setGestureTracker(tracker);
        view.setKeyboardActionListener(this);
        view.setPointerTrackerProvider(tracker);
        view.setMoreKeysPanelController(view);
        if (!view.getHasDistinctMultitouch()) {
            view.setMNonDistinctMultitouchHelper(new TouchDispatcher(this, view, view.getNeedsProximateMoveHack()));
        }
        keyboardView = view;
        gestureTracker = tracker;
        loadKeyboard();
        return view;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        int cls = info.inputType & InputType.TYPE_MASK_CLASS;
        layoutRes = (cls == InputType.TYPE_CLASS_NUMBER || cls == InputType.TYPE_CLASS_PHONE || cls == InputType.TYPE_CLASS_DATETIME) ? R.xml.kbd_symbols : R.xml.kbd_qwerty;
        shifted = false;
        shiftLocked = false;
        slideAnchor = -1;
        slideSelection = 0;
        loadKeyboard();
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        if (keyboardView != null) {
            PointerTrackerHandler timers = keyboardView.getTimerHandler();
            if (timers != null) {
                timers.cancelAllMessages();
            }
            MoreKeysPanel panel = keyboardView.getMoreKeysPanel();
            if (panel != null) {
                panel.dismiss();
            }
        }
        super.onFinishInputView(finishingInput);
    }

    @Override
    protected void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        super.onCurrentInputMethodSubtypeChanged(subtype);
        loadKeyboard();
    }

    /** The keyboard of the current layout and subtype, with the spacebar language when several languages are on. */
    private void loadKeyboard() {
        if (keyboardView == null) {
            return;
        }
        InputMethodSubtype subtype = inputMethodManager().getCurrentInputMethodSubtype();
        Locale locale = subtype != null && !subtype.getLocale().isEmpty()
                ? Locale.forLanguageTag(subtype.getLocale().replace('_', '-'))
                : getResources().getConfiguration().getLocales().get(0);
        keyboard = Keyboard.inflate(this, layoutRes, getResources().getDisplayMetrics().widthPixels, locale);
        keyboard.setShifted(shifted);
        keyboardView.setKeyboardAndInvalidate(keyboard);
        boolean multiple = count() > 1 || inputMethodManager().getEnabledInputMethodList().size() > 1;
        keyboardView.setHasMultipleEnabledImesOrSubtypes(multiple);
        keyboardView.setLangOnSpacebarFormatType(!multiple || !isVisible() ? 0 : (languageIsShared(locale) ? 1 : 2));
    }

    /** Whether another enabled subtype has this language (then the full locale name is shown). */
    private boolean languageIsShared(Locale locale) {
        int same = 0;
        for (InputMethodSubtype s : enabledSubtypes()) {
            if (Locale.forLanguageTag(s.getLocale().replace('_', '-')).getLanguage().equals(locale.getLanguage())) {
                same++;
            }
        }
        return same > 1;
    }

    private List<InputMethodSubtype> enabledSubtypes() {
        InputMethodManager imm = inputMethodManager();
        for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
            if (info.getPackageName().equals(getPackageName())) {
                return imm.getEnabledInputMethodSubtypeList(info, true);
            }
        }
        return java.util.Collections.emptyList();
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private SharedPreferences prefs() {
        return getSharedPreferences("keyboard", Context.MODE_PRIVATE);
    }

    public Keyboard getKeyboard() {
        return keyboard;
    }

    // SettingsProvider and ItemStatus: the settings the pointer trackers read

    @Override
    public KeyboardSettings getSettings() {
        return settings;
    }

    /** Space slide (moving the cursor by sliding on the spacebar). */
    @Override
    public boolean isEnabled() {
        return prefs().getBoolean("space_slide", false);
    }

    /** Language on the spacebar. */
    @Override
    public boolean isVisible() {
        return prefs().getBoolean("language_on_spacebar", true);
    }

    /** Number of enabled subtypes (keyboard languages) of this input method. */
    @Override
    public int count() {
        return enabledSubtypes().size();
    }

    @Override
    public int getRepeatDelay() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public boolean isBackspaceSlideEnabled() {
        return prefs().getBoolean("delete_slide", true);
    }

    // KeyboardActionListener and CodeHandler: keys become edits

    @Override
    public CodeHandler getCodeHandler() {
        return this;
    }

    @Override
    public void onCodeInput(int code, int x, int y, boolean isKeyRepeat) {
        InputConnection ic = getCurrentInputConnection();
        switch (code) {
            case -1:
                toggleShift();
                return;
            case -2:
                layoutRes = layoutRes == R.xml.kbd_qwerty ? R.xml.kbd_symbols : R.xml.kbd_qwerty;
                loadKeyboard();
                return;
            case -10:
                if (!switchToNextInputMethod(false)) {
                    inputMethodManager().showInputMethodPicker();
                }
                return;
            default:
                break;
        }
        if (ic == null) {
            return;
        }
        if (code == -5) {
            CharSequence selected = ic.getSelectedText(0);
            if (selected != null && selected.length() > 0) {
                ic.commitText("", 1);
            } else {
                ic.deleteSurroundingTextInCodePoints(1, 0);
            }
        } else if (code == 10) {
            EditorInfo info = getCurrentInputEditorInfo();
            int action = info == null ? EditorInfo.IME_ACTION_NONE : info.imeOptions & EditorInfo.IME_MASK_ACTION;
            if (action > EditorInfo.IME_ACTION_NONE && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0) {
                ic.performEditorAction(action);
            } else {
                ic.commitText("\n", 1);
            }
        } else if (code > 0) {
            ic.commitText(new String(Character.toChars(code)), 1);
            // A single shift lasts one letter; a locked shift stays.
            if (shifted && !shiftLocked && Character.isLetter(code)) {
                setShifted(false);
            }
        }
    }

    /** Shift on; a second tap within the double-tap time locks it; a tap while on turns it off. */
    private void toggleShift() {
        long now = SystemClock.uptimeMillis();
        if (shifted && !shiftLocked && now - lastShiftTime < ViewConfiguration.getDoubleTapTimeout()) {
            shiftLocked = true;
        } else if (shifted) {
            shiftLocked = false;
            setShifted(false);
        } else {
            setShifted(true);
        }
        lastShiftTime = now;
    }

    private void setShifted(boolean on) {
        shifted = on;
        if (keyboard != null) {
            keyboard.setShifted(on);
            keyboardView.invalidate();
        }
    }

    @Override
    public void onText(String text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null && text != null) {
            ic.commitText(text, 1);
        }
    }

    @Override
    public void onPress(int code, int repeatCount, boolean isSinglePointer) {
        if (repeatCount == 0 && keyboardView != null) {
            keyboardView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        }
    }

    /** A finger slid from the symbols key onto a symbol: letters come back when it is lifted. */
    @Override
    public void onRelease(int code, boolean withSliding) {
        if (code == -2 && withSliding && layoutRes == R.xml.kbd_symbols) {
            backToLettersAfterSlide = true;
        }
    }

    @Override
    public void onSlideFinished() {
        if (backToLettersAfterSlide) {
            backToLettersAfterSlide = false;
            layoutRes = R.xml.kbd_qwerty;
            loadKeyboard();
        }
    }

    @Override
    public void onNoKeyRelease() {
        onSlideFinished();
    }

    /** Action 1: long press on space or the language key shows the input method picker. */
    @Override
    public boolean supportsAction(int action) {
        if (action != 1) {
            return false;
        }
        inputMethodManager().showInputMethodPicker();
        return true;
    }

    @Override
    public boolean isBusy() {
        return gestureTracker != null && gestureTracker.isInGesture();
    }

    /** Each step left selects one more character before the cursor (right: one fewer). */
    @Override
    public void onBackspaceSlide(int steps) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        if (slideAnchor < 0) {
            ExtractedText et = ic.getExtractedText(new ExtractedTextRequest(), 0);
            if (et == null) {
                return;
            }
            slideAnchor = et.startOffset + et.selectionEnd;
            slideSelection = 0;
        }
        slideSelection = Math.max(0, Math.min(slideAnchor, slideSelection - steps));
        ic.setSelection(slideAnchor - slideSelection, slideAnchor);
    }

    @Override
    public void commitBackspaceSlide() {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null && slideSelection > 0) {
            ic.commitText("", 1);
        }
        slideAnchor = -1;
        slideSelection = 0;
    }

    @Override
    public void onMovePointer(int steps) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) {
            return;
        }
        ExtractedText et = ic.getExtractedText(new ExtractedTextRequest(), 0);
        if (et == null || et.text == null) {
            return;
        }
        int pos = Math.max(0, Math.min(et.text.length(), et.selectionEnd + steps));
        ic.setSelection(et.startOffset + pos, et.startOffset + pos);
    }

    // Gesture typing needs a main dictionary, which this keyboard has none of, so the gesture
    // enabler keeps it off and no batch input arrives; a batch that does is dropped.

    @Override
    public void onUpdateBatch(AggregatedPointers pointers) {
        // no suggestion strip to preview the word in
    }

    @Override
    public void onEndBatch(AggregatedPointers pointers) {
        // no dictionary to decode the stroke with
    }

    @Override
    public void onCancelBatch() {
        gestureTracker.setInGesture(false);
    }
}
