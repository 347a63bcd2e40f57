/*
 * Collapses the text view to zero height while its text is null or empty, and asks for a new
 * layout whenever setText moves the text between empty and non-empty. Both onMeasure and setText
 * test emptiness through isTextEmpty, reaching the view's current text via the static
 * default-argument helper.
 */
package net.lorbetix.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.Intrinsics;

public final class NoHeightWhenEmptyTextView extends AppCompatTextView {
    public NoHeightWhenEmptyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.g(context, "context");
    }

    /**
     * When bit 0 of mask is set, charText is replaced by the view's current text, so callers pass
     * null with mask 1. The obj argument is not read.
     */
    public static boolean isEmptyTextDefault(NoHeightWhenEmptyTextView noHeightWhenEmptyTextView, CharSequence charText, int mask, Object obj) {
        if ((mask & 1) != 0) {
            charText = noHeightWhenEmptyTextView.getText();
        }
        return noHeightWhenEmptyTextView.isTextEmpty(charText);
    }

    public final boolean isTextEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int adjustedHeightSpec;
        // An empty view is measured with an exact height of zero.
        if (isEmptyTextDefault(this, (CharSequence) null, 1, (Object) null)) {
            adjustedHeightSpec = View.MeasureSpec.makeMeasureSpec(0, 1073741824);
        } else {
            adjustedHeightSpec = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, adjustedHeightSpec);
    }

    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        // Emptiness is sampled before super.setText so the old state can be compared with the new
        // one. For example, "" to "a" triggers requestLayout, so the zero-height spec is dropped,
        // but "a" to "b" does not.
        boolean isEmptyText = isEmptyTextDefault(this, (CharSequence) null, 1, (Object) null);
        boolean willBeEmpty = isTextEmpty(charSequence);
        super.setText(charSequence, bufferType);
        if (isEmptyText != willBeEmpty) {
            requestLayout();
        }
    }
}
