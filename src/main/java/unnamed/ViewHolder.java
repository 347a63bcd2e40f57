package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A letter row's holder (LetterItemViewHolder): it lets go of its screen when the row is recycled. */
public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void release();
}
