package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The base of the letter-list adapters (SpeechItemBinder): its rows' holders let go of their screen on recycle. */
public abstract class BaseBinder extends RecyclerView.Adapter<ViewHolder> {
}
