/*
 * Tracks one pointer on an on-screen keyboard and turns its touch events into key presses and
 * releases, repeat and long-press timers, popup panels, backspace slides and batch gesture input.
 * handleMotionEvent routes the events: a down goes to handleStrokeStart, which installs the key
 * detector and picks the first key; each move goes through handleStrokeMove to handleTouchDown and
 * handleKeyPress; an up goes to finishTouch and endTouch, which send the key. All trackers share
 * the gesture tracker from gestureContext, which holds the timers, the pointer queue, key visuals,
 * the action listener, the in-gesture flag and the list of trackers. The keyboard field is set
 * only by updateKeyDetector, so a down must come before any key highlighting that reads it.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class TouchKeyHandler implements KeyTracker, BatchInputTarget, TimerTarget {
   public final SettingsProvider settings;
   public final GestureTrackerProvider gestureContext;
   public final BogusMoveEventDetector bogusMoveDetector;
   public final GestureStrokeRecognizer strokeRecognizer;
   public final GestureStrokeDrawer strokeDrawer;
   public final int pointerId;
   /**
    * Popup panel opened by a long press; while it is set, moves and the up go to the panel instead
    * of normal key handling.
    */
   public PopupPanel activeStroke;
   /**
    * Whether the stroke recognizer receives this pointer's points; it is set on a down and cleared
    * by cancelStroke and endTouch.
    */
   public boolean active;
   public final boolean hasStrokeSupport;
   public boolean gestureAccepted;
   public long downTime;
   public int pointerIndex;
   /**
    * Set when the detector or keyboard changes; tryKeyPress returns and clears it, so callers look
    * the key up again after a press.
    */
   public boolean pendingKeyRepeat;
   public int touchX;
   public int touchY;
   public final int[] coords;
   public KeyDetector keyDetector;
   public long lastTouchTime;
   public CharacterTile currentKey;
   public int currentX;
   public int currentY;
   /**
    * Both strokeState and scrollPosition are set to the down x in handleKeyAt; scrollPosition is
    * the origin for backspace slides.
    */
   public int strokeState;
   /**
    * When true, sliding onto another key makes that key current; otherwise leaving the key ends
    * tracking.
    */
   public boolean inputBlocked;
   public int scrollPosition;
   /**
    * Code of the key being auto-repeated, or -1; endTouch uses it to skip one more press on
    * release.
    */
   public int lastKeyCode;
   /**
    * Set when the first key slid off is a modifier; it widens hysteresis, triples repeat delays
    * and triggers onSlideFinished on release.
    */
   public boolean sliding;
   /**
    * Becomes true once a key has been slid off; after that, modifier keys send no press, release
    * or text.
    */
   public boolean keySelected;
   /**
    * Set by cancelTracking when no popup is open; moves are then ignored and the release sends no
    * key.
    */
   public boolean cancelled;
   /**
    * A quarter of the key pitch: a width of 100 plus a gap of 8 gives (int)(108 * 0.25) = 27.
    */
   public int slideThreshold;
   public Keyboard keyboard;

   public TouchKeyHandler(SettingsProvider settings, GestureTrackerProvider gestureContext, BogusMoveEventDetector bogusMoveDetector, int pointerId, GestureRecognitionParams gestureStrokeRecognitionParams, ParamSet gestureStrokeDrawingParams) {
      super();
      this.settings = settings;
      this.gestureContext = gestureContext;
      this.bogusMoveDetector = bogusMoveDetector;
      this.pointerId = pointerId;
      this.strokeRecognizer = new GestureStrokeRecognizer(pointerId, gestureStrokeRecognitionParams);
      this.strokeDrawer = new GestureStrokeDrawer(gestureStrokeDrawingParams);
      // Until updateKeyDetector installs a real detector on the first down, this placeholder
      // detector has no keyboard.
      this.keyDetector = new KeyDetector(0.0F, 0.0F, 3, null);
      this.coords = new int[]{0, 0};
      this.lastKeyCode = -1;
      this.hasStrokeSupport = this.hasActiveStroke();
   }

   // Takes the recognition and drawing params from the gesture tracker when their mask bits (16, 32) are set.
   public TouchKeyHandler(SettingsProvider settings, GestureTrackerProvider gestureContext, BogusMoveEventDetector bogusMoveDetector, int pointerId, GestureRecognitionParams recognitionParams, ParamSet drawingParams, int defaultsMask, DefaultConstructorMarker marker) {
      // handleMotionEvent passes mask 48 (16 | 32) so that new trackers take both parameter sets
      // from the shared gesture tracker.
      this(settings, gestureContext, bogusMoveDetector, pointerId,
              (defaultsMask & 16) != 0 ? gestureContext.getGestureTracker().getRecognitionParams() : recognitionParams,
              (defaultsMask & 32) != 0 ? gestureContext.getGestureTracker().getDrawingParams() : drawingParams);
   }

   @Override
   public void startBatchUpdate() {
      TimerController timers = this.gestureContext.getGestureTracker().getTimers();
      if (timers != null) {
         timers.startBatchUpdateTimer(this);
      }

   }

   @Override
   public long getLastTouchTime() {
      return this.lastTouchTime;
   }

   @Override
   public long getDownTime() {
      return this.downTime;
   }

   @Override
   public void cancelLongPressTracking() {
      TouchTrackerUtils.cancelLongPressOfAll(this.gestureContext.getGestureTracker());
      this.notifyStrokeBegin();
   }

   /**
    * The touch ends at the last recorded point; cancelling afterwards keeps later events for this
    * pointer from sending keys.
    */
   @Override
   public void forceRelease(long eventTime) {
      this.endTouch(this.getTouchX(), this.getTouchY(), eventTime);
      this.cancelTracking();
   }

   @Override
   public void cancelTracking() {
      // While a popup panel is open, tracking is not cancelled, so the panel keeps receiving moves
      // and the up.
      if (!this.hasActiveStroke()) {
         this.cancelled = true;
      }
   }

   @Override
   public void setDownTime(long eventTime) {
      this.downTime = eventTime;
   }

   @Override
   public void setStrokeState(int direction) {
      this.strokeState = direction;
   }

   @Override
   public void setScrollPosition(int dx) {
      this.scrollPosition = dx;
   }

   @Override
   public int getScrollPosition() {
      return this.scrollPosition;
   }

   @Override
   public boolean isModifierPressed() {
      CharacterTile tile = this.currentKey;
      return tile != null && KeyExtensions.isModifier(tile);
   }

   @Override
   public int getPointerIndex() {
      return this.pointerIndex;
   }

   @Override
   public void setPointerIndex(int id) {
      this.pointerIndex = id;
   }

   @Override
   public int getStrokeState() {
      return this.strokeState;
   }

   @Override
   public void setGestureAccepted(boolean isLang) {
      this.gestureAccepted = isLang;
   }

   /**
    * The observer is notified first and pending batch timers are stopped; points reach the
    * listener only if tracking was not cancelled.
    */
   @Override
   public void onUpdateBatchInput(AggregatedPointers aggregatedPointers, long eventTime) {
      BatchInputObserver observer = this.gestureContext.getGestureTracker().getBatchObserver();
      if (observer != null) {
         observer.onBatchInput(eventTime);
      }

      TimerController timers = this.gestureContext.getGestureTracker().getTimers();
      if (timers != null) {
         timers.cancelBatchUpdateTimers();
      }

      if (!this.cancelled) {
         this.getKeyboardActions().onUpdateBatch(aggregatedPointers);
      }
   }

   @Override
   public void onEndBatchInput(AggregatedPointers aggregatedPointers, long eventTime) {
      this.getKeyboardActions().onEndBatch(aggregatedPointers);
   }

   public boolean isGestureAccepted() {
      return this.gestureAccepted;
   }

   public void reset() {
      this.notifyStrokeReset();
   }

   public int getTouchX() {
      return this.touchX;
   }

   public void setTouchX(int x) {
      this.touchX = x;
   }

   public int getTouchY() {
      return this.touchY;
   }

   public void setTouchY(int y) {
      this.touchY = y;
   }

   public void setLastTouchTime(long time) {
      this.lastTouchTime = time;
   }

   public final CharacterTile getCurrentKey() {
      return this.currentKey;
   }

   /**
    * Returns the key so callers can assign and store it in one step.
    */
   public final CharacterTile setCurrentKey(CharacterTile key, int x, int y) {
      this.currentKey = key;
      this.currentX = x;
      this.currentY = y;
      return key;
   }

   /**
    * Used on a down: it stores the point, tells the bogus-move detector about the down, and then
    * looks up and stores the key.
    */
   public final CharacterTile keyAt(int x, int y) {
      PointMath.set(this.coords, x, y);
      this.bogusMoveDetector.onDownKey();
      CharacterTile key = this.lookupKey(x, y);
      return this.setCurrentKey(key, x, y);
   }

   public final CharacterTile keyAtCurrent(int x, int y) {
      CharacterTile key = this.lookupKey(x, y);
      return key;
   }

   public final CharacterTile lookupKey(int x, int y) {
      // The distance moved from the previous touch point must be reported before the touch point
      // is overwritten below.
      this.bogusMoveDetector.onMoveKey(Geometry.distance(x, y, this.getTouchX(), this.getTouchY()));
      this.setTouchX(x);
      this.setTouchY(y);
      return this.keyDetector.detectHitKey(x, y);
   }

   /**
    * Unlike lookupKey, this changes no touch position and reports nothing to the bogus-move
    * detector.
    */
   public final CharacterTile findKeyAt(int x, int y) {
      return this.keyDetector.detectHitKey(x, y);
   }

   public final void getCoordinates(int[] outCoords) {
      PointMath.set(outCoords, this.getTouchX(), this.getTouchY());
   }

   /**
    * Only the space key (code 32) with an enabled item status qualifies; keyIndex receives the
    * touch x passed from handleTouchDown through tryHandleSpecialKey.
    */
   public final boolean tryStartLongPress(CharacterTile tile, int keyIndex) {
      ItemStatus plusButtonStatus = this.settings.getSettings().getItemStatus();
      if (!this.isRepeatable(tile, plusButtonStatus)) {
         return false;
      } else {
         int longPressDelay = this.settings.getSettings().getItemStatus().getRepeatDelay();
         SpaceSlide.start(this, this.getKeyboardActions(), longPressDelay, keyIndex);
         return true;
      }
   }

   /**
    * Releases queued pointers older than this one; cancelLongPress below releases every queued
    * pointer.
    */
   public final void scheduleLongPress(long eventTime) {
      gestureContext.getGestureTracker().getPointerQueue().releaseOlderThan(this, eventTime);
   }

   public final void cancelLongPress(long eventTime) {
      gestureContext.getGestureTracker().getPointerQueue().releaseAll(eventTime);
   }

   public final void recordStroke(long eventTime) {
      strokeRecognizer.addDownEvent(eventTime, this);
   }

   /**
    * Points are ignored unless recognition is active for this pointer; a point the recognizer
    * rejects cancels the stroke on all trackers.
    */
   public final void handleStrokePoint(int x, int y, long eventTime, boolean addToPath, CharacterTile characterTile) {
      if (!active) {
         return;
      } else {
         if (strokeRecognizer.addPoint(x, y, eventTime, addToPath, this)) {
            strokeDrawer.addDrawingPoint(x, y, strokeRecognizer.getElapsedTime(eventTime));
            // Once a popup panel is open, the point is only drawn and cannot start or extend a
            // gesture.
            if (hasActiveStroke()) {
               return;
            }

            // A gesture starts only when none is running, the point lies on a letter key, and the
            // recognizer reports a gesture start.
            if (!gestureContext.getGestureTracker().isInGesture() && characterTile != null && Character.isLetter(characterTile.getKind()) && strokeRecognizer.isGestureStart(this)) {
               gestureContext.getGestureTracker().setInGesture(true);
            }

            if (gestureContext.getGestureTracker().isInGesture()) {
               if (characterTile != null) {
                  // Historical points arrive with a null key and therefore never trigger a batch
                  // update; only the live point does.
                  strokeRecognizer.tryUpdateBatch(eventTime, this);
               }

               onStrokeEnded();
            }
         } else {
            cancelStroke();
         }

      }
   }

   public final void onStrokeEnded() {
   }

   /**
    * Clears the shared in-gesture flag and tells the listener the batch was cancelled only if a
    * gesture had actually begun.
    */
   public final void cancelStroke() {
      TouchTrackerUtils.cancelAllTrackers(gestureContext.getGestureTracker());
      active = false;
      if (gestureContext.getGestureTracker().isInGesture()) {
         this.gestureContext.getGestureTracker().setInGesture(false);
         this.getKeyboardActions().onCancelBatch();
      }
   }

   /**
    * During a gesture, the key is deselected and left unpressed; otherwise the new key, the
    * previous key and the hysteresis decide between switching keys, taking the first key, or
    * leaving all keys.
    */
   public final void handleKeyPress(int x, int y, long eventTime, CharacterTile currentKey) {
      CharacterTile tile = keyAtCurrent(x, y);
      if (isStrokeEnabled()) {
         handleStrokePoint(x, y, eventTime, true, tile);
         if (gestureContext.getGestureTracker().isInGesture()) {
            this.currentKey = null;
            setKeyPressed(currentKey, true);
            return;
         }
      }

      if (tile != null) {
         // Mask 8 makes the hysteresis check compare against the currentKey field, which
         // handleTouchDown passes in as the currentKey argument.
         if (currentKey != null && isNewKeyInRangeDefault(this, x, y, tile, null, 8, null)) {
            handleKeyDown(tile, x, y, eventTime, currentKey);
         } else if (currentKey == null) {
            handleStrokeKey(tile, x, y);
         }
      } else if (currentKey != null && isNewKeyInRangeDefault(this, x, y, tile, null, 8, null)) {
         handleKeyTap(currentKey, x, y);
      }

      if (sliding) {
         KeyVisualController visuals = gestureContext.getGestureTracker().getKeyVisuals();
         if (visuals != null) {
            visuals.setSlidingTracker(this);
         }
      }

   }

   /**
    * If the press changed the layout, the key under the point is looked up again before it becomes
    * current.
    */
   public final void handleStrokeKey(CharacterTile newKey, int x, int y) {
      if (tryMoveSlide(newKey, 0)) {
         newKey = keyAtCurrent(x, y);
      }

      setCurrentKey(newKey, x, y);
      if (!cancelled) {
         tryKeyPreview(newKey);
         updateStrokeKeys(newKey);
      }
   }

   public final boolean isStrokeReady() {
      TimerController stroke = gestureContext.getGestureTracker().getTimers();
      // Reports whether the typing timer is running, which gates alt-code substitution.
      return stroke.isTyping();
   }

   public final void updateStrokeKeys(CharacterTile key) {
      if (key == null) {
         return;
      }

      // The alt code is used only when the key has an alt code for typing and the typing timer is
      // running.
      boolean drawFlag = KeyExtensions.hasAltCodeWhileTyping(key) && isStrokeReady();
      requireStrokeHandler().showPressed(key, true);
      if (KeyExtensions.isShift(key)) {
         Keyboard currentKeyboard = this.keyboard;
         // For a shift key, every other shift key is redrawn with false, so only the touched one
         // shows as pressed.
         for (CharacterTile tile : currentKeyboard.getShiftKeys()) {
            if (tile != key) {
               requireStrokeHandler().showPressed(tile, false);
            }
         }
      }

      if (drawFlag) {
         CharacterTile characterTile;
         int kindDraw = KeyExtensions.getAltCode(key);

         Keyboard currentKeyboard = this.keyboard;
         characterTile = currentKeyboard.getKey(kindDraw);
         if (characterTile != null) {
            requireStrokeHandler().showPressed(characterTile, false);
         }

         Keyboard currentKeyboard2 = this.keyboard;
         // Other keys sharing the same alt code are also redrawn, so the key set shows one
         // consistent state.
         for (CharacterTile altTile : currentKeyboard2.getAltCodeKeys()) {
            if (altTile != key && KeyExtensions.getAltCode(altTile) == kindDraw) {
               requireStrokeHandler().showPressed(altTile, false);
            }
         }
      }
   }

   /**
    * Mirrors updateStrokeKeys, but calls showReleased and passes the pressed flag only for the key
    * itself.
    */
   public final void setKeyPressed(CharacterTile key, boolean pressed) {
      if (key == null) {
         return;
      }

      requireStrokeHandler().showReleased(key, pressed);
      if (KeyExtensions.isShift(key)) {
         Keyboard currentKeyboard = this.keyboard;
         for (CharacterTile tile : currentKeyboard.getShiftKeys()) {
            if (tile != key) {
               requireStrokeHandler().showReleased(tile, false);
            }
         }
      }

      if (KeyExtensions.hasAltCodeWhileTyping(key)) {
         CharacterTile characterTile;
         int kindDraw = KeyExtensions.getAltCode(key);

         Keyboard currentKeyboard = this.keyboard;
         characterTile = currentKeyboard.getKey(kindDraw);
         if (characterTile != null) {
            requireStrokeHandler().showReleased(characterTile, false);
         }

         Keyboard currentKeyboard2 = this.keyboard;
         for (CharacterTile altTile : currentKeyboard2.getAltCodeKeys()) {
            if (altTile != key && KeyExtensions.getAltCode(altTile) == kindDraw) {
               requireStrokeHandler().showReleased(altTile, false);
            }
         }
      }
   }

   /**
    * The previous key is released first; then the finger either moves to the new key or the touch
    * ends here.
    */
   public final void handleKeyDown(CharacterTile key, int x, int y, long eventTime, CharacterTile previousKey) {
      handleKeyRelease(previousKey);
      handleFlickKey(key);
      if (inputBlocked) {
         handleStrokeKey(key, x, y);
      } else {
         // With several pointers down and no older modifier in the queue, this pointer is finished
         // at once.
         if (getActivePointerCount() > 1 && !isLongPressPending()) {
            finishTouch(x, y, eventTime);
         }

         cancelTracking();
         setKeyPressed(previousKey, true);
      }

   }

   public final void handleKeyTap(CharacterTile key, int x, int y) {
      handleKeyRelease(key);
      if (inputBlocked) {
         setCurrentKey(null, x, y);
      } else {
         cancelTracking();
      }

   }

   /**
    * key must not be null, because its code is read; both callers pass a key they have already
    * checked.
    */
   public final void handleKeyRelease(CharacterTile key) {
      setKeyPressed(key, true);
      notifyKeyState(key, key.getKind(), true);
      markKeyActive(key);
      notifyStrokeReset();
   }

   public final void markKeyActive(CharacterTile key) {
      if (!isKeySelected()) {
         // sliding is decided only by the first key slid off during a touch, because keySelected
         // stays set until resetKeyState.
         sliding = KeyExtensions.isModifier(key);
      }

      setKeySelected(true);
   }

   public final void handleFlickKey(CharacterTile key) {
      // Starts repeat mode 1 for a repeat key, but only before any key has been slid off.
      if (key != null && KeyExtensions.isRepeatKey(key) && !isKeySelected()) {
         dispatchRepeat(1);
      }

   }

   /**
    * The long-press timer is stopped first; nothing happens if a popup is already open, a
    * backspace slide is running, or the listener is busy.
    */
   public final void handleLongPress() {
      notifyStrokeBegin();
      if (!hasActiveStroke() && !isGestureAccepted() && !getKeyboardActions().isBusy()) {
         CharacterTile key = currentKey;
         if (key == null) {
            return;
         } else {
            KeyboardActionListener keyActions = getKeyboardActions();
            TileSpan[] popupKeys = key.getSpans();
            PopupPanel stroke = null;
            if (popupKeys != null && KeyExtensions.hasSinglePopupKey(key)) {
               TileSpan firstPopupKey = popupKeys[0];
               // A key with a single popup key types that key at once, without a panel. Tracking
               // ends first, so lifting the finger does not type the key itself as well.
               finishKeyInput();
               keyActions.onPress(firstPopupKey.code, 0, getActivePointerCount() == 1);
               CodeHandlers.send(keyActions.getCodeHandler(), keyActions, -1, -1, firstPopupKey.code, false);
               keyActions.onRelease(firstPopupKey.code, false);
               return;
            }

            final int kindDraw = key.getKind();
            // For codes -10 and 32, when the listener supports action 1, the key is released
            // without opening a panel.
            if ((kindDraw == -10 || kindDraw == 32) && keyActions.supportsAction(1)) {
               finishKeyInput();
               keyActions.onRelease(kindDraw, false);
            } else {
               setKeyPressed(key, false);
               KeyVisualController visuals = gestureContext.getGestureTracker().getKeyVisuals();
               if (visuals != null) {
                  stroke = visuals.openPopupPanel(key, this);
               }

               PopupPanel selection = stroke;
               if (stroke != null) {
                  // The panel receives a down at the current touch point, converted to its own
                  // coordinates, so the same finger drives it.
                  selection.onDown(selection.translateX(getTouchX()), selection.translateY(getTouchY()), pointerId, SystemClock.uptimeMillis());
                  activeStroke = selection;
               }
            }
         }
      }
   }

   /**
    * Runs on ACTION_CANCEL and tears down the gesture, the trackers, the pointer queue, the key
    * highlight and any panel.
    */
   public final void endStrokeTimeout(long eventTime) {
      cancelStroke();
      TouchTrackerUtils.cancelAllTrackers(gestureContext.getGestureTracker());
      cancelLongPress(eventTime);
      finishStroke();
   }

   public final void handleStrokeMove(int x, int y, long eventTime, MotionEvent event) {
      int pointerIndex;
      if (!cancelled) {
         if (isStrokeEnabled() && event != null) {
            // Historical samples are added for the recognizer only, with addToPath false and no
            // key, before the live point is handled.
            pointerIndex = event.findPointerIndex(pointerId);
            int historySize = event.getHistorySize();
            for (int historyIndex = 0; historyIndex < historySize; ++historyIndex) {
               addHistoricalPoint(event, pointerIndex, historyIndex);
            }
         }

         PopupPanel stroke = activeStroke;
         // Without an open panel, the move goes through key handling; with one, it goes to the
         // panel and only updates the touch position.
         if (stroke == null || !hasActiveStroke()) {
            handleTouchDown(x, y, eventTime);
         } else {
            stroke.onMove(stroke.translateX(x), stroke.translateY(y), pointerId, eventTime);
            keyAtCurrent(x, y);
            if (sliding) {
               KeyVisualController visuals = gestureContext.getGestureTracker().getKeyVisuals();
               if (visuals != null) {
                  visuals.setSlidingTracker(this);
               }
            }
         }
      }

   }

   /**
    * Called for each move: a space long press or a backspace slide takes over first; otherwise the
    * move is treated as normal key movement.
    */
   public final void handleTouchDown(int x, int y, long eventTime) {
      CharacterTile key = currentKey;
      if (!tryHandleSpecialKey(key, x)) {
         handleKeyPress(x, y, eventTime, key);
      }

   }

   public final void handleStrokeStart(int x, int y, long eventTime, KeyDetector keyDetector) {
      updateKeyDetector(keyDetector);
      TypedAttributes strokeData = gestureContext.getGestureTracker().getStrokeParams();
      // Before the stroke parameters' alignment time, a down does no key handling at all; if it
      // also lies within padding distance of the last point, tracking is cancelled.
      if (strokeData != null && eventTime < strokeData.getAlignment()) {
         if (Geometry.distance(x, y, getTouchX(), getTouchY()) < strokeData.getPadding()) {
            cancelTracking();
            return;
         }
      } else {
         CharacterTile tile = this.findKeyAt(x, y);
         this.bogusMoveDetector.onActualDown(x, y);
         boolean isLongPressTile = tile != null && KeyExtensions.isModifier(tile);
         // A down on a modifier key releases every pointer waiting in the queue.
         if (isLongPressTile) {
            cancelLongPress(eventTime);
         }

         this.addToQueue();
         this.handleKeyAt(x, y);
         if (isStrokeEnabled()) {
            Keyboard currentKeyboard = this.keyboard;
            if (currentKeyboard != null) {
               // Gesture detection starts with this down on a keyboard that supports it.
               this.active = currentKeyboard.checkGestureSupport();
               if (this.active) {
                  this.recordStroke(eventTime);
               }
               return;
            }
            // Recognition stays off when no keyboard has been installed.
            this.active = false;
         }
      }

   }

   public final void addToQueue() {
      gestureContext.getGestureTracker().getPointerQueue().add(this);
   }

   public final void handleKeyAt(int x, int y) {
      CharacterTile tile = keyAt(x, y);
      TypedAttributes typedAttributes = this.getStrokeSample();

      // Sliding between keys is allowed when the stroke parameters are wrapped, when the key is a
      // modifier, or when the detector allows sliding.
      inputBlocked = typedAttributes != null && typedAttributes.isWrapped()
         || tile != null && KeyExtensions.isModifier(tile)
         || keyDetector.allowsSliding();
      // Per-touch flags are cleared before the first key is pressed, so nothing from the previous
      // touch carries over.
      this.pendingKeyRepeat = false;
      cancelled = false;
      resetKeyState();
      if (tile != null) {
         // tryMoveSlide returns true when the press changed the layout, so the key is looked up
         // again at the same point.
         if (tryMoveSlide(tile, 0)) {
            tile = keyAt(x, y);
         }

         handleFlickKey(tile);
         tryKeyPreview(tile);
         updateStrokeKeys(tile);
         // The down x becomes the origin that tryAdjustScroll measures backspace-slide steps from.
         setScrollPosition(x);
         setStrokeState(x);
         setLastTouchTime(SystemClock.elapsedRealtime());
      }

   }

   public final void resetKeyState() {
      setKeySelected(false);
      sliding = false;
      KeyVisualController strokeHandler = gestureContext.getGestureTracker().getKeyVisuals();
      if (strokeHandler != null) {
         strokeHandler.setSlidingTracker(null);
      }

   }

   public void setKeySelected(boolean selected) {
      this.keySelected = selected;
   }

   /**
    * Called with a key code; if the finger has left that key, repeating stops. Otherwise, with
    * strokeMode 1, the next step is mode 2, timed by the max-lines delay, and the key is sent as a
    * long press.
    */
   public final void handleRepeatKey(int keyIndex, int strokeMode) {
      CharacterTile tile = currentKey;
      if (tile == null || tile.getKind() != keyIndex) {
         lastKeyCode = -1;
         return;
      } else {
         lastKeyCode = keyIndex;
         dispatchRepeat(strokeMode + 1);
         tryMoveSlide(tile, strokeMode);
         dispatchKey(tile, keyIndex, currentX, currentY, SystemClock.uptimeMillis(), true);
      }
   }

   public final void finishTouch(int x, int y, long eventTime) {
      cancelBatchUpdate();
      CharacterTile tile = currentKey;
      // A modifier releases all other queued pointers; any other key releases only the older ones.
      // This pointer then leaves the queue after its touch ends.
      if (tile != null && KeyExtensions.isModifier(tile)) {
         scheduleRepeat(eventTime);
      } else {
         scheduleLongPress(eventTime);
      }

      endTouch(x, y, eventTime);
      cancelRepeat();
   }

   public final void cancelBatchUpdate() {
      TimerController timers = gestureContext.getGestureTracker().getTimers();
      if (timers != null) {
         timers.cancelBatchUpdateTimerOf(this);
      }
   }

   public final void endTouch(int x, int y, long eventTime) {
      notifyStrokeReset();
      boolean sliding = this.sliding;
      resetKeyState();
      CharacterTile tile = currentKey;
      // On a backspace key (-5) with an accepted slide, the slide is committed before the key is
      // cleared.
      if (tile != null && isGestureAccepted() && tile.getKind() == -5) {
         getKeyboardActions().commitBackspaceSlide();
      }

      currentKey = null;
      // The repeating code is kept before it is reset, so a key that already repeated is not sent
      // once more below.
      int previousKey = lastKeyCode;
      lastKeyCode = -1;
      setKeyPressed(tile, true);
      PopupPanel stroke = activeStroke;
      // An open panel receives the up unless tracking was cancelled, and it is then dismissed; no
      // key is sent.
      if (stroke != null && hasActiveStroke()) {
         if (!cancelled) {
            stroke.onUp(stroke.translateX(x), stroke.translateY(y), pointerId, eventTime);
         }

         releaseStroke();
      } else if (isGestureAccepted()) {
         setGestureAccepted(false);
      } else {
         resetKeyState();
         active = false;
         if (gestureContext.getGestureTracker().isInGesture()) {
            if (tile != null) {
               notifyKeyState(tile, tile.getKind(), true);
            }

            boolean match = strokeRecognizer.tryEndBatch(eventTime, getActivePointerCount(), this);
            // The shared in-gesture flag is cleared only when the recognizer accepts the end of
            // the batch.
            if (match) {
               gestureContext.getGestureTracker().setInGesture(false);
            }

            onStrokeEnded();
         } else if (!cancelled) {
            if (isSlidingKey(tile, previousKey)) {
               return;
            }

            // A null tile here leads to onNoKeyRelease through dispatchKeyPress.
            dispatchKeyPress(tile, currentX, currentY, eventTime);
            if (sliding) {
               repeatKey();
            }
         }
      }
   }

   public final void finishStroke() {
      notifyStrokeReset();
      setKeyPressed(currentKey, true);
      resetKeyState();
      releaseStroke();
   }

   public final void releaseStroke() {
      PopupPanel stroke = activeStroke;
      if (stroke != null) {
         stroke.dismiss();
         activeStroke = null;
      }

   }

   public final void dismissKey() {
      getKeyboardActions().onNoKeyRelease();
   }

   public final void repeatKey() {
      getKeyboardActions().onSlideFinished();
   }

   /**
    * Clears the slide state, cancels tracking, unhighlights the key and leaves the queue, so
    * lifting the finger sends nothing.
    */
   public final void finishKeyInput() {
      resetKeyState();
      cancelTracking();
      setKeyPressed(currentKey, true);
      cancelRepeat();
   }

   public final boolean isLongPressPending() {
      return gestureContext.getGestureTracker().getPointerQueue().hasModifierOlderThan(this);
   }

   public final void scheduleRepeat(long eventTime) {
      gestureContext.getGestureTracker().getPointerQueue().releaseAllExcept(this, eventTime);
   }

   public final void cancelRepeat() {
      gestureContext.getGestureTracker().getPointerQueue().remove(this);
   }

   public final void dispatchKey(CharacterTile characterTile, int defaultCode, int clickX, int clickY, long eventTime, boolean isLongPress) {
      CharacterTile key = characterTile;
      int pressedKey = defaultCode;
      boolean alt = true;
      // A modifier that was slid off sends nothing; with the alt code active, a key with alt code
      // A sends A instead of defaultCode.
      boolean selected = isKeySelected() && KeyExtensions.isModifier(key);
      if (!KeyExtensions.hasAltCodeWhileTyping(key) || !isStrokeReady()) {
         alt = false;
      }

      if (alt) {
         pressedKey = KeyExtensions.getAltCode(key);
      }

      if (!selected) {
         // Code -4 sends the key's output text, or an empty string when it has none; code -13
         // sends nothing.
         if (pressedKey == -4) {
            KeyboardActionListener actions = getKeyboardActions();
            String outputText = KeyExtensions.getOutputText(key);
            if (outputText == null) {
               outputText = "";
            }

            actions.onText(outputText);
         } else if (pressedKey != -13) {
            CodeHandler codeHandler = getKeyboardActions().getCodeHandler();
            if (codeHandler != null) {
               CodeHandlers.send(codeHandler, getKeyboardActions(), -1, -1, pressedKey, isLongPress);
            }
         }
      }

   }

   public final void dispatchKeyPress(CharacterTile key, int clickX, int clickY, long eventTime) {
      if (key == null) {
         dismissKey();
      } else {
         int keyCode = key.getKind();
         dispatchKey(key, keyCode, clickX, clickY, eventTime, false);
         notifyKeyState(key, keyCode, false);
      }

   }

   public final KeyVisualController requireStrokeHandler() {
      return gestureContext.getGestureTracker().getKeyVisuals();
   }

   public final void notifyStrokeBegin() {
      TimerController timers = gestureContext.getGestureTracker().getTimers();
      if (timers != null) {
         timers.cancelLongPressTimerOf(this);
      }

   }

   public final void notifyStrokeStep(int repeatCount, int delay) {
      TimerController timers = gestureContext.getGestureTracker().getTimers();
      if (timers != null) {
         timers.startRepeatTimer(this, repeatCount, delay);
      }

   }

   public final void notifyStrokeReset() {
      TimerController timers = gestureContext.getGestureTracker().getTimers();
      if (timers != null) {
         timers.cancelKeyTimersOf(this);
      }

   }

   public final TypedAttributes getStrokeSample() {
      return gestureContext.getGestureTracker().getStrokeParams();
   }

   public final KeyboardActionListener getKeyboardActions() {
      return gestureContext.getGestureTracker().getActionListener();
   }

   public final void cancelAllLongPress() {
      TimerController timers = gestureContext.getGestureTracker().getTimers();
      if (timers != null) {
         timers.cancelLongPressTimers();
      }
   }

   public final void tryKeyPreview(CharacterTile key) {
      cancelAllLongPress();
      if (key != null) {
         if (KeyExtensions.isLongPressEnabled(key)) {
            // Once a key has been slid off, only keys with popup spans still get a long-press
            // timer.
            if (!isKeySelected() || key.getSpans() != null) {
               int interval = getRepeatInterval(key.getKind());
               if (interval > 0) {
                  notifyStrokeShift(interval);
               }

            }
         }
      }
   }

   public final void notifyStrokeShift(int delay) {
      TimerController strokeHandler = gestureContext.getGestureTracker().getTimers();
      if (strokeHandler != null) {
         strokeHandler.startLongPressTimer(this, delay);
      }

   }

   public final void addHistoricalPoint(MotionEvent event, int pointerIndex, int historyIndex) {
      this.handleStrokePoint((int) event.getHistoricalX(pointerIndex, historyIndex), (int) event.getHistoricalY(pointerIndex, historyIndex),
              event.getHistoricalEventTime(historyIndex), false, null);
   }

   public final int getPointerId() {
      return this.pointerId;
   }

   /**
    * Code -1 takes its delay from the stroke parameters' gravity; otherwise, with a repeat delay
    * of 300, a space key or any key while sliding gets 900, and other keys get 300.
    */
   public final int getRepeatInterval(int key) {
      if (key == -1) {
         TypedAttributes sample = this.getStrokeSample();
         return sample.getGravity();
      } else {
         int repeatDelay = settings.getSettings().getItemStatus().getRepeatDelay();
         if (sliding) {
            return repeatDelay * 3;
         }
         return key == 32 ? repeatDelay * 3 : repeatDelay;
      }
   }

   public final boolean isStrokeEnabled() {
      return gestureContext.getGestureTracker().getGestureEnabler().isGestureEnabled();
   }

   public final void dispatchRepeat(int mode) {
      TypedAttributes sampleData = getStrokeSample();
      if (sampleData != null) {
         // Mode 1 uses the min-lines value as its delay; every later mode uses the max-lines
         // value.
         notifyStrokeStep(mode, mode == 1 ? sampleData.getMinLines() : sampleData.getMaxLines());
      }
   }

   public final boolean isWithinRange(int x, int y) {
      boolean isPointInBounds = false;
      // While sliding between keys is allowed, this always returns false; otherwise the bogus-move
      // detector decides by distance travelled.
      if (!inputBlocked) {
         isPointInBounds = bogusMoveDetector.hasTraveledFar(x, y);
      }
      return isPointInBounds;
   }

   public final boolean isSlidingKey(CharacterTile key, int keyIndex) {
      return key != null && KeyExtensions.isRepeatKey(key) && key.getKind() == keyIndex && !isKeySelected();
   }

   public boolean isKeySelected() {
      return keySelected;
   }

   public final boolean isRepeatable(CharacterTile characterTile, ItemStatus itemStatus) {
      // True only for the space key (code 32) when the item status exists and is enabled.
      return !(characterTile.getKind() != 32) && (itemStatus != null && itemStatus.isEnabled());
   }

   public final boolean tryHandleSpecialKey(CharacterTile key, int clickY) {
      // A space long press takes priority over a backspace slide; a null key takes neither.
      return key == null ? false : (tryStartLongPress(key, clickY) ? true : tryAdjustScroll(key, clickY));
   }

   public final boolean tryMoveSlide(CharacterTile key, int keyIndex) {
      // A modifier that was slid off is not pressed again, and the layout is then reported as
      // unchanged.
      return (isKeySelected() && KeyExtensions.isModifier(key)) ? false : tryKeyPress(key, keyIndex);
   }

   public final boolean tryAdjustScroll(CharacterTile key, int clickY) {
      boolean adjustScroll = key.getKind() == -5 && this.settings.getSettings().getItemStatus().isBackspaceSlideEnabled();
      if (adjustScroll) {
         // With a step width of 40, an origin of 100 and x of 190, the delta is 90 / 40 = 2, so
         // the origin moves to 180; x of 70 gives -30 / 40 = 0, so nothing happens.
         int topOffset = clickY - this.getScrollPosition();
         int scrollDelta = topOffset / TouchTrackerUtils.getSlideStepWidth();
         if (scrollDelta != 0) {
            this.reset();
            this.setGestureAccepted(true);
            this.setScrollPosition(this.getScrollPosition() + TouchTrackerUtils.getSlideStepWidth()
                    * scrollDelta);
            this.getKeyboardActions().onBackspaceSlide(scrollDelta);
         }
      }

      // Returns true for any backspace key with slides enabled, even when no whole step was
      // crossed.
      return adjustScroll;
   }

   public final void notifyKeyState(CharacterTile key, int keyIndex, boolean isLongPress) {
      boolean selected = isKeySelected() && KeyExtensions.isModifier(key);
      if (!selected) {
         this.getKeyboardActions().onRelease(keyIndex, isLongPress);
      }
   }

   public final boolean tryKeyPress(CharacterTile key, int repeatCount) {
      // The press is flagged as single-pointer when only one pointer is active; the flag returned
      // shows whether the layout changed since the last lookup.
      this.getKeyboardActions().onPress(key.getKind(), repeatCount, this.getActivePointerCount() == 1);
      boolean layoutChanged = this.pendingKeyRepeat;
      this.pendingKeyRepeat = false;
      this.notifyStrokeKey(key);
      return layoutChanged;
   }

   public final void notifyStrokeKey(CharacterTile characterTile) {
      TimerController strokeHandler = this.gestureContext.getGestureTracker().getTimers();
      if (strokeHandler != null) {
         strokeHandler.startTypingTimer(characterTile);
      }
   }

   public final int getActivePointerCount() {
      return TouchTrackerUtils.countActivePointers(this.gestureContext.getGestureTracker());
   }

   public final void updateKeyDetector(KeyDetector nextKeyDetector) {
      Keyboard currentKeyboard = nextKeyDetector.getKeyboard();
      // A detector without a keyboard is ignored, and the previous detector stays in place.
      if (currentKeyboard == null) {
         return;
      } else {
         if (nextKeyDetector != this.keyDetector || currentKeyboard != this.keyboard) {
            this.keyDetector = nextKeyDetector;
            this.keyboard = currentKeyboard;
            this.pendingKeyRepeat = true;
            // Key pitch includes the rounded gaps; for example, a width of 100 and a gap of 7.6
            // give 108.
            int gestureWidth = currentKeyboard.getKeyWidth() + MathUtils.roundToInt(currentKeyboard.getHorizontalGap());
            int gestureHeight = currentKeyboard.getKeyHeight() + MathUtils.roundToInt(currentKeyboard.getVerticalGap());
            this.strokeRecognizer.setKeyboardGeometry(gestureWidth, currentKeyboard.getHeight());
            this.slideThreshold = (int)((float)gestureWidth * 0.25F);
            this.bogusMoveDetector.setKeyboardSize(gestureWidth, gestureHeight);
         }
      }
   }

   public final boolean isNewKeyInRange(int x, int y, CharacterTile newKey, CharacterTile oldKey) {
      // The same key never counts as new, and any key counts as new when there was none before.
      if (newKey == oldKey) {
         return false;
      } else if (oldKey == null) {
         return true;
      } else {
         int thresholdValue = keyDetector.getHysteresisDistance(sliding);
         // Within the hysteresis distance of the old key's edge, a new key counts only after a far
         // enough move; sliding widens that distance.
         if (KeyExtensions.squaredDistanceToEdge(oldKey, x, y) < thresholdValue) {
            return isWithinRange(x, y);
         }

         return true;
      }
   }

   // Uses the current key as the old key when mask bit 8 is set.
   public static boolean isNewKeyInRangeDefault(TouchKeyHandler handler, int x, int y, CharacterTile newKey, CharacterTile oldKey, int defaultsMask, Object marker) {
      return handler.isNewKeyInRange(x, y, newKey, (defaultsMask & 8) != 0 ? handler.currentKey : oldKey);
   }

   public final boolean hasActiveStroke() {
      return activeStroke != null;
   }

   public final void handleMotionEvent(MotionEvent me, KeyDetector keyDetector) {
      int actionMasked = me.getActionMasked();
      long eventTime = me.getEventTime();
      if (actionMasked == MotionEvent.ACTION_MOVE) {
         // While a panel is open with one pointer active, only this tracker's own pointer is
         // processed.
         boolean onlyOwnPointer = hasActiveStroke() && getActivePointerCount() == 1;
         int pointerCount = me.getPointerCount();
         for (int index = 0; index < pointerCount; index++) {
            int id = me.getPointerId(index);
            if (!onlyOwnPointer || id == pointerId) {
               int x = (int) me.getX(index);
               int y = (int) me.getY(index);
               List<TouchKeyHandler> trackers = gestureContext.getGestureTracker().getTrackers();
               int size = trackers.size();
               // Creates handlers for pointer ids that have none yet.
               if (id >= size && size <= id) {
                  while (true) {
                     BogusMoveEventDetector detector = new BogusMoveEventDetector(bogusMoveDetector.getThresholds());
                     int newId;
                     // With 2 trackers and pointer id 4, trackers for ids 2, 3 and 4 are added,
                     // each with its own bogus-move detector.
                     trackers.add(new TouchKeyHandler(settings, gestureContext, detector, newId = size, null, null, 48, null));
                     if (newId == id) {
                        break;
                     }
                     size = newId + 1;
                  }
               }
               trackers.get(id).handleStrokeMove(x, y, eventTime, me);
            }
         }
      } else {
         int actionIndex = me.getActionIndex();
         int x = (int) me.getX(actionIndex);
         int y = (int) me.getY(actionIndex);
         // Up, cancel and down apply only to this tracker and use the coordinates of the pointer
         // that changed.
         if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_POINTER_UP) {
            finishTouch(x, y, eventTime);
         } else if (actionMasked == MotionEvent.ACTION_CANCEL) {
            endStrokeTimeout(eventTime);
         } else if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            handleStrokeStart(x, y, eventTime, keyDetector);
         }
      }
   }

}
