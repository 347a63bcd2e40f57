/*
 * Abstract RecyclerView holder that only passes its item view to the ViewHolder constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public BaseViewHolder2(@NonNull View view) {
        super(view);
    }

}
