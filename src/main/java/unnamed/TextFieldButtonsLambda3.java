/*
 * Composable body registered as TextFieldButtonsSingletons.lambda3. It keeps a text state that
 * starts at "Hello" and a saved state that starts at "Reverted". It sets up the column node with
 * the text passed to km4.c, then a nested row node whose actions are an OnRevertClick given to
 * hk4.a and an OnToggleClick given to hk4.c. The static accessors let those two click classes read
 * and write both states. getText and getSavedText are identical reads, and setText and
 * setSavedText identical writes; only the state argument picks which one is used.
 */
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/* compiled from: TextFieldButtons.kt */
public final class TextFieldButtonsLambda3 extends gy1 implements rb1 {
    public static final TextFieldButtonsLambda3 INSTANCE = new TextFieldButtonsLambda3();

    public TextFieldButtonsLambda3() {
        super(2);
    }

    public static final String accessGetText(ik2 state) {
        return getText(state);
    }

    public static final void accessSetText(ik2 state, String value) {
        setText(state, value);
    }

    public static final String accessGetSavedText(ik2 state) {
        return getSavedText(state);
    }

    public static final void accessSetSavedText(ik2 state, String value) {
        setSavedText(state, value);
    }

    public static final String getText(ik2<String> state) {
        return state.getValue();
    }

    public static final void setText(ik2<String> state, String value) {
        state.setValue(value);
    }

    public static final String getSavedText(ik2<String> state) {
        return state.getValue();
    }

    public static final void setSavedText(ik2<String> state, String value) {
        state.setValue(value);
    }

    @Override
    public Object o0(Object composer, Object changed) {
        invoke((q90) composer, ((Number) changed).intValue());
        return hy4.a;
    }

