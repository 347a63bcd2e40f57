/*
 * Builds a 24 by 24 vector icon from five filled black paths on the first request and caches it in
 * a static field for every later call. Each path is made with its own PathBuilder and added to one
 * shared ImageVector.Builder through the static addPath$default, using the default fill type and
 * the LineCap and LineJoin defaults. The fifth addition's result is built into the final image.
 * The shapes are a frame open at the top right, a plus sign in that corner and three horizontal
 * bars inside the frame.
 */
package unnamed;

public final class PostAddIconKt {
    /**
     * Null until the first call completes; after that the same ImageVector is returned.
     */
    public static ImageVector cachedImage;

    public static final ImageVector getPostAddIcon(Colors colors) {
        Intrinsics.checkNotNullParameter(colors, "<this>");
        if (cachedImage != null) {
            Intrinsics.checkNotNull(cachedImage);
            return cachedImage;
        }

        // Size is 24dp by 24dp over a 24 by 24 viewport, so one path unit maps to one dp.
        ImageVector.Builder builder = new ImageVector.Builder("Rounded.PostAdd", Dimens.dp(24.0F), Dimens.dp(24.0F), 24.0f, 24.0f, 0L, 0, 96, null);
        int fillColor = VectorDefaults.getDefaultFillType();
        Color.Companion color = Color.Companion;
        // The colour and line-style values are fetched fresh for each path, but they always hold
        // the same black fill and the same defaults.
        SolidColor solidColor = new SolidColor(color.getBlack(), null);
        LineCap.Companion start = LineCap.Companion;
        int strokeLineJoin = start.getDefault();
        LineJoin.Companion miter = LineJoin.Companion;
        int strokeMiterLimit = miter.getDefault();
        PathBuilder pathBuilder = new PathBuilder();
        // Traces the frame. From (18,12) it runs down the inner edge to y 18.22, left to x 6, up
        // to y 8 and right to x 11. It then loops round (12,6) to the outer edge at (5,5), goes
        // down to (3,19), across to (17,21) and up to (19,13), then curves back to the start. This
        // leaves the corner above (18,12) open.
        pathBuilder.moveTo(18.0f, 12.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(5.22f);
        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.horizontalLineTo(6.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.horizontalLineToRelative(5.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.curveTo(3.9f, 5.0f, 3.0f, 5.9f, 3.0f, 7.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-6.0f);
        pathBuilder.curveTo(19.0f, 12.45f, 18.55f, 12.0f, 18.0f, 12.0f);
        pathBuilder.close();
        // addPath$default is static; the builder is passed as its first argument
        ((ImageVector.Builder) null).addPath$default(builder, pathBuilder.getNodes(), fillColor, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeLineJoin, strokeMiterLimit, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillColor2 = VectorDefaults.getDefaultFillType();
        SolidColor settlePosition = new SolidColor(color.getBlack(), null);
        int previouslyComposedTemporaryInvalidationList = start.getDefault();
        int reverseLayoutChildren = miter.getDefault();
        PathBuilder manager = new PathBuilder();
        // Traces a plus sign centred near (18,6). A bar from x 14 to 22 between y 5 and 7 is
        // crossed by a bar from y 2 to about 10 between x 17 and 19. Both have rounded ends and
        // tiny offsets such as 17.99 and 18.02.
        manager.moveTo(21.02f, 5.0f);
        manager.horizontalLineTo(19.0f);
        manager.verticalLineTo(2.98f);
        manager.curveTo(19.0f, 2.44f, 18.56f, 2.0f, 18.02f, 2.0f);
        manager.horizontalLineToRelative(-0.03f);
        manager.curveTo(17.44f, 2.0f, 17.0f, 2.44f, 17.0f, 2.98f);
        manager.verticalLineTo(5.0f);
        manager.horizontalLineToRelative(-2.01f);
        manager.curveTo(14.45f, 5.0f, 14.01f, 5.44f, 14.0f, 5.98f);
        manager.curveToRelative(0.0f, 0.01f, 0.0f, 0.02f, 0.0f, 0.03f);
        manager.curveTo(14.0f, 6.56f, 14.44f, 7.0f, 14.99f, 7.0f);
        manager.horizontalLineTo(17.0f);
        manager.verticalLineToRelative(2.01f);
        manager.curveToRelative(0.0f, 0.54f, 0.44f, 0.99f, 0.99f, 0.98f);
        manager.curveToRelative(0.01f, 0.0f, 0.02f, 0.0f, 0.03f, 0.0f);
        manager.curveToRelative(0.54f, 0.0f, 0.98f, -0.44f, 0.98f, -0.98f);
        manager.verticalLineTo(7.0f);
        manager.horizontalLineToRelative(2.02f);
        manager.curveTo(21.56f, 7.0f, 22.0f, 6.56f, 22.0f, 6.02f);
        manager.verticalLineTo(5.98f);
        manager.curveTo(22.0f, 5.44f, 21.56f, 5.0f, 21.02f, 5.0f);
        manager.close();
        ((ImageVector.Builder) null).addPath$default(builder, manager.getNodes(), fillColor2, "", settlePosition, 1.0f, null, 1.0f, 1.0f, previouslyComposedTemporaryInvalidationList, reverseLayoutChildren, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillColor3 = VectorDefaults.getDefaultFillType();
        SolidColor solidColor2 = new SolidColor(color.getBlack(), null);
        int cinvalidationController = start.getDefault();
        int visitedBlockIndexes = miter.getDefault();
        PathBuilder visited = new PathBuilder();
        // First of three identical bars, each 8 wide and 2 high with rounded ends. This one spans
        // x 7 to 15 and y 9 to 11, and the next two repeat it 3 and 6 units lower.
        visited.moveTo(14.0f, 9.0f);
        visited.horizontalLineTo(8.0f);
        visited.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        visited.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        visited.horizontalLineToRelative(6.0f);
        visited.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        visited.curveTo(15.0f, 9.45f, 14.55f, 9.0f, 14.0f, 9.0f);
        visited.close();
        ((ImageVector.Builder) null).addPath$default(builder, visited.getNodes(), fillColor3, "", solidColor2, 1.0f, null, 1.0f, 1.0f, cinvalidationController, visitedBlockIndexes, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillColor4 = VectorDefaults.getDefaultFillType();
        SolidColor solidColor3 = new SolidColor(color.getBlack(), null);
        int reverseLayoutSlotIds = start.getDefault();
        int controllerInvalidationViewBlockIdsAttr = miter.getDefault();
        PathBuilder invalidationDelegateControllerState = new PathBuilder();
        invalidationDelegateControllerState.moveTo(14.0f, 12.0f);
        invalidationDelegateControllerState.horizontalLineTo(8.0f);
        invalidationDelegateControllerState.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        invalidationDelegateControllerState.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        invalidationDelegateControllerState.horizontalLineToRelative(6.0f);
        invalidationDelegateControllerState.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        invalidationDelegateControllerState.curveTo(15.0f, 12.45f, 14.55f, 12.0f, 14.0f, 12.0f);
        invalidationDelegateControllerState.close();
        ((ImageVector.Builder) null).addPath$default(builder, invalidationDelegateControllerState.getNodes(), fillColor4, "", solidColor3, 1.0f, null, 1.0f, 1.0f, reverseLayoutSlotIds, controllerInvalidationViewBlockIdsAttr, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int fillColor5 = VectorDefaults.getDefaultFillType();
        SolidColor scheduleDrawFromInvalidationQueue = new SolidColor(color.getBlack(), null);
        int startNode = start.getDefault();
        int rootNodePosition = miter.getDefault();
        PathBuilder endNode = new PathBuilder();
        endNode.moveTo(14.0f, 15.0f);
        endNode.horizontalLineTo(8.0f);
        endNode.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        endNode.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        endNode.horizontalLineToRelative(6.0f);
        endNode.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        endNode.curveTo(15.0f, 15.45f, 14.55f, 15.0f, 14.0f, 15.0f);
        endNode.close();
        // The last path is added and the builder is built in one chain, giving the image that gets
        // cached.
        ImageVector cachedImage2 = ((ImageVector.Builder) null).addPath$default(builder, endNode.getNodes(), fillColor5, "", scheduleDrawFromInvalidationQueue, 1.0f, null, 1.0f, 1.0f, startNode, rootNodePosition, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored before returning, so the next call takes the early return above.
        cachedImage = cachedImage2;
        Intrinsics.checkNotNull(cachedImage2);
        return cachedImage2;
    }

}
