/*
 * Keyboard view that draws keys, including a language label on the spacebar, hands touch events to
 * key handlers, and shows key previews and more-keys panels. A Keyboard must be set through
 * setKeyboardAndInvalidate before touches are handled, because onTouchEvent returns false without
 * one. That call also re-binds the key detector, empties the more-keys cache and looks up the
 * space key. Preview placement shares two origin arrays that updateViewLocations fills in window
 * coordinates and onGeometryChanged hands to the preview placer view, which is installed into the
 * content container on attach and released on detach.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

import net.lorbetix.simplekeyboard.inputmethod.keyboard.layout.morekeys.MoreKeysKeyboardView;

public class MainKeyboardView extends BaseKeyboardView implements KeyboardViewListener, GestureTrackerProvider, MoreKeysPanelHost {

    public @Nullable PointerTrackerHandler timerHandler;
    public @NonNull TextWidthMeasurer2 keyPreviewCache;
    /**
     * Alpha from 0 to 255 for the spacebar language text; starts fully opaque and changes only
     * through setLangOnSpacebarAnimAlpha.
     */
    public int langOnSpacebarAnimAlpha;
    @Nullable
    public CharacterTile spaceKey;
    public boolean hasMultipleEnabledImesOrSubtypes;
    /**
     * Zero means drawSpacebarLanguage skips the language and may fall back to the key label.
     */
    public int langOnSpacebarFormatType;
    public float langOnSpacebarTextSize;
    public final @Nullable ObjectAnimator langOnSpacebarFadeoutAnimator;
    public final int langOnSpacebarTargetAlpha;
    public final int langOnSpacebarColor;
    public final float languageOnSpacebarTextRatio;

    public final boolean needsProximateMoveHack;
    /**
     * Built more-keys keyboards keyed by key object; weak keys let an entry go once its key is no
     * longer referenced, and setKeyboardAndInvalidate empties it because the keys belong to the
     * previous keyboard.
     */
    public final @NonNull WeakHashMap<CharacterTile, Keyboard> moreKeysKeyboardCache;
    /**
     * When set, onTouchEvent sends every event here instead of through handleMotionEvent.
     */
    public @Nullable TouchDispatcher nonDistinctMultitouchHelper;

    public @NonNull KeyboardActionListener keyboardActionListener;
    public final int languageOnSpacebarHorizontalMargin;
    public @NonNull PreviewPlacerView drawingPreviewPlacerView;
    public @NonNull GestureTracker gestureTracker;

    public final int ignoreAltCodeKeyTimeout;
    /**
     * Corrects touch coordinates; re-bound to each new keyboard in setKeyboardAndInvalidate and
     * passed to the touch handlers with every event.
     */
    public final @NonNull KeyDetector touchPositionCorrector;

    public final int gestureRecognitionUpdateTime;
    public final int keyPreviewAlpha;
    public final boolean hasDistinctMultitouch;
    public final @NonNull Paint shadowPaint;

    public final @Nullable ObjectAnimator showAnimator;
    public final @Nullable ObjectAnimator hideAnimator;

    public final @NonNull KeyPreviewController keyPreviewController;
    public final @NonNull KeyPreviewParams keyPreviewParams;
    public @NonNull TypedAttributes pointerTrackerParams;
    public @NonNull ParamSet gestureDetectionParams;
    public @NonNull GestureRecognitionParams gestureRecognitionParams;

    /**
     * Window position of this view, written by updateViewLocations and passed to the preview
     * placer and to key preview display.
     */
    public final @NonNull int[] keyboardViewOrigin;
    /**
     * Window position of previewPlacerContainer; keeps its old value while no container exists and
     * is reset to zero on detach.
     */
    public final @NonNull int[] previewPlacerOrigin;

    public final @NonNull View moreKeysKeyboardContainer;
    public final boolean centerMoreKeysPanel;
    public @Nullable PointerTrackerProvider pointerTrackerProvider;
    public @Nullable ViewGroup previewPlacerContainer;
    public MoreKeysPanel moreKeysPanel;
    public MoreKeysPanelController moreKeysPanelController;

    public MainKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Each shorter constructor fills in one more argument: this one the default style, the
        // next the styled attribute array, the next every value read from that array.
        this(context, attrs, KeyboardAttrs.MAIN_KEYBOARD_VIEW_STYLE);
    }

    public MainKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, context.obtainStyledAttributes(attrs, KeyboardStyleable.KEYBOARD_VIEW_ATTRS, defStyle, KeyboardStyles.DEFAULT_STYLE_RES));
    }

    public MainKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle, TypedArray typedArray) {
        // All attribute reads, including the parameter objects built from typedArray, happen in
        // this argument list, before the target constructor recycles the array.
        this(context, attrs, defStyle, typedArray, KeyboardAttributeReader.readGestureRecognitionUpdateTime(typedArray), KeyboardAttributeReader.readIgnoreAltCodeKeyTimeout(typedArray), KeyboardAttributeReader.readShadowAlpha(typedArray), KeyboardAttributeReader.readLangOnSpacebarColor(typedArray), KeyboardAttributeReader.readLangOnSpacebarTargetAlpha(typedArray), KeyboardAttributeReader.readFadeoutAnimatorId(typedArray), KeyboardAttributeReader.readShowAnimatorId(typedArray), KeyboardAttributeReader.readHideAnimatorId(typedArray), KeyboardAttributeReader.readMoreKeysKeyboardLayoutId(typedArray), KeyboardAttributeReader.readTouchCorrectionX(typedArray), KeyboardAttributeReader.readTouchCorrectionY(typedArray), KeyboardAttributeReader.readLanguageOnSpacebarTextRatio(typedArray), KeyboardAttributeReader.readCenterMoreKeysPanel(typedArray), new TypedAttributes(typedArray), new ParamSet(typedArray), new GestureRecognitionParams(typedArray), new KeyPreviewParams(typedArray));
    }

    public MainKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle, TypedArray typedArray, int gestureRecognitionUpdateTime, int ignoreAltCodeKeyTimeout, int shadowAlpha, int langOnSpacebarColor, int langOnSpacebarTargetAlpha, int fadeoutAnimatorId, int showAnimatorId, int hideAnimatorId, int moreKeysKeyboardLayoutId, float touchCorrectionX, float touchCorrectionY, float languageOnSpacebarTextRatio, boolean centerMoreKeysPanel, TypedAttributes pointerTrackerParams, ParamSet paramSet, GestureRecognitionParams gestureRecognitionParams, KeyPreviewParams keyPreviewParams) {
        super(context, attrs, defStyle);
        Resources resources = getResources();
        this.keyboardActionListener = EmptyKeyboardActionListener.INSTANCE;
        this.gestureTracker = EmptyGestureTracker.INSTANCE;
        this.needsProximateMoveHack = HardwareUtils.needsProximateMoveHack(resources);
        this.keyPreviewCache = TextWidthMeasurer.INSTANCE;
        this.moreKeysKeyboardCache = new WeakHashMap<>();
        this.languageOnSpacebarHorizontalMargin = (int) getResources().getDimension(KeyboardDimens.LANGUAGE_ON_SPACEBAR_HORIZONTAL_MARGIN);
        this.drawingPreviewPlacerView = new PreviewPlacerView(context);
        this.hasDistinctMultitouch = getContext().getPackageManager().hasSystemFeature("android.hardware.touchscreen.multitouch.distinct");
        // Every value was already read by the delegating constructor; the array must not be read
        // after it is recycled.
        typedArray.recycle();
        this.pointerTrackerParams = pointerTrackerParams;
        this.gestureDetectionParams = paramSet;
        this.gestureRecognitionParams = gestureRecognitionParams;
        Paint paint = new Paint();
        // setColor also sets the alpha channel, so setAlpha has to follow it for shadowAlpha to
        // take effect while the color part stays.
        paint.setColor(-16777216);
        paint.setAlpha(shadowAlpha);
        this.shadowPaint = paint;
        LayoutInflater from = LayoutInflater.from(getContext());
        this.langOnSpacebarAnimAlpha = 255;
        this.keyPreviewAlpha = 255;
        this.touchPositionCorrector = new KeyDetector(touchCorrectionX, touchCorrectionY);
        this.gestureRecognitionUpdateTime = gestureRecognitionUpdateTime;
        this.ignoreAltCodeKeyTimeout = ignoreAltCodeKeyTimeout;
        this.keyboardViewOrigin = new int[]{0, 0};
        this.previewPlacerOrigin = new int[]{0, 0};
        this.keyPreviewParams = keyPreviewParams;
        this.keyPreviewController = new KeyPreviewController(keyPreviewParams);
        // Inflated once with no parent and reused for every more-keys panel that
        // createMoreKeysPanel shows.
        View inflate = from.inflate(moreKeysKeyboardLayoutId, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(moreKeysKeyboardLayoutId, null)");
        this.moreKeysKeyboardContainer = inflate;
        // An id of 0 makes loadAnimator return null, so each of these animators is optional.
        this.showAnimator = loadAnimator(showAnimatorId);
        this.hideAnimator = loadAnimator(hideAnimatorId);
        this.centerMoreKeysPanel = centerMoreKeysPanel;
        this.langOnSpacebarFadeoutAnimator = loadAnimator(fadeoutAnimatorId);
        this.languageOnSpacebarTextRatio = languageOnSpacebarTextRatio;
        this.langOnSpacebarColor = langOnSpacebarColor;
        this.langOnSpacebarTargetAlpha = langOnSpacebarTargetAlpha;
    }

    /**
     * Bit 0 of i selects the default: with i = 1, as in onAttachedToWindow, the passed view is
     * replaced by drawingPreviewPlacerView; any non-null obj throws.
     */
    public static ViewGroup installPreviewPlacerView$default(MainKeyboardView mainKeyboardView, PreviewPlacerView previewPlacerView, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: installPreviewPlacerView");
        } else if ((i & 1) != 0) {
            previewPlacerView = mainKeyboardView.drawingPreviewPlacerView;
        }
        return mainKeyboardView.findContentContainer(previewPlacerView);
    }

    @Override
    public void onDrawKey(@NonNull CharacterTile key, @NonNull Canvas canvas, @NonNull Paint paint, @NonNull KeyDrawParams params) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(params, "params");
        // Applied before the base drawing so the key itself is drawn with keyPreviewAlpha.
        if (KeyUtils.shouldModulateAlpha(key)) {
            params.setAlpha(this.keyPreviewAlpha);
        }
        super.onDrawKey(key, canvas, paint, params);
        // After the base drawing, kind -10 gets its label drawn here, kind 32 (the value also used
        // to look up spaceKey) goes to drawSpacebarLanguage, and other kinds get nothing more.
        int kind = key.getKind();
        if (kind != -10) {
            if (kind == 32) {
                drawSpacebarLanguage(paint, key, canvas, params);
                return;
            }
            return;
        }
        drawKeyLabel(key, canvas, paint, params);
    }

    /**
     * With hardware acceleration the preview is shown at once; otherwise a key repeat is scheduled
     * on the timer handler after the long-press delay, and nothing happens when no handler is set.
     */
    public final void scheduleLongPress(CharacterTile key) {
        if (isHardwareAccelerated()) {
            this.keyPreviewController.setPreviewShown(key, true);
            return;
        }
        PointerTrackerHandler timerHandler = getTimerHandler();
        if (timerHandler != null) {
            timerHandler.scheduleKeyRepeat(key, this.keyPreviewParams.getLongPressDelay());
        }
    }

    /**
     * Hides the preview and invalidates the key so it redraws without it.
     */
    public final void cancelLongPress(CharacterTile key) {
        this.keyPreviewController.setPreviewShown(key, false);
        invalidateKey(key);
    }

    public final void drawSpacebarLanguage(Paint paint, CharacterTile key, Canvas canvas, KeyDrawParams params) {
        Keyboard keyboard = getKeyboard();
        if (getLangOnSpacebarFormatType() != 0 && keyboard != null) {
            // With a format type set, the subtype language is drawn instead of the key label.
            drawLanguageOnSpacebar(key, canvas, paint, keyboard, getLangOnSpacebarFormatType(), getLangOnSpacebarTextSize(), getLangOnSpacebarColor(), getLangOnSpacebarAnimAlpha(), getMLanguageOnSpacebarHorizontalMargin());
            return;
        }
        // The plain label is drawn only for the spacebar when several IMEs or subtypes are
        // enabled; other keys here get nothing extra.
        if (KeyUtils.isSpacebar(key) && getHasMultipleEnabledImesOrSubtypes()) {
            drawKeyLabel(key, canvas, paint, params);
        }
    }

    /**
     * Returns the cached keyboard for this key if present; otherwise builds one through
     * keyboardActionListener, held as a KeyboardBuilder, and caches only non-null results so a
     * failed build is retried next time.
     */
    public final Keyboard createMoreKeysKeyboard(CharacterTile key, TileSpan[] moreKeySpecs) {
        boolean singleKeyPanel;
        MoreKeysKeyboard moreKeysKeyboard;
        WeakHashMap<CharacterTile, Keyboard> weakHashMap = this.moreKeysKeyboardCache;
        Object obj = weakHashMap.get(key);
        if (obj != null) {
            return (Keyboard) obj;
        }
        // A single-key panel needs previews on, a non-modifier key, exactly one more-key spec and
        // a positive preview limit; e.g. one spec with limit 3 gives true, two specs give false.
        if (!this.keyPreviewParams.isPreviewEnabled() || KeyUtils.isModifierKey(key) || moreKeySpecs.length != 1 || this.keyPreviewParams.getPreviewLimit() <= 0) {
            singleKeyPanel = false;
        } else {
            singleKeyPanel = true;
        }
        KeyboardBuilder keyboardBuilder = this.keyboardActionListener;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Keyboard currentKeyboard = getKeyboard();
        if (currentKeyboard != null) {
            MoreKeysKeyboard build = keyboardBuilder.build(context, key, currentKeyboard, singleKeyPanel, this.keyPreviewParams, getKeyDrawParams());
            if (build == null) {
                moreKeysKeyboard = null;
            } else {
                weakHashMap.put(key, build);
                moreKeysKeyboard = build;
            }
            return moreKeysKeyboard;
        }
        // With no current keyboard this throws a NullPointerException.
        throw null;
    }

    /**
     * Only coordinates that CoordinateUtils accepts go through the key detector; others come back
     * unchanged.
     */
    public final int adjustX(int x) {
        return CoordinateUtils.isCorrectableCoordinate(x) ? this.touchPositionCorrector.correctX(x) : x;
    }

    public final int adjustY(int y) {
        return CoordinateUtils.isCorrectableCoordinate(y) ? this.touchPositionCorrector.correctY(y) : y;
    }

    /**
     * Moves the preview placer into the view the log calls the content view, found under the root
     * view by a fixed resource id, and returns that container; logs and returns null when the root
     * or content view is missing.
     */
    @Nullable
    public ViewGroup findContentContainer(@NonNull PreviewPlacerView previewPlacerView) {
        Intrinsics.checkNotNullParameter(previewPlacerView, "previewPlacer");
        View rootView = getRootView();
        if (rootView == null) {
            Log.e("BEMainKeyboardView", "Cannot find root view");
            return null;
        }
        ViewGroup contentView = (ViewGroup) rootView.findViewById(16908290);
        if (contentView == null) {
            Log.e("BEMainKeyboardView", "Cannot find content view");
            return null;
        }
        // A view can have only one parent, so addView would throw if the placer were still
        // attached elsewhere, as after an earlier attach.
        if (previewPlacerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) previewPlacerView.getParent()).removeView(previewPlacerView);
        }
        contentView.addView(previewPlacerView);
        return contentView;
    }

    /**
     * An id of 0 means no animator. A loaded animator that is not an ObjectAnimator is dropped as
     * null; a kept one targets this view so its property changes apply here.
     */
    public final ObjectAnimator loadAnimator(int animatorId) {
        ObjectAnimator objectAnimator;
        if (animatorId == 0) {
            return null;
        }
        Animator loadAnimator = AnimatorInflater.loadAnimator(getContext(), animatorId);
        if (loadAnimator instanceof ObjectAnimator) {
            objectAnimator = (ObjectAnimator) loadAnimator;
        } else {
            objectAnimator = null;
        }
        if (objectAnimator == null) {
            return null;
        }
        objectAnimator.setTarget(this);
        return objectAnimator;
    }

    /**
     * Returns false, leaving the event unconsumed, when there is no provider or it has no handler
     * for the event.
     */
    public final boolean handleMotionEvent(MotionEvent event) {
        PointerTrackerProvider pointerTrackerProvider = this.pointerTrackerProvider;
        TouchKeyHandler touchKeyHandler = null;
        if (pointerTrackerProvider != null) {
            touchKeyHandler = pointerTrackerProvider.getHandler(event);
        }
        if (touchKeyHandler == null) {
            return false;
        }
        // While a more-keys panel shows, an event for a handler with no active stroke is consumed
        // without dispatch when the gesture tracker's phase is 1.
        if (isMoreKeysPanelShowing() && !touchKeyHandler.hasActiveStroke() && TouchDispatchers.getPhase(getGestureTracker()) == 1) {
            return true;
        }
        touchKeyHandler.handleMotionEvent(event, this.touchPositionCorrector);
        return true;
    }

    public final void updateViewLocations() {
        // Both origins are window coordinates, so they can be subtracted to place a preview
        // relative to the placer.
        getLocationInWindow(this.keyboardViewOrigin);
        View view = this.previewPlacerContainer;
        if (view != null) {
            view.getLocationInWindow(this.previewPlacerOrigin);
        }
    }

    public final void updateKeyPreview(CharacterTile characterTile) {
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) {
            return;
        }
        KeyPreviewParams previewParams = this.keyPreviewParams;
        // With previews on, geometry and origins are refreshed first so the preview lands at the
        // key's current window position.
        if (previewParams.isPreviewEnabled()) {
            onGeometryChanged();
            updateViewLocations();
            KeyPreviewController previewController = this.keyPreviewController;
            TextWidthMeasurer2 previewCache = getKeyPreviewCache();
            Intrinsics.checkNotNull(characterTile);
            keyboard.prepareForDrawing();
            previewController.showKeyPreview(previewCache, characterTile, null, getKeyDrawParams(), this.keyboardViewOrigin, this.previewPlacerOrigin, this.drawingPreviewPlacerView, getScaleY(), isHardwareAccelerated());
            return;
        }
        // With previews off, the Y offset becomes minus the keyboard height passed through
        // UnitConverter.toPixels; e.g. 300 gives -300.
        previewParams.setYOffset(-UnitConverter.toPixels(keyboard.getKeyboardHeight()));
    }

    @Override
    public void onDismissAll() {
    }

    @Override
    public void onTouchHandlerChanged(@Nullable TouchKeyHandler touchKeyHandler) {
        onGeometryChanged();
    }

    public final ParamSet getGdp() {
        return this.gestureDetectionParams;
    }

    public final int getGestureRecognitionUpdateTime() {
        return this.gestureRecognitionUpdateTime;
    }

    @Override
    public GestureTracker getGestureTracker() {
        return this.gestureTracker;
    }

    public final GestureRecognitionParams getGrp() {
        return this.gestureRecognitionParams;
    }

    public final boolean getHasDistinctMultitouch() {
        return this.hasDistinctMultitouch;
    }

    public boolean getHasMultipleEnabledImesOrSubtypes() {
        return this.hasMultipleEnabledImesOrSubtypes;
    }

    public final int getIgnoreAltCodeKeyTimeout() {
        return this.ignoreAltCodeKeyTimeout;
    }

    public TextWidthMeasurer2 getKeyPreviewCache() {
        return this.keyPreviewCache;
    }

    public int getLangOnSpacebarAnimAlpha() {
        return this.langOnSpacebarAnimAlpha;
    }

    public final int getLangOnSpacebarColor() {
        return this.langOnSpacebarColor;
    }

    public final ObjectAnimator getLangOnSpacebarFadeoutAnimator() {
        return this.langOnSpacebarFadeoutAnimator;
    }

    public int getLangOnSpacebarFormatType() {
        return this.langOnSpacebarFormatType;
    }

    public final int getLangOnSpacebarTargetAlpha() {
        return this.langOnSpacebarTargetAlpha;
    }

    public float getLangOnSpacebarTextSize() {
        return this.langOnSpacebarTextSize;
    }

    public final PreviewPlacerView getMDrawingPreviewPlacerView() {
        return this.drawingPreviewPlacerView;
    }

    public int getMLanguageOnSpacebarHorizontalMargin() {
        return this.languageOnSpacebarHorizontalMargin;
    }

    public final float getMLanguageOnSpacebarTextRatio() {
        return this.languageOnSpacebarTextRatio;
    }

    public final WeakHashMap<CharacterTile, Keyboard> getMMoreKeysKeyboardCache$keyboardng_release() {
        return this.moreKeysKeyboardCache;
    }

    public TouchDispatcher getMNonDistinctMultitouchHelper() {
        return this.nonDistinctMultitouchHelper;
    }

    public final CharacterTile getMSpaceKey$keyboardng_release() {
        return this.spaceKey;
    }

    @Override
    public MoreKeysPanel getMoreKeysPanel() {
        return this.moreKeysPanel;
    }

    public MoreKeysPanelController getMoreKeysPanelController() {
        return this.moreKeysPanelController;
    }

    public final boolean getNeedsProximateMoveHack() {
        return this.needsProximateMoveHack;
    }

    public final PointerTrackerProvider getPointerTrackerProvider() {
        return this.pointerTrackerProvider;
    }

    public final TypedAttributes getPtp() {
        return this.pointerTrackerParams;
    }

    public PointerTrackerHandler getTimerHandler() {
        return this.timerHandler;
    }

    @Override
    public void onAnimationStateChanged(int state) {
        ObjectAnimator showAnimator = this.showAnimator;
        ObjectAnimator hideAnimator = this.hideAnimator;
        if (showAnimator != null && hideAnimator != null) {
            if (state == 0) {
                AnimatorUtils.playSequentially(showAnimator, hideAnimator);
            } else if (state == 1) {
                AnimatorUtils.playSequentially(hideAnimator, showAnimator);
            }
        }
    }

    @Override
    public void onKeyDeselected(@Nullable CharacterTile characterTile, boolean shouldSchedule) {
        if (characterTile != null) {
            characterTile.deselect();
            invalidateKey(characterTile);
            if (!KeyUtils.isModifierKey(characterTile)) {
                if (shouldSchedule) {
                    scheduleLongPress(characterTile);
                } else {
                    cancelLongPress(characterTile);
                }
            }
        }
    }

    @Override
    public void onGeometryChanged() {
        updateViewLocations();
        this.drawingPreviewPlacerView.setKeyboardViewGeometry(this.keyboardViewOrigin);
    }

    @Override
    public MoreKeysPanel createMoreKeysPanel(CharacterTile key, TouchKeyHandler handler) {
        if (key == null) {
            return null;
        }
        TileSpan[] spans = key.getSpans();
        MoreKeysKeyboardView moreKeysKeyboardView = null;
        if (spans == null) {
            return null;
        }
        Keyboard moreKeysKeyboard = createMoreKeysKeyboard(key, spans);
        if (moreKeysKeyboard == null) {
            return null;
        }

        View view = this.moreKeysKeyboardContainer.findViewById(KeyboardIds.MORE_KEYS_KEYBOARD_VIEW);
        Intrinsics.checkNotNullExpressionValue(view, "mMoreKeysKeyboardContain\u2026.more_keys_keyboard_view)");
        moreKeysKeyboardView = (MoreKeysKeyboardView) view;
        moreKeysKeyboardView.setKeyboardAndInvalidate(moreKeysKeyboard);
        this.moreKeysKeyboardContainer.measure(-2, -2);
        int[] coordinates = new int[]{0, 0};
        // handler must be non-null here, since its coordinates may center the panel.
        Intrinsics.checkNotNull(handler);
        handler.getCoordinates(coordinates);
        boolean showsKeyPreview = this.keyPreviewParams.isPreviewEnabled() && !KeyUtils.isModifierKey(key);
        // Panel center x is the key's middle when centering is off or a key preview shows, e.g. x
        // 100 and width 40 give 120; otherwise the center of the handler's coordinates.
        int centerOf = (!this.centerMoreKeysPanel || showsKeyPreview) ? key.getX() + (key.getWidth() / 2) : PointMath.centerOf(coordinates);
        // Panel y is the key's top plus the preview offset plus the panel height in pixels.
        int previewOffset = key.getY() + this.keyPreviewParams.getPreviewOffset() + UnitConverter.toPixels(moreKeysKeyboard.getMoreKeysPanelHeight());
        MoreKeysPanelController controller = getMoreKeysPanelController();
        // Without a controller the panel is built and returned but never shown.
        if (controller != null) {
            moreKeysKeyboardView.showMoreKeysPanel(this, this.previewPlacerContainer, controller, centerOf, previewOffset, this.keyboardActionListener);
        }
        return moreKeysKeyboardView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The container stays null if the root or content view was not found; updateViewLocations
        // then leaves previewPlacerOrigin alone.
        this.previewPlacerContainer = installPreviewPlacerView$default(this, null, 1, null);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared before the base detach so no later updateViewLocations measures a container from
        // the old window.
        this.previewPlacerContainer = null;
        this.previewPlacerOrigin[0] = 0;
        this.previewPlacerOrigin[1] = 0;
        super.onDetachedFromWindow();
        this.drawingPreviewPlacerView.removeAllViews();
    }

    @Override
    @SuppressLint({ "ClickableViewAccessibility" })
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        TouchDispatcher touchDispatcher = getMNonDistinctMultitouchHelper();
        if (getKeyboard() == null) {
            return false;
        }
        if (touchDispatcher != null) {
            PointerTrackerHandler timerHandler = getTimerHandler();
            if (event.getPointerCount() > 1 && timerHandler != null && timerHandler.hasUpdatePending()) {
                timerHandler.cancelUpdates();
            }
            touchDispatcher.onTouchEvent(event, this.touchPositionCorrector);
            return true;
        }
        return handleMotionEvent(event);
    }

    @Override
    public boolean isMoreKeysPanelShowing() {
        // False when no panel has been set.
        MoreKeysPanel moreKeysPanel = getMoreKeysPanel();
        if (moreKeysPanel != null) {
            return moreKeysPanel.isShowing();
        }
        return false;
    }

    @Override
    public void onKeySelected(@Nullable CharacterTile characterTile, boolean shouldHide) {
        // The key must be non-null; shouldHide on a non-modifier key also updates its preview.
        Intrinsics.checkNotNull(characterTile);
        characterTile.select();
        invalidateKey(characterTile);
        if (shouldHide && !KeyUtils.isModifierKey(characterTile)) {
            updateKeyPreview(characterTile);
        }
    }

    public final void setGdp(ParamSet gestureDetectionParams) {
        Intrinsics.checkNotNullParameter(gestureDetectionParams, "<set-?>");
        this.gestureDetectionParams = gestureDetectionParams;
    }

    public void setGestureTracker(GestureTracker gestureTracker) {
        Intrinsics.checkNotNullParameter(gestureTracker, "<set-?>");
        this.gestureTracker = gestureTracker;
    }

    public final void setGrp(GestureRecognitionParams gestureRecognitionParams) {
        Intrinsics.checkNotNullParameter(gestureRecognitionParams, "<set-?>");
        this.gestureRecognitionParams = gestureRecognitionParams;
    }

    public void setHasMultipleEnabledImesOrSubtypes(boolean hasMultipleEnabledImesOrSubtypes) {
        this.hasMultipleEnabledImesOrSubtypes = hasMultipleEnabledImesOrSubtypes;
    }

    public void setKeyPreviewCache(TextWidthMeasurer2 keyPreviewCache) {
        Intrinsics.checkNotNullParameter(keyPreviewCache, "<set-?>");
        this.keyPreviewCache = keyPreviewCache;
    }

    /**
     * Null becomes the empty listener, so keyboardActionListener never holds null; the gesture
     * tracker current at this call gets the same listener, while one set later through
     * setGestureTracker does not.
     */
    public final void setKeyboardActionListener(KeyboardActionListener listener) {
        if (listener == null) {
            listener = EmptyKeyboardActionListener.INSTANCE;
        }
        this.keyboardActionListener = listener;
        getGestureTracker().setKeyboardActionListener(listener);
    }

    @Override
    public void setKeyboardAndInvalidate(Keyboard kb) {
        Intrinsics.checkNotNullParameter(kb, "kb");
        PointerTrackerHandler timerHandler = getTimerHandler();
        if (timerHandler != null) {
            timerHandler.cancelAllMessages();
        }
        super.setKeyboardAndInvalidate(kb);
        this.touchPositionCorrector.setKeyboard(kb, -(float) getPaddingLeft(), -getPaddingTop() + getVerticalCorrection());
        TouchDispatchers.setKeyDetector(getGestureTracker(), this.touchPositionCorrector);
        this.moreKeysKeyboardCache.clear();
        this.spaceKey = kb.getKey(32);
        setLangOnSpacebarTextSize(kb.getMostCommonKeyHeight() * this.languageOnSpacebarTextRatio);
    }

    /**
     * Read by drawSpacebarLanguage on the next draw; this setter does not invalidate the view.
     */
    public void setLangOnSpacebarAnimAlpha(int langOnSpacebarAnimAlpha) {
        this.langOnSpacebarAnimAlpha = langOnSpacebarAnimAlpha;
    }

    /**
     * Any non-zero value turns on language drawing in drawSpacebarLanguage once a keyboard is set.
     */
    public void setLangOnSpacebarFormatType(int langOnSpacebarFormatType) {
        this.langOnSpacebarFormatType = langOnSpacebarFormatType;
    }

    public void setLangOnSpacebarTextSize(float langOnSpacebarTextSize) {
        this.langOnSpacebarTextSize = langOnSpacebarTextSize;
    }

    public final void setMDrawingPreviewPlacerView(PreviewPlacerView drawingPreviewPlacerView) {
        Intrinsics.checkNotNullParameter(drawingPreviewPlacerView, "<set-?>");
        this.drawingPreviewPlacerView = drawingPreviewPlacerView;
    }

    public void setMNonDistinctMultitouchHelper(TouchDispatcher nonDistinctMultitouchHelper) {
        this.nonDistinctMultitouchHelper = nonDistinctMultitouchHelper;
    }

    public final void setMSpaceKey$keyboardng_release(CharacterTile spaceKey) {
        this.spaceKey = spaceKey;
    }

    @Override
    public void setMoreKeysPanel(MoreKeysPanel moreKeysPanel) {
        this.moreKeysPanel = moreKeysPanel;
    }

    public void setMoreKeysPanelController(MoreKeysPanelController moreKeysPanelController) {
        this.moreKeysPanelController = moreKeysPanelController;
    }

    public final void setPointerTrackerProvider(PointerTrackerProvider pointerTrackerProvider) {
        this.pointerTrackerProvider = pointerTrackerProvider;
    }

    public final void setPtp(TypedAttributes pointerTrackerParams) {
        Intrinsics.checkNotNullParameter(pointerTrackerParams, "<set-?>");
        this.pointerTrackerParams = pointerTrackerParams;
    }

    /**
     * Without a handler, scheduleLongPress under software rendering does nothing and onTouchEvent
     * skips its update cancel.
     */
    public void setTimerHandler(PointerTrackerHandler timerHandler) {
        this.timerHandler = timerHandler;
    }
}
