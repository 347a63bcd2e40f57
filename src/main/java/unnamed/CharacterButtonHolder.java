package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.lorbetix.nederlandsewet.R;

/**
 * One letter of a category card (btn_single_char): its glyph in its alphabet's font; a tap opens
 * the letter. A column the catalogue has no letter for shows nothing and can't be tapped.
 */
public final class CharacterButtonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView button;
    private LetterClickListener openLetter;
    private String display;
    private String title;
    private short alphabet;

    public CharacterButtonHolder(View view) {
        super(view);
        this.button = view.findViewById(R.id.btn_single_char);
    }

    public void bind(String display, short alphabet, String title, LetterClickListener openLetter,
                     BillingProvider billingProvider, FontProvider fontResolver, boolean empty) {
        this.display = display;
        this.title = title;
        this.alphabet = alphabet;
        this.openLetter = empty ? null : openLetter;
        Typeface typeface = fontResolver.getTypeface(alphabet);
        button.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);
        button.setText(empty ? "" : display);
        button.setEnabled(!empty);
        button.setOnClickListener(empty ? null : this);
    }

    @Override
    public void onClick(View v) {
        LetterClickListener listener = this.openLetter;
        if (listener != null && display != null) {
            listener.onUnicodeClicked((short) getBindingAdapterPosition(), alphabet, display, title != null ? title : "", false);
        }
    }

    /** A recycled button keeps no listener. */
    public void unbind() {
        this.openLetter = null;
        button.setOnClickListener(null);
    }
}
