/*
 * Helpers for a card that shows a title, a short icon label, an overflow button and an optional
 * gradient overlay. Each method works on views or resources that the caller passes in and stores
 * no state of its own. The caller can use them in any order. The drawable loader is also used to
 * build the gradient foreground.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import net.lorbetix.nederlandsewet.R;
import net.lorbetix.util.view.MyCardView;

public class TitleCardView extends MyCardView {
    public TitleCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final Drawable loadDrawable(Resources resources, int i) {
        // Uses a null theme, so attributes that depend on the theme are not resolved.
        return ResourcesCompat.getDrawable(resources, i, null);
    }

    /**
     * When z is true, the card gets the transparent-to-white gradient as its foreground. When z is
     * false, the foreground is set to null, which clears any gradient set earlier.
     */
    public final void updateGradient(boolean z) {
        Drawable drawable = null;
        if (z) {
            Resources resources = getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            drawable = loadDrawable(resources, R.drawable.gradient_transparent_to_white);
        }
        setForeground(drawable);
    }

    @SuppressLint("SetTextI18n")
    public final void bindTitleAndIcon(TextView textView, TextView textView2, int title, int amendment, CharSequence text) {
        Intrinsics.checkNotNullParameter(textView, "title");
        Intrinsics.checkNotNullParameter(textView2, "charIcon");
        Intrinsics.checkNotNullParameter(text, "iconText");
        // Here -1 means that no resource id was given. If only one id is present, its text is
        // used. If both are present, the title and amendment texts are joined, giving, for
        // example, "Title (Amendment)". If neither is present, the title is cleared. The icon text
        // is set in every case.
        if (amendment == -1) {
            if (title != -1) {
                textView.setText(title);
            } else {
                textView.setText(null);
            }
        } else if (title == -1) {
            textView.setText(amendment);
        } else {
            Resources resources = textView.getResources();
            textView.setText(resources.getText(title) + " (" + resources.getText(amendment) + ')');
        }
        textView2.setText(text);
    }

    public final void bindTextPair(TextView textView, TextView textView2, CharSequence charSequence, CharSequence charSequence2) {
        Intrinsics.checkNotNullParameter(textView, "title");
        Intrinsics.checkNotNullParameter(textView2, "charIcon");
        Intrinsics.checkNotNullParameter(charSequence, "titleText");
        Intrinsics.checkNotNullParameter(charSequence2, "iconText");
        textView.setText(charSequence);
        textView2.setText(charSequence2);
    }

    @SuppressLint("ObsoleteSdkInt")
    public final void bindIconButton(ImageButton imageButton, boolean z, View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(imageButton, "<this>");
        // The value 0 is View.VISIBLE, so a button that was hidden earlier is shown again.
        imageButton.setVisibility(0);
        imageButton.setImageResource(IconResolver.overflowIcon(z));
        imageButton.setOnClickListener(onClickListener);
        // The tint is applied after setImageResource, so it acts on the drawable that was just
        // set.
        imageButton.getDrawable().setTint(imageButton.getContext().getResources().getColor(R.color.colorCardTitles));
    }
}
