/*
 * Builds the label column that sits beside the switch in a row: the label text, and below it the
 * subtitle when one is present. The row passes this object as its composable body, so invoke only
 * unpacks the composer and flag arguments and hands them to content, which reads the captured
 * fields. Groups and the layout node are opened in a fixed order and closed in reverse. The
 * captured change flags are re-sliced so that each text call gets its groups in its own positions.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Captures the row scope, both texts and two layout flags at construction and replays them on
 * every composition; the arity of two matches the (composer, flags) body signature.
 */
public final class SwitchLabelContent extends Lambda implements Function2 {
    public final RowScope $this_RowHelpers;
    public final String $label;
    /**
     * The row passes its narrow-width flag into this field and hideSubtitle into the next one;
     * both then feed the same weight and style helpers.
     */
    public final boolean $disableCenterVertically;
    public final boolean $alignLowEmphasisRight;
    /**
     * Holds the whole change-flag word of labelAndThenSwitch, so each parameter's group is found
     * at that method's position, not at a position in this class.
     */
    public final int $changed;
    public final AnnotatedString $subtitle;

    public SwitchLabelContent(RowScope $this_RowHelpers, String $label, boolean $disableCenterVertically,
            boolean $alignLowEmphasisRight, int $changed, AnnotatedString $subtitle) {
        super(2);
        this.$this_RowHelpers = $this_RowHelpers;
        this.$label = $label;
        this.$disableCenterVertically = $disableCenterVertically;
        this.$alignLowEmphasisRight = $alignLowEmphasisRight;
        this.$changed = $changed;
        this.$subtitle = $subtitle;
    }

    /**
     * Either skips all of its content or emits one column node, and every start call below has a
     * matching end call.
     */
    public final void content(Composer $composer, int changed) {
        // 0xb keeps bit 0 and the low and high bits of the first group; a result of 2 means that
        // group reads unchanged and bit 0 is clear, so the composer may keep the last output.
        if ((changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (s90.O()) {
                s90.Z(-807062837, changed, -1,
                        "net.lorbetix.write.ui.LabelAndThenSwitch.<anonymous>.<anonymous>.<anonymous> (SwitchWithLabel.kt:192)");
            }
            // weight 1.0F with fill true lets the column take whatever row width the switch leaves
            // over.
            Modifier columnModifier = $this_RowHelpers.weight(Modifier.Companion, 1.0F, true);
            String label = $label;
            boolean z = $disableCenterVertically;
            boolean z2 = $alignLowEmphasisRight;
            int flags = $changed;
            AnnotatedString subtitle = $subtitle;
            $composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            n90.a nodeCompanion = n90.c_3;
            Function0<ComposeUiNode> constructor = nodeCompanion.a();
            Function3 materializer = f02.a(columnModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new node is created only on first insertion; later compositions reuse the existing
            // node.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer updater = iz4.a($composer);
            iz4.b(updater, measurePolicy, nodeCompanion.d());
            iz4.b(updater, density, nodeCompanion.b());
            iz4.b(updater, layoutDirection, nodeCompanion.c());
            iz4.b(updater, viewConfiguration, nodeCompanion.f());
            $composer.enableReusing();
            materializer.invoke(l44.boxed($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Passes z || z2, so a narrow row and a hidden subtitle select the same weight.
            FontWeight weight = SwitchLabelCompactText.weight(FontWeight.Companion.getBold(), z || z2, $composer, 6);
            ad2 theme = ad2.a;
            TextStyle bodyStyle = theme.c($composer, 8).getTitleMedium();
            // flags >> 12 & 0x1c00 moves hideSubtitle's group (bits 22 to 24) to bits 10 to 12,
            // the group of z2 in SwitchLabelCompactText.style. 0x6180 marks the 0.8F and 0.9F literals as 6. The group
            // for z stays 0.
            int styleFlags = flags >> 12 & 0x1c00 | 0x6180;
            // flags >> 6 & 0xe moves label's group (bits 7 to 9 in labelAndThenSwitch) into the
            // first group, which is label's position in this call.
            km4.c(label, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, null,
                    SwitchLabelCompactText.style(bodyStyle, z, 0.8F, z2, 0.9F, $composer, styleFlags), $composer, flags >> 6 & 0xe, 0, 32734);
            // Drawn only when subtitle is non-null and StringsKt.isBlank returns false for it. flags >> 9 &
            // 0xe moves subtitle's group from bits 10 to 12 to the first group.
            if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                km4.b(subtitle, null, ColorSchemes.onSurfaceVariant(theme.a($composer, 8)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        null, null, SwitchLabelCompactText.style(theme.c($composer, 8).getBodyLarge(), z, 0.8F, z2, 0.9F, $composer, styleFlags), $composer,
                        flags >> 9 & 0xe, 0, 65530);
            }
            // Closes the two inner groups, the node, then the two outer groups, mirroring the
            // opens above; dropping or reordering any of these calls unbalances the composer's
            // group stack.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (s90.O()) {
                s90.Y();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The flags arrive boxed, so they are read through Number before content runs.
        content((Composer) o, ((Number) o1).intValue());
        return hy4.a;
    }
}
