/*
 * A view holder that shows one image from a URL. bindImage stores the URL, then either clears and
 * hides the image view or makes it visible and queues a Coil request that loads the URL into it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.ImageRequest;

@SuppressLint({"ObsoleteSdkInt"})
public final class ImageItemViewHolder extends CharacterDetailViewHolder {
    public int prefetchCount = 5;

    public ImageItemViewHolder(RecyclerView.RecycledViewPool pool, View parent) {
        super(pool, parent);
        ParameterChecks.checkNotNullParameter(pool, "pool");
        ParameterChecks.checkNotNullParameter(parent, "parent");
    }

    @Override
    public int getAlignment() {
        // Returns prefetchCount, which starts at 5 and can be reassigned through the public field.
        return this.prefetchCount;
    }

    @Override
    public void bindImage(String imageUrl, int alignt) {
        setImageUrl(imageUrl);
        // A null URL clears the view and hides it with View.GONE (8). A non-null URL sets
        // View.VISIBLE (0) before the load is queued.
        if (imageUrl == null) {
            clearImage(getImageView());
            getImageView().setVisibility(8);
            return;
        }
        getImageView().setVisibility(0);
        ImageView imageView = getImageView();
        Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(imageUrl).target(imageView).build());
    }
}
