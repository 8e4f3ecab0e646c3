/*
 * Supplies nine composable bodies through one Callback2, chosen by index. Index 0 and any index
 * outside 0 to 7 draw an icon that has a content description. Indexes 1, 4 and 6 draw vector icons
 * that are built on first use and cached in static fields of other classes. Indexes 2, 3, 5 and 7
 * show a text label through AppHelpers.showLabelText. The size field scales every body, and each
 * branch may skip to the group end instead of drawing, then returns UnitValue.INSTANCE.
 */
package app.ui;

import app.archive.StoreUtils;
import app.common.AppHelpers;
import app.psn.PsnHelpers;
import app.sync2.LibraryUtils;
import base.UnitValue;
import functions.Callback2;
import graphics.Color2;
import graphics.SolidFill;
import java.util.ArrayList;
import modifiers.Modifier2;
import paths.VectorPathBuilder;
import runtime.UiComposer;
import vectors.IconBuilderDefaults;
import vectors.ImageVectorBuilder;
import vectors.PathNodeRelativeMove;
import vectors.VectorIcon;
import widgets.IconView;

public final class FeatureIconLambda implements Callback2 {
    /**
     * Selects the branch in invoke and is fixed at construction, so one instance always draws the
     * same body.
     */
    public final int index;
    /**
     * Scale factor: multiplied by 29 for index 0 and by 24 for the default branch, and passed
     * unchanged by the vector-icon and label branches.
     */
    public final float size;

    public FeatureIconLambda(float size, int index) {
        this.index = index;
        this.size = size;
    }

