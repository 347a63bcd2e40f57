/*
 * Holds the current draw scope and the most recently built draw cache, and answers size, layout
 * direction and density queries by reading that scope. Callers set drawScope first, then call
 * drawWithCache or buildDrawCache; each build creates a new cr0 from the block and stores it in
 * drawCache. The unit conversion methods hand this object to fl0 helpers, so they see whatever
 * density the current scope reports.
 */
package unnamed;

public final class DrawCacheScope implements gl0 {

    /**
     * Used until setDrawScope replaces it; size, direction and density reads go to whichever scope
     * is set at the time of the call.
     */
    public vq drawScope = qu0.v;


    public cr0 drawCache;


    public final long getSize() {
        return drawScope.d();
    }

    public final uz1 getLayoutDirection() {
        return drawScope.getLayoutDirection();
    }

    @Override
    public float getDensity() {
        return this.drawScope.getDensity().getDensity();
    }

    public final void setDrawScope(vq drawScope) {
        nr1.g(drawScope, "<set-?>");
        this.drawScope = drawScope;
    }

    public final cr0 getDrawCache() {
        return drawCache;
    }

    public final void setDrawCache(cr0 drawCache) {
        this.drawCache = drawCache;
    }

    /**
     * The block is wrapped in DrawWithContentBlock, so the cache built here runs the block and
     * then calls R0 on the same scope.
     */
    public final cr0 drawWithCache(
            db1<? super er0, hy4> block) {
        nr1.g(block, "block");
        DrawWithContentBlock weCannotUseLambdasOnBytecodeTarget =
                new DrawWithContentBlock(block);
        return buildDrawCache(weCannotUseLambdasOnBytecodeTarget);
    }

    public final cr0 buildDrawCache(
            db1<? super ed0, hy4> block) {
        nr1.g(block, "block");
        // Each build replaces the stored cache, and the returned instance is the one now held in
        // drawCache.
        return drawCache = new cr0(block);
    }

    @Override
    public float g0() {
        return this.drawScope.getDensity().g0();
    }

    @Override
    public float e0(float f) {
        return fl0.d(this, f);
    }

    @Override
    public float c0(int i) {
        return fl0.e(this, i);
    }

    @Override
    public long I(float f) {
        return fl0.j(this, f);
    }

    @Override
    public long J(long size) {
        return fl0.f(this, size);
    }

    @Override
    public float N0(long size) {
        return fl0.g(this, size);
    }

    @Override
    public long M0(long size) {
        return fl0.i(this, size);
    }

    @Override
    public int E0(float f) {
        return fl0.b(this, f);
    }

    @Override
    public float k0(float f) {
        return fl0.h(this, f);
    }

    @Override
    public float Q(long size) {
        return fl0.c(this, size);
    }

    @Override
    public int r0(long size) {
        return fl0.a(this, size);
    }

}