    public final void invoke(q90 composer, int i) {
        ik2 mutableState;
        ik2 mutableState2;
        if ((i & 11) == 2 && composer.u()) {
            composer.C();
        } else {
            if (s90.O()) {
                s90.Z(
                        -348591640, i, -1, "net.lorbetix.write.ui.text.ComposableSingletons$TextFieldButtonsKt.lambda-3.<anonymous> (TextFieldButtons.kt:70)");
            }
            composer.e(-492369756);
            Object textSlot = composer.g();
            q90.a composerCompanion = q90.a_4;
            // The slot from composer.g() is compared with composerCompanion.a(). Only on a match
            // is a new state built with m64.h and stored through composer.I, so the "Hello" start
            // value is used only when the slot held that marker.
            if (textSlot == composerCompanion.a()) {
                textSlot = m64.h("Hello", null, 2, null);
                composer.I(textSlot);
            }
            composer.M();
            mutableState = (ik2) textSlot;
            composer.e(-483455358);
            vg2.a modifier = vg2.i;
            lh arrangement = lh.a;
            lh.l verticalArrangement = arrangement.h();
            z4.a alignment = z4.a_4;
            wd2 columnPolicy = f40.a(verticalArrangement, alignment.k(), composer, 0);
            composer.e(-1323940314);
            // Density, layout direction and view configuration are passed to composer.B with the
            // standard CompositionLocals keys and are later written to the node through iz4.b.
            gl0 density = composer.B(CompositionLocalsKt.getLocalDensity());
            uz1 layoutDirection = composer.B(CompositionLocalsKt.getLocalLayoutDirection());
            i45 viewConfiguration = composer.B(CompositionLocalsKt.getLocalViewConfiguration());
            n90.a nodeFactory = n90.c_3;
            bb1<n90> columnConstructor = nodeFactory.a();
            sb1<l44<n90>, q90, Integer, hy4> columnContent = f02.a(modifier);
            // ComposablesKt.invalidApplier is called when composer.w() is not an fh; the row block
            // repeats this check.
            if (!(composer.w() instanceof fh)) {
                ComposablesKt.invalidApplier();
            }
            composer.t();
            // When composer.n() is true, the node comes from columnConstructor through composer.m;
            // otherwise composer.H() runs instead.
            if (composer.n()) {
                composer.m(columnConstructor);
            } else {
                composer.H();
            }
            composer.v();
            q90 columnUpdater = iz4.a(composer);
            // Each of the four values is paired with its own nodeFactory member, and the row block
            // repeats the same four pairings.
            iz4.b(columnUpdater, columnPolicy, nodeFactory.d());
            iz4.b(columnUpdater, density, nodeFactory.b());
            iz4.b(columnUpdater, layoutDirection, nodeFactory.c());
            iz4.b(columnUpdater, viewConfiguration, nodeFactory.f());
            composer.i();
            columnContent.M(l44.a(l44.b(composer)), composer, 0);
            composer.e(2058660585);
            composer.e(-1163856341);
            i40 columnScope = i40.a;
            // getText is read on every run of this block, so each run passes the text state's
            // current value to km4.c.
            km4.c(getText(mutableState), pw2.k(modifier, 0.0F, xp0.k(16), 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 48, 0, 65532);
            vg2 rowModifier = pw2.i(modifier, xp0.k(32));
            composer.e(693286680);
            wd2 rowPolicy = rp3.a(arrangement.g(), alignment.l(), composer, 0);
            composer.e(-1323940314);
            gl0 rowDensity = composer.B(CompositionLocalsKt.getLocalDensity());
            uz1 rowLayoutDirection = composer.B(CompositionLocalsKt.getLocalLayoutDirection());
            i45 rowViewConfiguration = composer.B(CompositionLocalsKt.getLocalViewConfiguration());
            bb1<n90> rowConstructor = nodeFactory.a();
            sb1<l44<n90>, q90, Integer, hy4> rowContent = f02.a(rowModifier);
            if (!(composer.w() instanceof fh)) {
                ComposablesKt.invalidApplier();
            }
            composer.t();
            if (composer.n()) {
                composer.m(rowConstructor);
            } else {
                composer.H();
            }
            composer.v();
            q90 rowUpdater = iz4.a(composer);
            iz4.b(rowUpdater, rowPolicy, nodeFactory.d());
            iz4.b(rowUpdater, rowDensity, nodeFactory.b());
            iz4.b(rowUpdater, rowLayoutDirection, nodeFactory.c());
            iz4.b(rowUpdater, rowViewConfiguration, nodeFactory.f());
            composer.i();
            rowContent.M(l44.a(l44.b(composer)), composer, 0);
            composer.e(2058660585);
            composer.e(-678309503);
            up3 rowScope = up3.a;
            composer.e(-492369756);
            Object savedSlot = composer.g();
            // Same marker test as for the text state. Because the saved state starts at
            // "Reverted", a toggle right after start writes "Reverted" whichever way
            // nr1.c("Hello", "Reverted") comes out.
            if (savedSlot == composerCompanion.a()) {
                savedSlot = m64.h("Reverted", null, 2, null);
                composer.I(savedSlot);
            }
            composer.M();
            mutableState2 = (ik2) savedSlot;
            composer.e(511388516);
            // The bitwise | runs both composer.Q calls even when the first returns true. A new
            // OnRevertClick is built when either call reports true or the slot holds the marker;
            // otherwise the stored action is reused.
            boolean changedRevert = composer.Q(mutableState2) | composer.Q(mutableState);
            Object revertSlot = composer.g();
            if (changedRevert || revertSlot == composerCompanion.a()) {
                revertSlot = new OnRevertClick(mutableState, mutableState2);
                composer.I(revertSlot);
            }
            composer.M();
            hk4.a((bb1) revertSlot, composer, 0);
            composer.e(511388516);
            boolean changedToggle = composer.Q(mutableState) | composer.Q(mutableState2);
            Object toggleSlot = composer.g();
            // Same rule for the toggle action, with the two Q calls in the opposite order.
            if (changedToggle || toggleSlot == composerCompanion.a()) {
                toggleSlot = new OnToggleClick(mutableState, mutableState2);
                composer.I(toggleSlot);
            }
            composer.M();
            hk4.c((bb1) toggleSlot, composer, 0);
            // These ten calls pair, innermost first, with the ten groups still open above: each
            // composer.O() matches a composer.t(), and each composer.M() matches a
            // composer.e(...). Adding or removing a group above needs its partner added or removed
            // at the matching position here.
            composer.M();
            composer.M();
            composer.O();
            composer.M();
            composer.M();
            composer.M();
            composer.M();
            composer.O();
            composer.M();
            composer.M();
            if (s90.O()) {
                s90.Y();
            }
        }
    }
}
