package unnamed;

import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.util.CoilUtils;
import net.lorbetix.write.TtsBaseActivity;

/**
 * The base of the complex-description cards: the view pool its nested letter list shares with the
 * card list, that nested list's adapter (the letter list's LetterAdapter over the letters the
 * description is about) and the card's picture, which a recycled card lets go of.
 */
public abstract class ComplexDescriptionHolder extends BaseViewHolder implements View.OnClickListener {
    private RecyclerView.RecycledViewPool recycledPool;

    public ComplexDescriptionHolder(RecyclerView.RecycledViewPool pool, View itemView) {
        super(itemView);
        this.recycledPool = pool;
    }

    public final RecyclerView.RecycledViewPool getRecycledPool() {
        return this.recycledPool;
    }

    public final void setRecycledPool(RecyclerView.RecycledViewPool pool) {
        this.recycledPool = pool;
    }

    public abstract void setViewModel(PlaybackController viewModel);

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
