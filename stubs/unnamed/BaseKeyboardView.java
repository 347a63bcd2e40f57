/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import net.lorbetix.nederlandsewet.R;

/**
 * Draws a keyboard: each key as a rounded rectangle with its icon or label and its hint. Keys of
 * kind -10 (language) and 32 (space) get only their background here; their top is up to the
 * subclass.
 */
public class BaseKeyboardView extends View {
    private Keyboard keyboard;
    private final KeyDrawParams keyDrawParams = new KeyDrawParams();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int verticalCorrection;
    private final float keyRadius;
    private final KeyboardIconSet iconSet;
    private TouchKeyHandler slidingTracker;

    public BaseKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KeyboardView, defStyle, R.style.KeyboardView);
        float density = getResources().getDisplayMetrics().density;
        keyDrawParams.letterSize = a.getDimension(R.styleable.KeyboardView_keyLetterSize, 22 * density);
        keyDrawParams.labelSize = a.getDimension(R.styleable.KeyboardView_keyLabelSize, 14 * density);
        keyDrawParams.hintSize = a.getDimension(R.styleable.KeyboardView_keyHintLetterSize, 10 * density);
        keyDrawParams.textColor = a.getColor(R.styleable.KeyboardView_keyTextColor, 0xFF212121);
        keyDrawParams.hintColor = a.getColor(R.styleable.KeyboardView_keyHintLetterColor, 0xFF757575);
        keyDrawParams.keyColor = a.getColor(R.styleable.KeyboardView_keyColor, 0xFFFFFFFF);
        keyDrawParams.functionalKeyColor = a.getColor(R.styleable.KeyboardView_functionalKeyColor, 0xFFCFD8DC);
        keyDrawParams.pressedKeyColor = a.getColor(R.styleable.KeyboardView_pressedKeyColor, 0xFFB0BEC5);
        verticalCorrection = a.getDimensionPixelOffset(R.styleable.KeyboardView_verticalCorrection, 0);
        keyRadius = a.getDimension(R.styleable.KeyboardView_keyCornerRadius, 4 * density);
        a.recycle();
        iconSet = new KeyboardIconSet(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public Keyboard getKeyboard() {
        return keyboard;
    }

    public void setKeyboardAndInvalidate(Keyboard keyboard) {
        this.keyboard = keyboard;
        keyboard.prepareForDrawing();
        requestLayout();
        invalidate();
    }

    public KeyDrawParams getKeyDrawParams() {
        return keyDrawParams;
    }

    public KeyboardIconSet getIconSet() {
        return iconSet;
    }

    /** Added to touch y before key detection. */
    public int getVerticalCorrection() {
        return verticalCorrection;
    }

    public void invalidateKey(CharacterTile key) {
        invalidate();
    }

    /** The tracker whose finger slides over keys; a dot follows its finger. */
    public void setSlidingTracker(TouchKeyHandler tracker) {
        if (slidingTracker != tracker) {
            slidingTracker = tracker;
            invalidate();
        }
    }

    /** As wide and high as the keyboard (plus padding); without one, as wide as offered and 0 high. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (keyboard == null) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getPaddingTop() + getPaddingBottom());
            return;
        }
        setMeasuredDimension(keyboard.getWidth() + getPaddingLeft() + getPaddingRight(), keyboard.getHeight() + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (keyboard == null) {
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        for (CharacterTile key : keyboard.getKeys()) {
            onDrawKey(key, canvas, paint, keyDrawParams.copy());
        }
        if (slidingTracker != null) {
            paint.setColor(keyDrawParams.pressedKeyColor);
            canvas.drawCircle(slidingTracker.getTouchX(), slidingTracker.getTouchY(), keyDrawParams.hintSize, paint);
        }
        canvas.restore();
    }

    public void onDrawKey(CharacterTile key, Canvas canvas, Paint paint, KeyDrawParams params) {
        int kind = key.getKind();
        boolean functional = kind < 0 || kind == 10 || kind == 32;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(key.isSelected() ? params.pressedKeyColor : functional ? params.functionalKeyColor : params.keyColor);
        paint.setAlpha(params.alpha);
        rect.set(key.getX(), key.getY(), key.getX() + key.getWidth(), key.getY() + key.getHeight());
        canvas.drawRoundRect(rect, keyRadius, keyRadius, paint);
        if (kind == -10 || kind == 32) {
            return;
        }
        Drawable icon = key.getIcons() == null ? null : key.getDrawable(iconSet);
        if (icon != null) {
            int size = Math.min(key.getWidth(), key.getHeight()) / 2;
            int left = key.getX() + (key.getWidth() - size) / 2;
            int top = key.getY() + (key.getHeight() - size) / 2;
            icon.setBounds(left, top, left + size, top + size);
            icon.setAlpha(params.alpha);
            icon.draw(canvas);
        } else {
            drawKeyLabel(key, canvas, paint, params);
        }
        if (key.getTitle() != null) {
            paint.setTextSize(params.hintSize);
            paint.setColor(params.hintColor);
            paint.setAlpha(params.alpha);
            canvas.drawText(key.getTitle(), key.getX() + key.getWidth() - params.hintSize, key.getY() + params.hintSize * 1.2f, paint);
        }
    }

    /** The label centred on the key: single letters large, longer labels smaller. */
    public final void drawKeyLabel(CharacterTile key, Canvas canvas, Paint paint, KeyDrawParams params) {
        String label = key.getText();
        if (label == null) {
            return;
        }
        paint.setTextSize(label.codePointCount(0, label.length()) == 1 ? params.letterSize : params.labelSize);
        paint.setColor(params.textColor);
        paint.setAlpha(params.alpha);
        float baseline = key.getY() + key.getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(label, key.getX() + key.getWidth() / 2f, baseline, paint);
    }

    /**
     * The keyboard's language (format type 1: full locale name; else the language only) centred on
     * the spacebar in the given size, colour and alpha, shrunk to fit inside the side margins.
     */
    public final void drawLanguageOnSpacebar(CharacterTile key, Canvas canvas, Paint paint, Keyboard keyboard, int formatType, float textSize, int color, int alpha, int horizontalMargin) {
        String label = keyboard.getLanguageLabel(formatType);
        if (label == null || label.isEmpty()) {
            return;
        }
        float size = textSize > 0 ? textSize : keyDrawParams.labelSize;
        paint.setTextSize(size);
        float room = key.getWidth() - 2f * horizontalMargin;
        float width = paint.measureText(label);
        if (width > room && room > 0) {
            paint.setTextSize(size * room / width);
        }
        paint.setColor(color);
        paint.setAlpha(alpha);
        float baseline = key.getY() + key.getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(label, key.getX() + key.getWidth() / 2f, baseline, paint);
    }
}
