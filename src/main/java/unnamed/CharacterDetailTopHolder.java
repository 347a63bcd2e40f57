/*
 * Shows a character and its title in a header cell that spans the full width of a staggered grid,
 * with typefaces looked up in a FontProvider by the item's font index.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import net.lorbetix.nederlandsewet.R;

public final class CharacterDetailTopHolder extends BaseViewHolder {
    public final TextView     characterDisplay,
                              characterTitle  ;
    public final View         parent          ;

    public final TextView getCharacterDisplay() {
        return characterDisplay;
    }

    @Override
    public void reset() {}

    public final void bind(CharacterDetailName item, FontProvider fontResolver, CharacterDetailName detailName) {
        Typeface typeface = fontResolver.getTypeface(item.getFontIndex());
        // The title uses the looked-up typeface only for font index 18 and the default typeface
        // for every other index, while the character view always gets the looked-up one.
        characterTitle.setTypeface(item.getFontIndex() == 18 ? typeface
                : Typeface.DEFAULT);
        characterTitle.setText(TextFormatter.format(detailName.getName().toString()));
        // Full span is set only when staggered params are returned; a null result leaves the
        // layout params untouched.
        StaggeredGridLayoutManager.LayoutParams        v=getStaggeredLayoutParams();
        if (v != null)v  .setFullSpan(true);
        characterDisplay.setTypeface(typeface);
        characterDisplay.setText(item.getCharacter());
    }

    public CharacterDetailTopHolder(View parent) {
        super(parent);
        this.    parent = parent;
        View view= parent.findViewById(R.id.character_display);
        this.    characterDisplay = (TextView) view;
        View view2= parent.findViewById(R.id.character_title);
        characterTitle = (TextView) view2;
    }

}