    /**
     * obj is cast to UiComposer and obj2 to Number holding change flags, so other argument types
     * fail with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier2 modifier = Modifier2.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        float size = this.size;
        switch (this.index) {
            case 0:
                UiComposer composer0 = (UiComposer) obj;
                // Drawing is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping. For example, flags 6 (binary 110) give 2 and allow a
                // skip, while flags 7 give 3 and always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer0.getSkipping()) {
                    // The value given to c_2.n is size * 29, so a size of 1.5 gives 43.5; the icon
                    // carries a description and the Color2.iconTint color.
                    IconView.render(LibraryUtils.getFilledAddIcon(), "添加游戏", androidx.compose.foundation.layout.c_2.n(modifier, size * 29), Color2.iconTint, composer0, 3120, 0);
                    return unit;
                }
                // When skipped, the composer moves past this body's group and keeps what was
                // emitted before.
                composer0.skipToGroupEnd();
                return unit;
            case 1:
                UiComposer composer1 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer1.getSkipping()) {
                    // The icon is built once and cached for later calls
                    VectorIcon listIcon = PsnHelpers.cachedIconOne;
                    // Built only while the cache is null; the finished icon is stored in
                    // PsnHelpers.cachedIconOne and reused by later calls.
                    if (listIcon == null) {
                        // Every coordinate below falls between 0 and 24, in line with the four 24
                        // arguments given to the builder.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ListAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int defaultFillType = IconBuilderDefaults.defaultFillType;
                        long fillColor = Color2.black;
                        VectorPathBuilder path = new VectorPathBuilder(2);
                        // First subpath is the 14-unit square with corners (5,5) and (19,19): down
                        // 14 from (19,5), across to (5,19), up to (5,5), then right 14 back to the
                        // start.
                        path.moveTo(19.0f, 5.0f);
                        path.verticalLineToRelative(14.0f);
                        path.lineTo(5.0f, 19.0f);
                        path.lineTo(5.0f, 5.0f);
                        path.horizontalLineToRelative(14.0f);
                        ArrayList nodes = path.nodes;
                        // This relative move is appended straight into the node list and takes the
                        // pen from (19,5) to (20.1,3) before the border. nodes is the list later
                        // handed to addPath.
                        nodes.add(new PathNodeRelativeMove(1.1f, -2.0f));
                        // Outer border runs from x 3 to 21 and from y 3 to 21, with corner curves
                        // of 0.9 units.
                        path.lineTo(3.9f, 3.0f);
                        path.curveToRelative(-0.5f, 0.0f, -0.9f, 0.4f, -0.9f, 0.9f);
                        path.verticalLineToRelative(16.2f);
                        path.curveToRelative(0.0f, 0.4f, 0.4f, 0.9f, 0.9f, 0.9f);
                        path.horizontalLineToRelative(16.2f);
                        path.curveToRelative(0.4f, 0.0f, 0.9f, -0.5f, 0.9f, -0.9f);
                        path.lineTo(21.0f, 3.9f);
                        path.curveToRelative(0.0f, -0.5f, -0.5f, -0.9f, -0.9f, -0.9f);
                        path.close();
                        // Three 6-by-2 bars start at x 11 and at y 7, 11 and 15; each close
                        // returns to its moveTo point.
                        path.moveTo(11.0f, 7.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.lineTo(11.0f, 7.0f);
                        path.close();
                        path.moveTo(11.0f, 11.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        path.moveTo(11.0f, 15.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(-6.0f);
                        path.close();
                        // Three 2-by-2 squares sit at x 7, level with the bars at y 7, 11 and 15.
                        path.moveTo(7.0f, 7.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.lineTo(7.0f, 9.0f);
                        path.close();
                        path.moveTo(7.0f, 11.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.lineTo(7.0f, 13.0f);
                        path.close();
                        path.moveTo(7.0f, 15.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.lineTo(7.0f, 17.0f);
                        path.close();
                        // All subpaths share one solid black fill and are added as a single path.
                        ImageVectorBuilder.addPath(builder, nodes, new SolidFill(fillColor));
                        listIcon = builder.build();
                        PsnHelpers.cachedIconOne = listIcon;
                    }
                    // Drawn at the raw size with a null description, unlike index 0 and the
                    // default branch.
                    IconView.render(listIcon, null, androidx.compose.foundation.layout.c_2.n(modifier, size), 0L, composer1, 48, 8);
                    return unit;
                }
                composer1.skipToGroupEnd();
                return unit;
            case 2:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Label text and the raw size go straight to showLabelText; indexes 3, 5 and 7
                    // differ from this branch only in the text.
                    AppHelpers.showLabelText("NS精选", size, composer2, 6);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 3:
                UiComposer composer3 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    AppHelpers.showLabelText("小组件", size, composer3, 6);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 4:
                UiComposer composer4 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Cached in LibraryUtils.cachedIconThird, built and reused the same way as the
                    // list icon.
                    VectorIcon offerIcon = LibraryUtils.cachedIconThird;
                    if (offerIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.LocalOffer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = IconBuilderDefaults.defaultFillType;
                        long fillColor = Color2.black;
                        VectorPathBuilder path = new VectorPathBuilder(2);
                        // Tag outline: from (21.41,11.58) a 9-unit diagonal goes up-left to
                        // (12.41,2.58), then across the top to x 4 and down the left edge to
                        // (2,11). It continues down the lower diagonal to the tip at (13,22) and
                        // back up the right diagonal to the start.
                        path.moveTo(21.41f, 11.58f);
                        path.lineToRelative(-9.0f, -9.0f);
                        path.curveTo(12.05f, 2.22f, 11.55f, 2.0f, 11.0f, 2.0f);
                        path.horizontalLineTo(4.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(7.0f);
                        path.curveToRelative(0.0f, 0.55f, 0.22f, 1.05f, 0.59f, 1.42f);
                        path.lineToRelative(9.0f, 9.0f);
                        path.curveToRelative(0.36f, 0.36f, 0.86f, 0.58f, 1.41f, 0.58f);
                        path.curveToRelative(0.55f, 0.0f, 1.05f, -0.22f, 1.41f, -0.59f);
                        path.lineToRelative(7.0f, -7.0f);
                        path.curveToRelative(0.37f, -0.36f, 0.59f, -0.86f, 0.59f, -1.41f);
                        path.curveToRelative(0.0f, -0.55f, -0.23f, -1.06f, -0.59f, -1.42f);
                        path.close();
                        // Small circle of four arcs around (5.5,5.5) with radius 1.5, passing
                        // (4,5.5), (5.5,4) and (7,5.5) before returning to (5.5,7).
                        path.moveTo(5.5f, 7.0f);
                        path.curveTo(4.67f, 7.0f, 4.0f, 6.33f, 4.0f, 5.5f);
                        path.reflectiveCurveTo(4.67f, 4.0f, 5.5f, 4.0f);
                        path.reflectiveCurveTo(7.0f, 4.67f, 7.0f, 5.5f);
                        path.reflectiveCurveTo(6.33f, 7.0f, 5.5f, 7.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, new SolidFill(fillColor));
                        offerIcon = builder.build();
                        LibraryUtils.cachedIconThird = offerIcon;
                    }
                    IconView.render(offerIcon, null, androidx.compose.foundation.layout.c_2.n(modifier, size), 0L, composer4, 48, 8);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 5:
                UiComposer composer5 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    AppHelpers.showLabelText("折扣功能", size, composer5, 6);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 6:
                UiComposer composer6 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // The hourglass icon is cached in StoreUtils.darkPalette under the same
                    // build-once rule.
                    VectorIcon hourglassIcon = StoreUtils.darkPalette;
                    if (hourglassIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.HourglassBottom", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = IconBuilderDefaults.defaultFillType;
                        long fillColor = Color2.black;
                        VectorPathBuilder path = new VectorPathBuilder(2);
                        // Outer outline: from (18,22) up to y 16, in to the waist at (14,12), out
                        // to (17.99,7.99), up to y 2, across to x 6, then mirrored down the left
                        // side through (10,12) to (6,22).
                        path.moveTo(18.0f, 22.0f);
                        path.lineToRelative(-0.01f, -6.0f);
                        path.lineTo(14.0f, 12.0f);
                        path.lineToRelative(3.99f, -4.01f);
                        path.lineTo(18.0f, 2.0f);
                        path.horizontalLineTo(6.0f);
                        path.verticalLineToRelative(6.0f);
                        path.lineToRelative(4.0f, 4.0f);
                        path.lineToRelative(-4.0f, 3.99f);
                        path.verticalLineTo(22.0f);
                        path.horizontalLineTo(18.0f);
                        path.close();
                        // Inner shape is the upper chamber: from (8,7.5) up to (8,4), across to
                        // (16,4), down to (16,7.5), then to the point (12,11.5) and back.
                        path.moveTo(8.0f, 7.5f);
                        path.verticalLineTo(4.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineToRelative(3.5f);
                        path.lineToRelative(-4.0f, 4.0f);
                        path.lineTo(8.0f, 7.5f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, new SolidFill(fillColor));
                        hourglassIcon = builder.build();
                        StoreUtils.darkPalette = hourglassIcon;
                    }
                    IconView.render(hourglassIcon, null, androidx.compose.foundation.layout.c_2.n(modifier, size), 0L, composer6, 48, 8);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 7:
                UiComposer composer7 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    AppHelpers.showLabelText("待发售", size, composer7, 6);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            // Any index other than 0 to 7 lands here, including negative ones; the arrow icon gets
            // size * 24, e.g. 24 for a size of 1.
            default:
                UiComposer composer8 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    IconView.render(AppHelpers.getArrowBackIcon(), "返回", androidx.compose.foundation.layout.c_2.n(modifier, size * 24), 0L, composer8, 48, 8);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
        }
    }
}
