/*
 * Exposes ComposeUiNode.Companion's node factory and property setters to Java through the single
 * shared instance c_3. Each method returns the library's own function object without wrapping it.
 * The constructor function creates a node, and each setter function takes a node and the value to
 * assign to it.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.ui.node.ComposeUiNode's Companion under its R8 names: n90.c_3 is the Companion
 * (of type n90.a); a = getConstructor, d = getSetMeasurePolicy, b = getSetDensity,
 * c = getSetLayoutDirection, f = getSetViewConfiguration.
 */
public final class n90 {
    public static final a c_3 = new a();

    private n90() {
    }

    public static final class a {
        /**
         * Package-private, so other classes reach this type only through c_3.
         */
        a() {
        }

        public Function0<ComposeUiNode> a() {
            return ComposeUiNode.Companion.getConstructor();
        }

        public Function2<ComposeUiNode, Density, Unit> b() {
            return ComposeUiNode.Companion.getSetDensity();
        }

        public Function2<ComposeUiNode, LayoutDirection, Unit> c() {
            return ComposeUiNode.Companion.getSetLayoutDirection();
        }

        public Function2<ComposeUiNode, MeasurePolicy, Unit> d() {
            return ComposeUiNode.Companion.getSetMeasurePolicy();
        }

        public Function2<ComposeUiNode, ViewConfiguration, Unit> f() {
            return ComposeUiNode.Companion.getSetViewConfiguration();
        }
    }
}
