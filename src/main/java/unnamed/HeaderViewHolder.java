/*
 * View holder for a header with a title, an optional subtitle and an info button, filled from one
 * of several list-item kinds. bind picks the title source by the item's type and turns the
 * alignment and style ints into view settings. It shows the subtitle only for an id other than -1,
 * and shows the action button only for an InfoTitleItem whose info is not -1. That button routes
 * to onClick, which opens a dialog for the stored titleItem. A separate title tap handler keeps
 * clickCount and rotation, and reset() puts both back to their starting values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public abstract class HeaderViewHolder<T> extends BaseViewHolder {

    /**
     * Ignores the marker and only forwards the view.
     */
    public HeaderViewHolder(final View view, final DefaultConstructorMarker defaultsMarker) {
        this(view);
    }

    public HeaderViewHolder(final View view) {
        super(view);
    }

    public static class TitleHeaderViewHolder<L> extends HeaderViewHolder<L> implements View.OnClickListener
    {
        /**
         * Last InfoTitleItem bound. bind leaves it unchanged for other item kinds, and onClick
         * reads it.
         */
        public InfoTitleItem titleItem;
        /**
         * Taps on the title so far. It starts at 0 and reset() sets it back to 0.
         */
        public int clickCount;
        /**
         * Absolute angle the next spin animates to; it alternates between 360 and 0.
         */
        public float rotation;
        public final TextView title;
        public final TextView subtitle;
        public final ImageButton actionButton;
        
        /**
         * Maps the item's title key through the shared id resolver to a string resource id; bind
         * treats a non-positive result as no title.
         */
        public final int getTitleResId(final InfoTitleItem titleItem) {
            return ((Number)AppResources.Companion.getIdResolver().invoke(titleItem.getTitle())).intValue();
        }
        
        // Counts taps on the title; from the tenth tap on, every tap spins the view.
        public static final void onTitleClicked(final TitleHeaderViewHolder titleHeaderViewHolder, final View view) {
            Intrinsics.checkNotNullParameter(titleHeaderViewHolder, "this$0");
            final int clickCount = titleHeaderViewHolder.clickCount;
            // The sixth and ninth taps show the taps still needed: 10 - 6 = 4, then 10 - 9 = 1.
            if (clickCount == 5 || clickCount == 8) {
                ++titleHeaderViewHolder.clickCount;
                final Context context = titleHeaderViewHolder.title.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "title.context");
                ToastUtils.showToast$default(context, String.valueOf(10 - titleHeaderViewHolder.clickCount), 0, 2, (Object)null);
            }
            else if (clickCount != 9) {
                ++titleHeaderViewHolder.clickCount;
            }
            else {
                ++titleHeaderViewHolder.clickCount;
                final Context context2 = titleHeaderViewHolder.title.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "title.context");
                ToastUtils.showToast$default(context2, "yippeeeee", 0, 2, (Object)null);
            }
            // Starting from 360, the first spin goes to 360, then (360 + 360) % 720 = 0, so the
            // next spin turns back to 0, then to 360 again.
            if (titleHeaderViewHolder.clickCount >= 10) {
                view.animate().rotation(titleHeaderViewHolder.rotation).start();
                titleHeaderViewHolder.rotation = (360 + titleHeaderViewHolder.rotation) % 720.0f;
            }
        }
        
        /**
         * True only for an InfoTitleItem that carries an info id; -1 means it has none.
         */
        public final boolean isValidTitle(final Object listItem) {
            return listItem instanceof InfoTitleItem && ((InfoTitleItem)listItem).getInfo() != -1;
        }
        
        /**
         * 8 is View.GONE. Removing the listener stops the hidden button from opening the dialog.
         */
        public final void hideAction() {
            this.actionButton.setVisibility(8);
            this.actionButton.setOnClickListener((View.OnClickListener)null);
        }
        
        @SuppressLint({ "ObsoleteSdkInt" })
        public void bind(final FontProvider fontProvider, final Object listItem, int unpackHorizontal, final int style, final float textFactor, final float letterSpacing) {
            Intrinsics.checkNotNullParameter(listItem, "titleItem");
            super.setBound(true);
            // The alignment int is converted once and reused for both the subtitle and the title.
            unpackHorizontal = ViewExtensions.toTextAlignment(unpackHorizontal);
            final boolean isTitleItem = listItem instanceof InfoTitleItem;
            if (isTitleItem) {
                this.titleItem = (InfoTitleItem)listItem;
            }
            if (this.isValidTitle(listItem)) {
                this.showAction();
            }
            else {
                this.hideAction();
            }
            if (isTitleItem) {
                // The subtitle key goes through the same id resolver; a -1 result hides the
                // subtitle.
                this.setupSubtitle(((Number)AppResources.Companion.getIdResolver().invoke(((InfoTitleItem)listItem).getSubtitle())).intValue(), unpackHorizontal, ViewExtensions.toTypeface(style));
            }
            else {
                // Non-info items pass -1, so the subtitle is hidden. Mask 4 leaves typeface null,
                // which setupSubtitle replaces with Typeface.DEFAULT.
                setupSubtitleWithDefaults$default(this, -1, unpackHorizontal, null, 4, null);
            }
            if (isTitleItem) {
                final int titleResId = this.getTitleResId((InfoTitleItem) listItem);
                // A non-positive resolved id clears the text.
                if (titleResId > 0) {
                    this.title.setText(titleResId);
                }
                else {
                    this.title.setText((CharSequence) null);
                }
            }
            else if (listItem instanceof TitledDesc) {
                int title;
                // A positive title is used directly as a resource id. Zero or negative values are
                // keys that go through the id resolver first.
                if ((title = ((TitledDesc) listItem).getTitle()) <= 0) {
                    final TextView title2 = this.title;
                    title = ((Number) AppResources.Companion.getIdResolver().invoke(title)).intValue();
                    title2.setText(title);
                } else {
                    this.title.setText(title);
                }
            } else if (listItem instanceof ResTitleItem) {
                this.title.setText(((ResTitleItem) listItem).getTitleRes());
            } else if (listItem instanceof TextTitleItem) {
                this.title.setText(((TextTitleItem) listItem).getText());
            } else {
                // Unknown item kinds clear any text left over from an earlier bind.
                this.title.setText((CharSequence) null);
            }
            this.title.setLetterSpacing(letterSpacing);
            CharacterFactory.INSTANCE.applyTextStyle(this.title, fontProvider, ViewExtensions.toTextStyle(style), unpackHorizontal, textFactor);
        }
        
        /**
         * As above in the title's own letter spacing; a header whose title resource gives no text
         * shows its label.
         */
        public void bind(final FontProvider fontProvider, final Object listItem, final int horizontal, final int style, final float textFactor, final String label) {
            bind(fontProvider, listItem, horizontal, style, textFactor, this.title.getLetterSpacing());
            // isEmpty covers both null and empty text, so the label also fills in after a cleared
            // title.
            if (android.text.TextUtils.isEmpty(this.title.getText())) {
                this.title.setText(label);
            }
        }

        @SuppressLint({ "ObsoleteSdkInt" })
        public final void setupSubtitle(final int subtitleResId, final int textAlignment, final Typeface typeface) {
            // -1 means no subtitle: the view is hidden and its old text is left untouched.
            ViewUtils.setVisible((View)this.subtitle, subtitleResId != -1);
            this.subtitle.setTextAlignment(textAlignment);
            if (subtitleResId != -1) {
                this.subtitle.setText(subtitleResId);
            }
            this.subtitle.setTypeface((typeface != null) ? typeface : Typeface.DEFAULT);
        }

        /**
         * Entry point for default arguments. Bit 0x4 of mask marks typeface as omitted and makes
         * it null. Any non-null marker is refused with UnsupportedOperationException.
         */
        public static void setupSubtitleWithDefaults$default(final TitleHeaderViewHolder headerViewHolder, int subtitleResId, int textAlignment, Typeface typeface, final int mask, final Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupSubtitle");
            }
            if ((mask & 0x4) != 0x0) {
                typeface = null;
            }
            headerViewHolder.setupSubtitle(subtitleResId, textAlignment, typeface);
        }
        
        public final void showAction() {
            ViewUtils.setVisible((View)this.actionButton, true);
            // Taps on the action button go to this holder's onClick.
            this.actionButton.setOnClickListener((View.OnClickListener)this);
        }
        
        @Override
        public void reset() {
            // Restores the constructor's starting state, so the tap countdown and the spin
            // direction begin again.
            this.clickCount = 0;
            this.rotation = 360.0f;
        }
        
        @Override
        public void onClick(final View view) {
            if (view == null) {
                return;
            }
            // Nothing to show until bind has stored an InfoTitleItem.
            final InfoTitleItem titleItem = this.titleItem;
            if (titleItem == null) {
                return;
            }
            AlertDialog.Builder builder;
            final int infoResId = titleItem.getInfo();
            if (infoResId != -1) {
                int messageResId = infoResId;
                // Negative ids other than -1 are resolver keys; positive ones are used directly as
                // the message resource.
                if (infoResId < 0) {
                    messageResId = ((Number)AppResources.Companion.getIdResolver().invoke(Integer.valueOf(infoResId))).intValue();
                }
                builder = new AlertDialog.Builder(view.getContext()).setTitle(this.getTitleResId(titleItem)).setMessage(messageResId);
            }
            else {
                // Info of -1 gets a fixed fallback message instead of a resource.
                builder = new AlertDialog.Builder(view.getContext()).setTitle(this.getTitleResId(titleItem)).setMessage((CharSequence)"No information. Please notify developer.");
            }
            // The OK button has no listener of its own, so pressing it only closes the dialog.
            builder.setPositiveButton(android.R.string.ok, null).show();
        }
        
        public TitleHeaderViewHolder(final View view, final boolean onClickListener) {
            super(view, null);
            Intrinsics.checkNotNullParameter(view, "iv");
            final View viewById = view.findViewById(net.lorbetix.nederlandsewet.R.id.tv_title_header);
            Intrinsics.checkNotNullExpressionValue(viewById, "iv.findViewById(R.id.tv_title_header)");
            this.title = (TextView)viewById;
            final View viewById2 = view.findViewById(net.lorbetix.nederlandsewet.R.id.btn_explore_alphabet_header);
            Intrinsics.checkNotNullExpressionValue(viewById2, "iv.findViewById(R.id.btn_explore_alphabet_header)");
            this.actionButton = (ImageButton)viewById2;
            final View viewById3 = view.findViewById(net.lorbetix.nederlandsewet.R.id.subtitle_header);
            Intrinsics.checkNotNullExpressionValue(viewById3, "iv.findViewById(R.id.subtitle_header)");
            this.subtitle = (TextView)viewById3;
            // Same starting angle that reset() restores.
            this.rotation = 360.0f;
            // The title counts taps only when this flag is true.
            if (onClickListener) {
                this.title.setOnClickListener(clicked -> onTitleClicked(this, clicked));
            }
        }

        public TitleHeaderViewHolder(final View view, final boolean onClickListener, final int mask, final DefaultConstructorMarker defaultsMarker) {
            // Bit 2 of mask marks the flag as omitted, which makes it false.
            this(view, (mask & 2) != 0 ? false : onClickListener);
        }
    }
}
