/*
 * Wraps a one-argument block so that each invocation runs the block on an ed0 scope, then calls R0
 * on that same scope, and returns hy4.a.
 */
package unnamed;

public final class DrawWithContentBlock extends gy1 implements db1 {

    public final db1<er0, hy4> block;

    public DrawWithContentBlock(db1<? super er0, hy4> function1) {
        super(1);
        this.block = (db1<er0, hy4>) function1 ;
    }

    public final void invokeBlock(ed0 drawScope) {
        nr1.g(drawScope, "$this$onDrawWithContent");
        this.block.P(drawScope);
        drawScope.R0();
    }

    @Override
    public Object P(Object object) {
        invokeBlock((ed0) object);
        return hy4.a;
    }

}
