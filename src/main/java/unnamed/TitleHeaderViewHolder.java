/*
 * Binds a header row in a list. bindItem picks the title and subtitle source from the item's type
 * and shows the alphabet button only for an InfoTitleItem whose info is not -1. onClick then opens
 * a dialog built from the remembered item. The title and subtitle ids of an InfoTitleItem go
 * through the AppResources id resolver before use, and -1 means "no subtitle" throughout.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import net.lorbetix.nederlandsewet.R;

public final class TitleHeaderViewHolder extends BaseViewHolder implements View.OnClickListener {
    public final ImageButton alphabetButton;
    /**
     * Set only by bindItem for an InfoTitleItem and never cleared, so binding another type keeps
     * the previous item; the button is hidden in that case, so onClick is not reached through it.
     */
    public InfoTitleItem currentItem;
    public int lastPosition;
    public float rotationDegrees;
    public final TextView subtitleView;
    public final TextView titleView;

    public TitleHeaderViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "iv");
        View findViewById = view.findViewById(R.id.tv_title_header);
        Intrinsics.checkNotNullExpressionValue(findViewById, "iv.findViewById(R.id.tv_title_header)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.btn_explore_alphabet_header);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "iv.findViewById(R.id.btn_explore_alphabet_header)");
        this.alphabetButton = (ImageButton) findViewById2;
        View findViewById3 = view.findViewById(R.id.subtitle_header);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "iv.findViewById(R.id.subtitle_header)");
        this.subtitleView = (TextView) findViewById3;
        // 360 is the starting rotation, which reset restores along with a lastPosition of 0.
        this.rotationDegrees = 360.0f;
    }

    public final void clearTitle() {
        this.titleView.setText((CharSequence) null);
        setSubtitleRes(-1);
    }

    public final CharSequence getTitleText(TitledDesc titledDesc) {
        return CharacterDetailPagesKt.formatTitle(this.titleView.getResources().getString(titledDesc.getTitle()));
    }

    public final int resolveTitleRes(InfoTitleItem item) {
        return ((Number) AppResources.Companion.getIdResolver().invoke(Integer.valueOf(item.getTitle()))).intValue();
    }

    public final int resolveSubtitleRes(InfoTitleItem item) {
        return ((Number) AppResources.Companion.getIdResolver().invoke(Integer.valueOf(item.getSubtitle()))).intValue();
    }

    public final boolean isExpandable(Object listItem) {
        boolean expandable;
        // Returns false for objects other than InfoTitleItem and for an info of -1; any other
        // info, including other negative values, counts as expandable.
        if ((listItem instanceof InfoTitleItem) && ((InfoTitleItem) listItem).getInfo() != -1) {
            expandable = true;
        } else {
            expandable = false;
        }
        return expandable;
    }

    public final void hideButton() {
        // 8 is View.GONE, so the button takes no layout space, and removing the listener stops
        // clicks while it is hidden.
        this.alphabetButton.setVisibility(8);
        this.alphabetButton.setOnClickListener(null);
    }

    public final void bindItem(Object titleItem) {
        Intrinsics.checkNotNullParameter(titleItem, "titleItem");
        super.setBound(true);
        if (titleItem instanceof InfoTitleItem) {
            this.currentItem = (InfoTitleItem) titleItem;
        }
        if (isExpandable(titleItem)) {
            showButton();
        } else {
            hideButton();
        }
        if (titleItem instanceof InfoTitleItem) {
            InfoTitleItem item = (InfoTitleItem) titleItem;
            setTitleAndSubtitle(resolveTitleRes(item), resolveSubtitleRes(item));
        } else if (titleItem instanceof TitledDesc) {
            // A TitledDesc, ResTitleItem or TextTitleItem never shows a subtitle, since each of
            // these paths passes -1.
            setTitleText(getTitleText((TitledDesc) titleItem), -1);
        } else if (titleItem instanceof ResTitleItem) {
            setTitleAndSubtitle(((ResTitleItem) titleItem).getTitleRes(), -1);
        } else if (titleItem instanceof TextTitleItem) {
            setTitleText(((TextTitleItem) titleItem).getText(), -1);
        } else {
            // Any other type blanks the title and hides the subtitle.
            clearTitle();
        }
    }

    @SuppressLint({"ObsoleteSdkInt"})
    public final void setSubtitleRes(int resId) {
        // -1 hides the view and leaves its old text in place; any other value is set as a string
        // resource id.
        ViewUtils.setVisible(this.subtitleView, resId != -1);
        if (resId != -1) {
            this.subtitleView.setText(resId);
        }
    }

    public final void setTitleAndSubtitle(int titleRes, int subtitleRes) {
        // Ids of zero or below blank the title instead of being looked up, so a resolved id of 0
        // shows nothing.
        if (titleRes > 0) {
            this.titleView.setText(titleRes);
        } else {
            this.titleView.setText((CharSequence) null);
        }
        setSubtitleRes(subtitleRes);
    }

    @Override
    public void reset() {
        this.lastPosition = 0;
        this.rotationDegrees = 360.0f;
    }

    public final void setTitleText(CharSequence text, int subtitleRes) {
        this.titleView.setText(text);
        setSubtitleRes(subtitleRes);
    }

    public final void showButton() {
        ViewUtils.setVisible(this.alphabetButton, true);
        this.alphabetButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            InfoTitleItem item = this.currentItem;
            // Without a remembered InfoTitleItem, the click does nothing.
            if (item == null) {
                return;
            }
            int info = item.getInfo();
            AlertDialog.Builder builder;
            // Example: an info of -1 shows the fixed fallback text, a positive info is used
            // directly as the message id, and any other negative value is resolved first.
            if (info != -1) {
                // Negative ids are mapped to real resource ids first
                if (info < 0) {
                    info = ((Number) AppResources.Companion.getIdResolver().invoke(Integer.valueOf(info))).intValue();
                }
                builder = new AlertDialog.Builder(view.getContext()).setTitle(resolveTitleRes(item)).setMessage(info);
            } else {
                builder = new AlertDialog.Builder(view.getContext()).setTitle(resolveTitleRes(item))
                        .setMessage("No information. Please notify developer.");
            }
            // The OK button has no listener, so pressing it only dismisses the dialog.
            builder.setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
