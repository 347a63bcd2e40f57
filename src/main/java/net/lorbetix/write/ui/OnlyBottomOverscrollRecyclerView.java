/*
 * A RecyclerView subclass that only passes its context and XML attributes to RecyclerView and adds
 * no behavior of its own.
 */
package net.lorbetix.write.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class OnlyBottomOverscrollRecyclerView extends RecyclerView {

    public OnlyBottomOverscrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
