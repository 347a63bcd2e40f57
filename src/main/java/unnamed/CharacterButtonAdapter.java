/*
 * RecyclerView adapter that shows one button per catalogue entry, all with view type 999 and the
 * btn_single_char layout. setData installs the catalogue and three collaborators and refreshes the
 * list; clear drops them all and refreshes to zero items. Each bind maps the adapter position
 * through catalogue.getIntAt and hands the entry's display string, short, string and null flag to
 * the holder, and recycled holders are unbound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.lorbetix.nederlandsewet.R;

public final class CharacterButtonAdapter extends RecyclerView.Adapter<CharacterButtonHolder> {
   /**
    * All four fields are null until setData and again after clear; binding and counting handle
    * that.
    */
   public CharacterDetailCategoryCatalogueItem catalogue;
   public FontProvider fontResolver;
   public BillingProvider billingProvider;
   public LetterClickListener openLetter;

   public CharacterButtonAdapter(CharacterDetailCategoryCatalogueItem cursor, FontProvider fontResolver, BillingProvider billingProvider, LetterClickListener openLetter) {
      this.catalogue = cursor;
      this.fontResolver = fontResolver;
      this.billingProvider = billingProvider;
      this.openLetter = openLetter;
   }

   /**
    * Binding is skipped when any dependency is null, e.g. after clear(). Locals copy the fields so
    * one set is used for the whole bind.
    */
   @Override
   public void onBindViewHolder(CharacterButtonHolder holder, int position) {
      nr1.g(holder, "holder");
      CharacterDetailCategoryCatalogueItem cursor = this.catalogue;
      LetterClickListener openLetter = this.openLetter;
      BillingProvider billingProvider = this.billingProvider;
      FontProvider fontResolver = this.fontResolver;
      if (cursor != null && openLetter != null && billingProvider != null && fontResolver != null) {
         // The adapter position is turned into a catalogue index first; each getter below reads
         // that index, not position.
         int cursorPosition = cursor.getIntAt(position);
         holder.bind(cursor.getDisplayString(cursorPosition), cursor.getShort(cursorPosition), cursor.getStringAt(cursorPosition), openLetter, billingProvider, fontResolver, cursor.isNullAt(cursorPosition));
      }
   }

   public final void clear() {
      this.openLetter = null;
      this.billingProvider = null;
      this.fontResolver = null;
      this.catalogue = null;
      this.notifyDataSetChanged();
   }

   /**
    * Only view type 999 is supported; any other value throws IllegalArgumentException.
    */
   @Override
   public CharacterButtonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      nr1.g(parent, "parent");
      View view;
      switch (viewType) {
         case 999:
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.btn_single_char, parent, false);
            nr1.f(view, "from(parent.context).inf\u2026ngle_char, parent, false)");
            return new CharacterButtonHolder(view);
         default:
            String format = "Unknown viewType " + viewType;
            throw new IllegalArgumentException(format.toString());
      }
   }

   /**
    * Every item has the same type, matching the single case in onCreateViewHolder.
    */
   @Override
   public int getItemViewType(int position) {
      return 999;
   }

   /**
    * holder.unbind() runs after the base handling, each time a holder is recycled.
    */
   @Override
   public void onViewRecycled(CharacterButtonHolder holder) {
      nr1.g(holder, "holder");
      super.onViewRecycled(holder);
      holder.unbind();
   }

   /**
    * Every argument goes through nr1.g before any field is assigned.
    */
   public final void setData(CharacterDetailCategoryCatalogueItem cursor, LetterClickListener openLetter, BillingProvider billingProvider, FontProvider fontResolver) {
      nr1.g(cursor, "catalogue");
      nr1.g(openLetter, "openLetter");
      nr1.g(billingProvider, "billingProvider");
      nr1.g(fontResolver, "fontResolver");
      this.openLetter = openLetter;
      this.billingProvider = billingProvider;
      this.fontResolver = fontResolver;
      this.catalogue = cursor;
      this.notifyDataSetChanged();
   }

   /**
    * Zero when no catalogue is set, so the list is empty before setData and after clear.
    */
   @Override
   public int getItemCount() {
      CharacterDetailCategoryCatalogueItem cursor = this.catalogue;
      int count;
      if (cursor != null) {
         count = cursor.getLength();
      } else {
         count = 0;
      }

      return count;
   }
}
