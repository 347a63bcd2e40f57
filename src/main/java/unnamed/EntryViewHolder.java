/*
 * Binds one list entry to a fixed row layout: the constructor looks up seven child views once, and
 * bind fills them from an optional AlphabetInfo item and a ListItemDesc. Coil loads the image. The
 * title and transliteration come from the item's details, or else from the desc, and the leader
 * and time period views follow. bindTitle must run before bindTimePeriods, because its result
 * picks which of the two period views shows. Clicks on the wrapper go to the listener stored by
 * bind until reset clears it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import coil.Coil;
import coil.request.ImageRequest;
import coil.util.CoilUtils;

import net.lorbetix.nederlandsewet.R;

public final class EntryViewHolder extends BaseViewHolder implements View.OnClickListener {

   /**
    * Set by bind and cleared by reset.
    */
   public Activity activity;
   public final ImageView imageView;
   /**
    * Receives wrapper clicks; it is null before the first bind and after reset, and then clicks do
    * nothing.
    */
   public DetailActionListener listener;
   public final TextView leaderView;
   public final TextView timePeriod1View;
   public final TextView timePeriod2View;
   public final TextView titleView;
   public final TextView transliterationView;
   public final View wrapperView;

   public EntryViewHolder(View iv) {
      super(iv);
      nr1.g(iv, "iv");
      View view = iv.findViewById(R.id.tv_title);
      nr1.f(view, "iv.findViewById(R.id.tv_title)");
      // A view of another type at this id fails with ClassCastException when the holder is built.
      this.titleView = (TextView)view;
      view = iv.findViewById(R.id.image);
      nr1.f(view, "iv.findViewById(R.id.image)");
      this.imageView = (ImageView)view;
      view = iv.findViewById(R.id.tv_transliteration);
      nr1.f(view, "iv.findViewById(R.id.tv_transliteration)");
      this.transliterationView = (TextView)view;
      view = iv.findViewById(R.id.tv_leader);
      nr1.f(view, "iv.findViewById(R.id.tv_leader)");
      this.leaderView = (TextView)view;
      view = iv.findViewById(R.id.wrapper);
      nr1.f(view, "iv.findViewById(R.id.wrapper)");
      this.wrapperView = view;
      view = iv.findViewById(R.id.character_time_period_1);
      nr1.f(view, "iv.findViewById(R.id.character_time_period_1)");
      this.timePeriod1View = (TextView)view;
      view = iv.findViewById(R.id.character_time_period_2);
      nr1.f(view, "iv.findViewById(R.id.character_time_period_2)");
      this.timePeriod2View = (TextView)view;
   }

   /**
    * Only a ResourceDesc can have a leader, and its resource id is mapped through the leader
    * source. Any other desc, or a mapped value of -1, hides the view and clears its text.
    */
   public final void bindLeader(ListItemDesc desc) {
      int leaderRes;
      if(desc instanceof ResourceDesc) {
         leaderRes = ((Number)AppResources.provider.leaderSource().resolve(((ResourceDesc)desc).getResourceId())).intValue();
      } else {
         leaderRes = -1;
      }

      if(leaderRes == -1) {
         ViewUtils.setVisible(this.leaderView, false);
         this.leaderView.setText(null);
      } else {
         this.leaderView.setText(leaderRes);
         ViewUtils.setVisible(this.leaderView, true);
      }

   }

   /**
    * A null or empty value hides the view and clears it, so a reused row shows no stale text.
    */
   public final void bindText(TextView view, TextValue value) {
      if(value != null && !value.isEmpty()) {
         view.setText(value.getText());
         ViewUtils.setVisible(view, true);
      } else {
         ViewUtils.setVisible(view, false);
         view.setText(null);
      }

   }

   /**
    * At most one period view ends up visible: with a transliteration the period goes to
    * timePeriod1View, and without one it goes to timePeriod2View, while the other view is hidden
    * either way. A desc without a holder gives a null period, which hides the chosen view as well.
    */
   public final void bindTimePeriods(ListItemDesc desc, boolean hasTransliteration) {
      DescHolder holder = desc.getDescHolder();
      TextValue timePeriod;
      if(holder != null) {
         timePeriod = holder.getPeriod();
      } else {
         timePeriod = null;
      }

      if(hasTransliteration) {
         ViewUtils.setVisible(this.timePeriod2View, false);
         this.bindText(this.timePeriod1View, timePeriod);
      } else {
         this.bindText(this.timePeriod2View, timePeriod);
         ViewUtils.setVisible(this.timePeriod1View, false);
      }

   }

   public final boolean bindTitle(CharacterEntry.Details details, ListItemDesc desc, FontProvider fontResolver) {
      String transliteration;
      if(details != null) {
         transliteration = details.getTransliteration();
      } else {
         transliteration = null;
      }

      boolean hasTransliteration;
      // Only null counts as missing, so an empty transliteration still returns true and shows the
      // view.
      if(transliteration != null) {
         hasTransliteration = true;
      } else {
         hasTransliteration = false;
      }

      if(details != null) {
         this.titleView.setText(details.getTitle());
         short code = CodeResolverKt.resolveCode(desc, details);
         Typeface typeface;
         // Short-circuiting skips the font lookup for code -1, and a null typeface from the
         // provider also falls back to Typeface.DEFAULT.
         if(code == -1 || (typeface = this.resolveTypeface(code, fontResolver)) == null) {
            typeface = Typeface.DEFAULT;
         }

         this.titleView.setTypeface(typeface);
         ViewUtils.setVisible(this.transliterationView, hasTransliteration);
         this.transliterationView.setText(transliteration);
      } else {
         this.transliterationView.setText(null);
         ViewUtils.setVisible(this.transliterationView, false);
         if(desc instanceof TitledDesc) {
            this.titleView.setText(((TitledDesc)desc).getTitle());
         } else if(desc instanceof ResourceDesc) {
            int titleRes = ((Number)AppResources.provider.titleSource().resolve(((ResourceDesc)desc).getResourceId())).intValue();
            // A title resource of zero or below leaves the title view's current text as it is.
            if(titleRes > 0) {
               this.titleView.setText(titleRes);
            }
         } else {
            this.titleView.setText(null);
         }
      }

      return hasTransliteration;
   }

   public final Typeface resolveTypeface(short code, FontProvider fontResolver) {
      return fontResolver.getTypeface(code);
   }

   /**
    * item may be null; then the image is hidden and the title comes from desc alone.
    */
   public final void bind(Activity activity, FontProvider fontResolver, ListItemDesc desc, AlphabetInfo item, DetailActionListener listener) {
      nr1.g(activity, "activity");
      nr1.g(fontResolver, "fontResolver");
      nr1.g(desc, "desc");
      nr1.g(listener, "listener");
      super.setBound(true);
      this.activity = activity;
      CharacterEntry.Details details;
      if(item != null) {
         details = item.getDetails();
      } else {
         details = null;
      }

      String imageUrl;
      if(item != null) {
         imageUrl = item.getImageUrl();
      } else {
         imageUrl = null;
      }

      if(imageUrl != null) {
         ViewUtils.setVisible(this.imageView, true);
         String url = TextFormat.format(imageUrl);
         ImageView view = this.imageView;
         Coil.imageLoader(view.getContext()).enqueue(new ImageRequest.Builder(view.getContext()).data(url).target(view).build());
      } else {
         // Cancels any request still loading into this view, so an image from an earlier binding
         // does not appear later.
         CoilUtils.dispose(this.imageView);
         ViewUtils.setVisible(this.imageView, false);
      }

      boolean hasTransliteration = this.bindTitle(details, desc, fontResolver);
      this.wrapperView.setOnClickListener(this);
      this.listener = listener;
      this.bindLeader(desc);
      this.bindTimePeriods(desc, hasTransliteration);
   }

   @Override
   public void reset() {
      // Only the two references are dropped, and texts, images and the wrapper's click listener
      // stay until the next bind.
      this.activity = null;
      this.listener = null;
   }

   @Override
   public void onClick(View view) {
      DetailActionListener current = this.listener;
      if(current != null) {
         current.onDetailClicked();
      }

   }
}
