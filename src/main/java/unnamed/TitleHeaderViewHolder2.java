/*
 * Holds the views of a title header row. Each view is looked up once from the parent view by
 * resource id, so binding code can reach it without searching again. The title, offset helper,
 * append button, label and image lookups are null-checked and fail fast. The favorite checkbox is
 * not checked and is null if the layout lacks it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import net.lorbetix.nederlandsewet.R;

public final class TitleHeaderViewHolder2 extends BaseViewHolder {
  public final TextView titleView;
  public final View offsetHelper;
  public final AppCompatCheckBox favoriteButton;
  public final ImageButton appendButton;
  public final TextView labelView;
  public final ImageView imageView;

  public TitleHeaderViewHolder2(View parent) {
    super(parent);
    Intrinsics.checkNotNullParameter(parent, "parent");
    TextView header = (TextView)parent.findViewById(R.id.tv_title_header);
    // If the layout lacks the view, this throws with the lookup expression in its message, which
    // points to the failing id.
    Intrinsics.checkNotNullExpressionValue(header, "parent.findViewById(R.id.tv_title_header)");
    titleView = header;
    View offset = parent.findViewById(R.id.view_offset_helper);
    Intrinsics.checkNotNullExpressionValue(offset, "parent.findViewById(R.id.view_offset_helper)");
    offsetHelper = offset;
    favoriteButton = (AppCompatCheckBox)parent.findViewById(R.id.btn_fav);
    View append = parent.findViewById(R.id.action_append);
    Intrinsics.checkNotNullExpressionValue(append, "parent.findViewById(R.id.action_append)");
    // The cast happens after the null check, so a missing view reports the lookup rather than a
    // cast failure.
    appendButton = (ImageButton)append;
    View label = parent.findViewById(R.id.tv_label);
    Intrinsics.checkNotNullExpressionValue(label, "parent.findViewById<TextView>(R.id.tv_label)");
    labelView = (TextView)label;
    View image = parent.findViewById(R.id.image);
    Intrinsics.checkNotNullExpressionValue(image, "parent.findViewById<ImageView>(R.id.image)");
    imageView = (ImageView)image;
  }

  /**
   * There is nothing to clear between binds, because every view field is final and set once in the
   * constructor.
   */
  @Override
  public void reset() {
  }
}
