/*
 * Builds a composable-lambda wrapper around each of sixteen stateless singletons once, during
 * class initialisation, and exposes each wrapper through a public static field and a matching
 * getter. Each wrapper's key equals the key that its wrapped body passes to traceEventStart, and
 * every wrapper is created with tracking off. Fourteen wrappers are Function2 bodies taking a
 * composer and flags. Two are Function3 bodies that also take a RowScope, used as button content.
 * Callers can read a field directly or go through INSTANCE or instance and a getter; both paths
 * return the same field value.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

/* compiled from: DossierTitle.kt */
public final class DossierTitleComposables {
    /**
     * INSTANCE and instance hold the same object. The class keeps no per-object state, so the
     * object only gives access to the getters.
     */
    public static final DossierTitleComposables INSTANCE = new DossierTitleComposables();
    public static final DossierTitleComposables instance = INSTANCE;

    /**
     * Arguments are the key, the tracking flag and the block. Keys must stay distinct among these
     * wrappers and equal to the key each block traces. Tracking is off because each block is a
     * fixed singleton.
     */
    public static Function2<Composer, Integer, Object> lambda1 = ComposableLambdaKt.composableLambdaInstance(-104582202, false, DoneLabelComposable.INSTANCE);
    public static Function2<Composer, Integer, Object> lambda10 = ComposableLambdaKt.composableLambdaInstance(1030367661, false, AddDocumentLabelComposable.INSTANCE);
    public static Function2<Composer, Integer, Object> lambda11 = ComposableLambdaKt.composableLambdaInstance(213058800, false, AddDocumentIconComposable.INSTANCE);
    public static Function2<Composer, Integer, Object> lambda12 = ComposableLambdaKt.composableLambdaInstance(-1931158687, false, SettingsLabelComposable.INSTANCE);
    public static Function2<Composer, Integer, Object> lambda13 = ComposableLambdaKt.composableLambdaInstance(-1385958940, false, SettingsIconComposable.INSTANCE);
    public static Function2<Composer, Integer, Object> lambda14 = ComposableLambdaKt.composableLambdaInstance(-82881611, false, TitleLabelComposable.INSTANCE);
    /**
     * lambda15 and lambda16 are Function3 because their blocks take a RowScope receiver ahead of
     * the composer and flags. lambda15 wraps the "Annuleer" content and lambda16 wraps the
     * "Toevoegen" row.
     */
    public static Function3<Object, Composer, Integer, Object> lambda15 = ComposableLambdaKt.composableLambdaInstance(547519108, false, CancelButtonComposable.INSTANCE);
    public static Function3<Object, Composer, Integer, Object> lambda16 = ComposableLambdaKt.composableLambdaInstance(-1240716883, false, AddButtonComposable.INSTANCE);

    /**
     * lambda2 to lambda9 wrap, in order, the tinted edit icon, the more-settings icon, the
     * edit-title label and icon, the delete-dossier label and icon, and the add-dossier label and
     * icon.
     */
    public static Function2<Composer, Integer, Object> lambda2 = ComposableLambdaKt.composableLambdaInstance(693806495, false, TitleIconComposable.INSTANCE);
    public static Function2<Composer, Integer, Object> lambda3 = ComposableLambdaKt.composableLambdaInstance(-1374140799, false, MoreSettingsButtonComposable.INSTANCE);
    public static Function2<Composer, Integer, Object> lambda4 = ComposableLambdaKt.composableLambdaInstance(278057382, false, EditTitleLabelComposable.INSTANCE);
    public static Function2<Composer, Integer, Object> lambda5 = ComposableLambdaKt.composableLambdaInstance(-724956247, false, EditTitleIconComposable.INSTANCE);
    public static Function2<Composer, Integer, Object> lambda6 = ComposableLambdaKt.composableLambdaInstance(562799197, false, DeleteDossierLabelComposable.INSTANCE);
    public static Function2<Composer, Integer, Object> lambda7 = ComposableLambdaKt.composableLambdaInstance(-1260623968, false, DeleteDossierIconComposable.INSTANCE);
    public static Function2<Composer, Integer, Object> lambda8 = ComposableLambdaKt.composableLambdaInstance(89811927, false, AddDossierLabelComposable.INSTANCE);
    public static Function2<Composer, Integer, Object> lambda9 = ComposableLambdaKt.composableLambdaInstance(-966529228, false, AddDossierIconComposable.INSTANCE);

    /**
     * Getters read the static field on every call. Since the fields are not final, a later
     * reassignment is seen by subsequent getter calls.
     */
    public final Function2<Composer, Integer, Object> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Object> getLambda10() {
        return lambda10;
    }

    public final Function2<Composer, Integer, Object> getLambda11() {
        return lambda11;
    }

    public final Function2<Composer, Integer, Object> getLambda12() {
        return lambda12;
    }

    public final Function2<Composer, Integer, Object> getLambda13() {
        return lambda13;
    }

    public final Function2<Composer, Integer, Object> getLambda14() {
        return lambda14;
    }

    public final Function3<Object, Composer, Integer, Object> getLambda15() {
        return lambda15;
    }

    public final Function3<Object, Composer, Integer, Object> getLambda16() {
        return lambda16;
    }

    public final Function2<Composer, Integer, Object> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Object> getLambda3() {
        return lambda3;
    }

    public final Function2<Composer, Integer, Object> getLambda4() {
        return lambda4;
    }

    public final Function2<Composer, Integer, Object> getLambda5() {
        return lambda5;
    }

    public final Function2<Composer, Integer, Object> getLambda6() {
        return lambda6;
    }

    public final Function2<Composer, Integer, Object> getLambda7() {
        return lambda7;
    }

    public final Function2<Composer, Integer, Object> getLambda8() {
        return lambda8;
    }

    public final Function2<Composer, Integer, Object> getLambda9() {
        return lambda9;
    }
}
