/*
 * Positions a constraint-layout Barrier from the dependency graph of its children. apply() runs
 * first: it picks a side from the barrier type, links the node held in h both ways with that
 * side's node of each counted child, and links h to the barrier's own two nodes on the same axis
 * through connectTo. update() then resolves h to the smallest or largest g across h.l, plus the
 * barrier margin. applyToWidget() copies h.g to the barrier's x or y, and clear() drops c and
 * clears h.
 */
package unnamed;
import androidx.constraintlayout.solver.widgets.Barrier;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.analyzer.Dependency;
import androidx.constraintlayout.solver.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetRun;

public class BarrierWidgetRun extends WidgetRun {
    public BarrierWidgetRun(ConstraintWidget widget) {
        super(widget);
    }

    @Override
    public void update(Dependency dependency) {
        // Types 0 and 2 (left and top, as apply() assigns them) take the minimum, and the other
        // types take the maximum. Example: child values 10, 40 and 25 with margin 8 resolve to 18
        // for type 0 and to 48 for type 1.
        Barrier barrier = (Barrier) this.b_3;
        int barrierType = barrier.getBarrierType();
        // -1 marks that no value has been seen yet. With an empty h.l, a minimum barrier resolves
        // to the margin minus one and a maximum barrier to the margin alone.
        int min = -1;
        int max = 0;
        for (DependencyNode target : h.l) {
            int value = target.g;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        if (barrierType == 0 || barrierType == 2) {
            h.resolve(min + barrier.getMargin());
        } else {
            h.resolve(max + barrier.getMargin());
        }
    }

    /**
     * Makes the reverse of the link apply() makes for children: the given node goes into h.k, and
     * h goes into that node's l.
     */
    public final void connectTo(DependencyNode dependencyNode) {
        h.k.add(dependencyNode);
        dependencyNode.l.add(this.h);
    }

    @Override
    public void apply() {
        ConstraintWidget widget = this.b_3;
        if (!(widget instanceof Barrier)) {
            return;
        }
        // h.b is set before the type is checked, so an unknown type still returns with it set but
        // with nothing linked.
        h.b = true;
        Barrier barrier = (Barrier) widget;
        int barrierType = barrier.getBarrierType();
        boolean allowsGoneWidget = barrier.u1();
        int orientation = 0;
        // A visibility of 8 means the child is gone; it only counts if the barrier allows gone widgets.
        switch (barrierType) {
            // Left and right barriers link to each child's e nodes (h for left, i for right) and
            // to the barrier's own e nodes, while top and bottom do the same with f.
            case 0:
                h.e = DependencyNode.Type.LEFT;
                while (orientation < barrier.M0) {
                    ConstraintWidget child = barrier.L0[orientation];
                    if (allowsGoneWidget || child.getVisibility() != 8) {
                        DependencyNode dependencyNode = child.e.h;
                        dependencyNode.k.add(this.h);
                        this.h.l.add(dependencyNode);
                    }
                    orientation++;
                }
                connectTo(this.b_3.e.h);
                connectTo(this.b_3.e.i);
                return;
            case 1:
                h.e = DependencyNode.Type.RIGHT;
                while (orientation < barrier.M0) {
                    ConstraintWidget child = barrier.L0[orientation];
                    if (allowsGoneWidget || child.getVisibility() != 8) {
                        DependencyNode dependencyNode = child.e.i;
                        dependencyNode.k.add(this.h);
                        this.h.l.add(dependencyNode);
                    }
                    orientation++;
                }
                connectTo(this.b_3.e.h);
                connectTo(this.b_3.e.i);
                return;
            case 2:
                h.e = DependencyNode.Type.TOP;
                while (orientation < barrier.M0) {
                    ConstraintWidget child = barrier.L0[orientation];
                    if (allowsGoneWidget || child.getVisibility() != 8) {
                        DependencyNode dependencyNode = child.f.h;
                        dependencyNode.k.add(this.h);
                        this.h.l.add(dependencyNode);
                    }
                    orientation++;
                }
                connectTo(this.b_3.f.h);
                connectTo(this.b_3.f.i);
                return;
            case 3:
                h.e = DependencyNode.Type.BOTTOM;
                while (orientation < barrier.M0) {
                    ConstraintWidget child = barrier.L0[orientation];
                    if (allowsGoneWidget || child.getVisibility() != 8) {
                        DependencyNode dependencyNode = child.f.i;
                        dependencyNode.k.add(this.h);
                        this.h.l.add(dependencyNode);
                    }
                    orientation++;
                }
                connectTo(this.b_3.f.h);
                connectTo(this.b_3.f.i);
                return;
            default:
                return;
        }
    }

    @Override
    public void applyToWidget() {
        ConstraintWidget constraintWidget = this.b_3;
        if (constraintWidget instanceof Barrier) {
            int value = ((Barrier) constraintWidget).getBarrierType();
            // Types 0 and 1 write the resolved value as x, and 2, 3 or any other type write it as
            // y.
            if (value == 0 || value == 1) {
                this.b_3.setX(this.h.g);
            } else {
                this.b_3.setY(this.h.g);
            }
        }
    }

    @Override
    public void clear() {
        this.c = null;
        this.h.clear();
    }

    @Override
    public boolean supportsWrapComputation() {
        return false;
    }
}
