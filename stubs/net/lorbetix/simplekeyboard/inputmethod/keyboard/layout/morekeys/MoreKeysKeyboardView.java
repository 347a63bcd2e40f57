/*
 * Stand-in for the input-method keyboard library the app builds on (its more-keys panel view),
 * which is not served. A small working replacement with only the members MainKeyboardView and
 * the IME stack call.
 */
package net.lorbetix.simplekeyboard.inputmethod.keyboard.layout.morekeys;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.BaseKeyboardView;
import unnamed.CharacterTile;
import unnamed.KeyDetector;
import unnamed.KeyboardActionListener;
import unnamed.MoreKeysPanel;
import unnamed.MoreKeysPanelController;

/**
 * The long-press panel: shows a key's more-keys over the keyboard; the finger that opened it
 * slides over them, and lifting it types the key under it.
 */
public class MoreKeysKeyboardView extends BaseKeyboardView implements MoreKeysPanel {
    private final KeyDetector detector = new KeyDetector(0f, 0f, true);
    private MoreKeysPanelController controller;
    private KeyboardActionListener listener;
    private ViewGroup shownIn;
    private CharacterTile current;
    private int originX;
    private int originY;

    public MoreKeysKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void setKeyboardAndInvalidate(unnamed.Keyboard keyboard) {
        super.setKeyboardAndInvalidate(keyboard);
        detector.setKeyboard(keyboard, -getPaddingLeft(), -getPaddingTop());
    }

    /**
     * Shows the panel (this view's container) in container, centred on x with its bottom at y
     * (both in parentView's coordinates), kept inside parentView's width.
     */
    public void showMoreKeysPanel(View parentView, ViewGroup container, MoreKeysPanelController controller, int x, int y, KeyboardActionListener listener) {
        this.controller = controller;
        this.listener = listener;
        View panel = getParent() instanceof View ? (View) getParent() : this;
        ViewGroup target = container != null ? container : (ViewGroup) parentView.getRootView();
        int width = panel.getMeasuredWidth();
        int height = panel.getMeasuredHeight();
        int left = Math.max(0, Math.min(x - width / 2, parentView.getWidth() - width));
        int top = y - height;
        originX = left + getLeft();
        originY = top + getTop();
        int[] parentAt = new int[2];
        int[] targetAt = new int[2];
        parentView.getLocationInWindow(parentAt);
        target.getLocationInWindow(targetAt);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.leftMargin = parentAt[0] - targetAt[0] + left;
        lp.topMargin = parentAt[1] - targetAt[1] + top;
        if (panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        target.addView(panel, lp);
        shownIn = target;
        controller.onShowMoreKeysPanel(this);
    }

    @Override
    public int translateX(int x) {
        return x - originX;
    }

    @Override
    public int translateY(int y) {
        return y - originY;
    }

    @Override
    public void onDown(int x, int y, int pointerId, long eventTime) {
        onMove(x, y, pointerId, eventTime);
    }

    @Override
    public void onMove(int x, int y, int pointerId, long eventTime) {
        CharacterTile key = detector.detectHitKey(x, y);
        if (key == current) {
            return;
        }
        if (current != null) {
            current.deselect();
        }
        current = key;
        if (key != null) {
            key.select();
        }
        invalidate();
    }

    /** Types the more-key under the finger (its text for kind -4, else its code). */
    @Override
    public void onUp(int x, int y, int pointerId, long eventTime) {
        onMove(x, y, pointerId, eventTime);
        CharacterTile key = current;
        if (key == null || listener == null) {
            return;
        }
        key.deselect();
        current = null;
        int code = key.getKind();
        listener.onPress(code, 0, true);
        if (code == -4) {
            listener.onText(key.outputText);
        } else if (listener.getCodeHandler() != null) {
            listener.getCodeHandler().onCodeInput(code, -1, -1, false);
        }
        listener.onRelease(code, false);
    }

    @Override
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        View panel = getParent() instanceof View ? (View) getParent() : this;
        shownIn.removeView(panel);
        shownIn = null;
        if (controller != null) {
            controller.onDismissMoreKeysPanel();
        }
    }

    @Override
    public boolean isShowing() {
        return shownIn != null;
    }
}
