/*
 * Holds the views for two character entries inside one milestone item and binds a milestone to
 * them. The constructor looks up every view by id once. bindMilestone then sets the combo icon
 * from the milestone's combo type. For index 0 and then index 1, it resolves that entry's
 * MediaItem and passes it with the matching set of views to the longer bindMilestone overload.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.lorbetix.nederlandsewet.R;

public class CharacterViewHolder extends MilestoneViewHolder {

    public final TextView otherScript1;
    public final TextView timePeriod1;
    public final TextView displayTitle1;
    public final TextView alphabetLabel1;
    public final View evolutionContainer1;
    public final TextView otherScript2;
    public final TextView timePeriod2;
    public final TextView displayTitle2;
    public final TextView alphabetLabel2;
    public final View evolutionContainer2;
    public final ImageView comboIcon;

    public CharacterViewHolder(View viewGroup) {
        super(viewGroup);
        // The null check runs after super(viewGroup) because Java requires the super call first,
        // so the superclass has already received the view.
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Fields ending in 1 belong to entry index 0 and fields ending in 2 to index 1.
        // findViewById yields null for an id absent from the layout, and bindMilestone checks only
        // the alphabet labels and evolution containers for that.
        otherScript1 = (TextView) viewGroup.findViewById(R.id.character_other_script_1);
        timePeriod1 = viewGroup.findViewById(R.id.character_time_period_1);
        displayTitle1 = viewGroup.findViewById(R.id.character_other_script_title_1);
        alphabetLabel1 = viewGroup.findViewById(R.id.character_alphabet_label_1);
        evolutionContainer1 = viewGroup.findViewById(R.id.evolution_container_1);
        otherScript2 = (TextView) viewGroup.findViewById(R.id.character_other_script_2);
        timePeriod2 = viewGroup.findViewById(R.id.character_time_period_2);
        displayTitle2 = viewGroup.findViewById(R.id.character_other_script_title_2);
        alphabetLabel2 = viewGroup.findViewById(R.id.character_alphabet_label_2);
        evolutionContainer2 = viewGroup.findViewById(R.id.evolution_container_2);
        comboIcon = (ImageView) viewGroup.findViewById(R.id.combo_icon);
    }

    public final TextView getAlphabetLabel1() {
        return alphabetLabel1;
    }

    public final TextView getAlphabetLabel2() {
        return alphabetLabel2;
    }

    public final TextView getTimePeriod1() {
        return timePeriod1;
    }

    public final TextView getTimePeriod2() {
        return timePeriod2;
    }

    public void bindMilestone(MilestoneData milestone, boolean showBack, FontProvider fr, unnamed.BillingProvider bp, unnamed.LetterClickListener openLetterListener) {
        Intrinsics.checkNotNullParameter(milestone, "milestone");
        Intrinsics.checkNotNullParameter(fr, "fr");
        Intrinsics.checkNotNullParameter(bp, "bp");
        Intrinsics.checkNotNullParameter(openLetterListener, "openLetterListener");
        int comboType = milestone.getComboType();
        // Combo type 0 selects the add icon, 1 the swap icon, and any other value the centre-align
        // icon.
        comboIcon.setImageResource(comboType != 0x0 ? comboType != 0x1 ? R.drawable.ic_horizontal_align_center_black_24dp : R.drawable.ic_swap_calls_black_24dp : R.drawable.ic_add_black_24dp);
        // Both entries get the same milestone, showBack, font, billing and click arguments; only
        // the index, resolved info and view set differ.
        final MediaItem nextLabels1 = resolveCharacterInfo(milestone, 0x0);
        TextView otherScript11 = otherScript1;
        Intrinsics.checkNotNullExpressionValue(alphabetLabel1, "tvAlphabet1");
        View evolutionContainer11 = evolutionContainer1;
        Intrinsics.checkNotNullExpressionValue(evolutionContainer11, "evolutionContainer1");
        bindMilestone(milestone, 0x0, otherScript11, fr, alphabetLabel1, nextLabels1, evolutionContainer11, bp, showBack, openLetterListener, timePeriod1, displayTitle1);
        final MediaItem nextLabels2 = resolveCharacterInfo(milestone, 0x1);
        TextView otherScript21 = otherScript2;
        Intrinsics.checkNotNullExpressionValue(alphabetLabel2, "tvAlphabet2");
        View evolutionContainer21 = evolutionContainer2;
        Intrinsics.checkNotNullExpressionValue(evolutionContainer21, "evolutionContainer2");
        bindMilestone(milestone, 0x1, otherScript21, fr, alphabetLabel2, nextLabels2, evolutionContainer21, bp, showBack, openLetterListener, timePeriod2, displayTitle2);
    }

    @Override
    public void reset() {
        // This function is intentionally left blank.
    }
}
