package unnamed;

import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.util.CoilUtils;
import net.lorbetix.write.TtsBaseActivity;

/**
 * The complex-description card (view type 31, card_complex_description): a titled text, copied
 * when the card is tapped; for type 32 the title is a joined form of letters and the text its parts. It is the base of the cards with a picture and a nested list
 * (CharacterDetailViewHolder): the view pool that nested list shares with the card list, that
 * list's adapter (the letter list's LetterAdapter over the letters the description is about) and
 * the card's picture, which a recycled card lets go of.
 */
public class ComplexDescriptionHolder extends BaseViewHolder implements View.OnClickListener {
    private RecyclerView.RecycledViewPool recycledPool;
    private final TextView titleView;
    private final TextView textView;
    private PlaybackController controller;
    private DetailActionListener requests;

    public ComplexDescriptionHolder(RecyclerView.RecycledViewPool pool, View itemView) {
        super(itemView);
        this.recycledPool = pool;
        this.titleView = itemView.findViewById(net.lorbetix.nederlandsewet.R.id.label_character_detail);
        this.textView = itemView.findViewById(net.lorbetix.nederlandsewet.R.id.character_detail_content);
    }

    /** Shows [title] over [text]; a tap on the card copies the text (through [onRequest]). */
    public final void bind(BaseTtsAdActivity activity, SpeechDelegate onPlay, UtteranceProgressListener utteranceListener, PlayListener2 onPlayName,
            DetailActionListener onRequest, ResourceAccess ras, CharSequence text, CharSequence title) {
        setViewModel(activity);
        this.requests = onRequest;
        this.titleView.setText(title);
        this.textView.setText(text);
        this.itemView.setOnClickListener(this);
    }

    /**
     * Shows the letters [combiner] joins: their joined form as the title over each part with its
     * description, a line each.
     */
    public final void bind(BaseTtsAdActivity activity, SpeechDelegate onPlay, UtteranceProgressListener utteranceListener, PlayListener2 onPlayName,
            DetailActionListener onRequest, ResourceAccess ras, ParamCombiner.VarargsCombiner combiner) {
        StringBuilder joined = new StringBuilder();
        StringBuilder parts = new StringBuilder();
        for (UnicodeEntry entry : combiner.getCombines()) {
            joined.append(entry.getText());
            if (parts.length() > 0) {
                parts.append('\n');
            }
            parts.append(entry.getText());
            if (entry.getDescription() != null) {
                parts.append(" \u2013 ").append(entry.getDescription());
            }
        }
        bind(activity, onPlay, utteranceListener, onPlayName, onRequest, ras, parts, joined);
    }

    @Override
    public void onClick(View v) {
        if (this.requests != null) {
            this.requests.onCopyText(this.textView.getText());
        }
    }

    @Override
    public void reset() {
        setViewModel(null);
        this.requests = null;
        this.itemView.setOnClickListener(null);
    }

    public final RecyclerView.RecycledViewPool getRecycledPool() {
        return this.recycledPool;
    }

    public final void setRecycledPool(RecyclerView.RecycledViewPool pool) {
        this.recycledPool = pool;
    }

    public void setViewModel(PlaybackController viewModel) {
        this.controller = viewModel;
    }

    /**
     * The nested list's adapter for [items]: the previous one shows them when there is one, else a
     * new letter adapter on the card's screen (a tapped letter opens it there, a premium one
     * without a purchase leads to the purchase choices).
     */
    public final LetterAdapter buildAdapter(RecyclerView recyclerView, LetterAdapter previous, BaseTtsAdActivity activity, SpeechDelegate onPlay,
            UtteranceProgressListener utteranceListener, PlayListener2 onPlayName, DetailActionListener onRequest, ResourceAccess ras,
            ItemList<? extends CharacterType> items, LetterSlot<? extends MediaItem>[] entries) {
        if (previous != null) {
            previous.update(recyclerView.getContext(), items, entries);
            return previous;
        }
        return new LetterAdapter(items, entries, (TtsBaseActivity) activity, onPlay, utteranceListener, onPlayName, onRequest,
                (LetterClickListener) activity, null, false);
    }

    /** Stops a pending load into [imageView] and empties it. */
    public final void clearImage(ImageView imageView) {
        CoilUtils.dispose(imageView);
        imageView.setImageDrawable(null);
    }
}
