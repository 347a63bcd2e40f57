/*
 * Builds a 24-by-24 vector icon on the first request and keeps it in a static field, so the path
 * is recorded only once and later calls get the stored ImageVector. On a miss,
 * getCreateNewFolderIcon records two subpaths with a PathBuilder and wraps them in a builder named
 * "Rounded.CreateNewFolder". It also applies a fill type, a solid color and stroke cap and join
 * values read just before the path is built. It then stores the result and returns it.
 */
package unnamed;

public final class CreateNewFolderIconKt {
    /**
     * Null until the first call finishes; once set, getCreateNewFolderIcon returns it without
     * rebuilding the path.
     */
    public static ImageVector cachedIcon;

    /**
     * The icons receiver is used only by the first statement, so the icon is the same whatever
     * receiver is passed.
     */
    public static final ImageVector getCreateNewFolderIcon(tk1 icons) {
        Intrinsics.g(icons, "<this>");
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.d(imageVector);
            return imageVector;
        }
        // The builder gets the name "Rounded.CreateNewFolder", a size built from 24 and a 24 by 24
        // viewport, so all path coordinates below lie within 0 to 24.
        ImageVector.Builder builder = new ImageVector.Builder("Rounded.CreateNewFolder", Dp.k(24.0f), Dp.k(24.0f), 24.0f, 24.0f, 0L, 0, 96, null);
        int fillType = f15.b();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        PathBuilder pathBuilder = new PathBuilder();
        // The first subpath starts at (20, 6); the following calls use viewport units.
        pathBuilder.j(20.0f, 6.0f);
        pathBuilder.g(-8.0f);
        pathBuilder.i(-1.41f, -1.41f);
        pathBuilder.c(10.21f, 4.21f, 9.7f, 4.0f, 9.17f, 4.0f);
        pathBuilder.h(4.0f, 4.0f);
        pathBuilder.d(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
        pathBuilder.h(2.0f, 18.0f);
        pathBuilder.d(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.g(16.0f);
        pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.h(22.0f, 8.0f);
        pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.b();
        // The second subpath starts at (18, 14) and is added to the same path list as the first.
        pathBuilder.j(18.0f, 14.0f);
        pathBuilder.g(-2.0f);
        pathBuilder.o(2.0f);
        pathBuilder.d(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.m(-1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.o(-2.0f);
        pathBuilder.g(-2.0f);
        pathBuilder.d(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.m(0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.g(2.0f);
        pathBuilder.o(-2.0f);
        pathBuilder.d(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.m(1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.o(2.0f);
        pathBuilder.g(2.0f);
        pathBuilder.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.m(-0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.b();
        // Both subpaths become a single path entry that shares fillType, solidColor, strokeCap and
        // strokeJoin, and the result of the chain is the ImageVector that gets cached.
        imageVector = ((ImageVector.Builder) null).d(builder, pathBuilder.e(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Stored before returning, so the next call takes the early return at the top.
        cachedIcon = imageVector;
        Intrinsics.d(imageVector);
        return imageVector;
    }
}
