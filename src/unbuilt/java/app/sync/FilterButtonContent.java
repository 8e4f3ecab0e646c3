/*
 * Composes the inside of many buttons, filter chips, sort rows and list items, with one body per
 * index from 0 to 22 and a default body for every other index. The index is fixed at construction.
 * Each body reads the one shared MutableState and casts its value to the type that body expects,
 * such as a List, Boolean, String, filter model or UI state. It turns that value into text, an
 * icon, a progress indicator or a set of chips. invoke takes a scope, a Composer and an int flag
 * word, either composes the chosen body or skips to the end of its group, and returns Unit. The
 * index and the state's value type must be paired correctly by whoever constructs the instance,
 * because a mismatch fails at the cast inside invoke.
 */
package app.sync;

import material.Text;

import java.util.List;

import app.ui.FilterDialogKt;
import app.ui.GameUtils;
import screens.PlatformFilter;
import screens.SortOrder;
import screens.SourceFilter;
import screens.StatusFilter;

/**
 * Implements the three-argument function shape (scope, Composer, flags) so that one instance can
 * be passed wherever a composable content slot is expected.
 */
public final class FilterButtonContent implements functions.Function3 {
    /**
     * Picks the branch in invoke. Values 0 to 22 select their own case, and any other value,
     * negative ones included, reaches the default body, which reads a StatusFilter.
     */
    public final int index;
    /**
     * The only input every body reads. Its value must have the type the chosen index casts to: a
     * List for 0 and 7, a Boolean for 3, 4, 8, 17, 19 and 20, and a String for 6, 9, 11 and 16.
     * Other indexes expect a filter, sort or item type, or hand the state to a helper.
     */
    public final runtime.MutableState state;

    /**
     * Stores both arguments without checks. A null state only fails later, when invoke calls
     * getValue on it or passes it on.
     */
    public FilterButtonContent(int i, runtime.MutableState mutableState) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        base.Unit unit = base.Unit.UNIT;
        // The sentinel that rememberedValue returns for an empty slot. Cases 1, 12, 13 and 15
        // compare against it to decide when to build a callback and store it with
        // updateRememberedValue.
        runtime.EmptyValue empty = runtime.ComposerEmpty.EMPTY;
        // The empty base modifier. Cases 1, 6, 7, 15 and 18 extend it for size, spacing or weight.
        ui.Modifier2 modifier2 = ui.Modifier2.EMPTY;
        // Copied once into a local so that every branch reads the same state reference.
        runtime.MutableState mutableState = this.state;
        // index selects which button label or row content is composed
        switch (index) {
            case 0:
                layout.RowScope rowScope = (layout.RowScope) scope;
                runtime.Composer composerValue = (runtime.Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // Composes unless the flags, masked with 17, equal exactly 16 and the composer
                // also reports it may skip. For example, flags 16 give 16 & 17 = 16, so the body
                // is skipped while getSkipping is true. Flags 17 give 17 and flags 0 give 0, and
                // both always compose. The same test guards every branch below.
                if ((flags & 17) != 16 || !composerValue.getSkipping()) {
                    // Passes the size of the list state to StringFormat.surround together with two
                    // fixed strings. An empty list gives a count of 0, not an empty label.
                    Text.text(app.input.StringFormat.surround(((List) mutableState.getValue()).size(), "待查看 · ", " 款"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue, 0, 0, 131070);
                } else {
                    // Skipping leaves the content composed last time in place instead of
                    // rebuilding the label.
                    composerValue.skipToGroupEnd();
                }
                return unit;
            case 1:
                layout.ColumnScope columnScope = (layout.ColumnScope) scope;
                runtime.Composer composerValue2 = (runtime.Composer) composerArg;
                int flags2 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(columnScope, "$this$IOSFullScreenDialog");
                if ((flags2 & 17) != 16 || !composerValue2.getSkipping()) {
                    // Opens a replace group so that the remembered callback keeps its own slot
                    // position across recompositions of this body.
                    composerValue2.startReplaceGroup(1582026630);
                    Object remembered = composerValue2.rememberedValue();
                    // The callback is created only when the slot is still empty, with no keys. It
                    // keeps the state reference captured on the first composition, even if a later
                    // invoke runs with a different state.
                    if (remembered == empty) {
                        remembered = new ClearAction(26, mutableState);
                        composerValue2.updateRememberedValue(remembered);
                    }
                    // Closes the group opened just above. Skipping this would leave the composer's
                    // group nesting out of step with the calls that follow.
                    composerValue2.end(false);
                    // The header gets the remembered callback, so every recomposition passes the
                    // same action object.
                    FilterDialogKt.header("批量编辑", (functions.Action) remembered, false, null, null, false, null, composerValue2, 438, 120);
                    // A linear progress indicator is drawn directly under the header on every
                    // composition of this body. Its modifier is derived from the empty base with
                    // the factor 1.0.
                    material.ProgressIndicator.linear(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), 0L, 0L, 0, 0.0f, composerValue2, 6);
                } else {
                    composerValue2.skipToGroupEnd();
                }
                return unit;
            case 2:
                layout.RowScope rowScope2 = (layout.RowScope) scope;
                runtime.Composer composerValue3 = (runtime.Composer) composerArg;
                int flags3 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope2, "$this$OutlinedButton");
                if ((flags3 & 17) != 16 || !composerValue3.getSkipping()) {
                    // The state must hold an ArchiveItem. Its name field is joined between two
                    // fixed strings by concat3, so a null state value throws when name is read.
                    Text.text(app.input.StringFormat.concat3("添加“", ((items.ArchiveItem) mutableState.getValue()).name, "”到桌面"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue3, 0, 0, 131070);
                } else {
                    composerValue3.skipToGroupEnd();
                }
                return unit;
            case 3:
                layout.RowScope rowScope3 = (layout.RowScope) scope;
                runtime.Composer composerValue4 = (runtime.Composer) composerArg;
                int flags4 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope3, "$this$Button");
                if ((flags4 & 17) != 16 || !composerValue4.getSkipping()) {
                    // A true value selects the in-progress label and false selects the finished
                    // label. The Boolean is unboxed, so a null value throws.
                    Text.text(((Boolean) mutableState.getValue()).booleanValue() ? "正在保存…" : "完成", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue4, 0, 0, 131070);
                } else {
                    composerValue4.skipToGroupEnd();
                }
                return unit;
            case 4:
                layout.RowScope rowScope4 = (layout.RowScope) scope;
                runtime.Composer composerValue5 = (runtime.Composer) composerArg;
                int flags5 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                if ((flags5 & 17) != 16 || !composerValue5.getSkipping()) {
                    // The Boolean chooses between the label for hiding the filter and the label
                    // for filtering by source.
                    Text.text(((Boolean) mutableState.getValue()).booleanValue() ? "收起筛选" : "按来源筛选", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue5, 0, 0, 131070);
                } else {
                    composerValue5.skipToGroupEnd();
                }
                return unit;
            case 5:
                layout.RowScope rowScope5 = (layout.RowScope) scope;
                runtime.Composer composerValue6 = (runtime.Composer) composerArg;
                int flags6 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope5, "$this$Button");
                if ((flags6 & 17) != 16 || !composerValue6.getSkipping()) {
                    // The decision is delegated to AppUtils.isChecking, which receives the state
                    // itself rather than its value. Its result picks the busy or idle label.
                    Text.text(app.util2.AppUtils.isChecking(mutableState) ? "正在检查…" : "预览修改", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue6, 0, 0, 131070);
                } else {
                    composerValue6.skipToGroupEnd();
                }
                return unit;
            case 6:
                layout.RowScope rowScope6 = (layout.RowScope) scope;
                runtime.Composer composerValue7 = (runtime.Composer) composerArg;
                int flags7 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope6, "$this$OutlinedButton");
                if ((flags7 & 17) != 16 || !composerValue7.getSkipping()) {
                    // the calendar icon is built once and cached
                    vector.ImageVector icon = GameUtils.cachedStyle;
                    // GameUtils.cachedStyle is a static field. The icon is built only when that
                    // field is still null, so every later composition, from any instance, reuses
                    // the same ImageVector.
                    if (icon == null) {
                        // The icon's default size and its viewport are both 24 by 24, so the path
                        // coordinates below map one to one onto the icon's units.
                        vector.ImageVectorBuilder imageVectorBuilder = new vector.ImageVectorBuilder("Filled.CalendarMonth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = vector.IconBuilderDefaults.defaultFillType;
                        graphics.SolidColor fill = new graphics.SolidColor(graphics.Color2.DEFAULT);
                        path.PathBuilder pathBuilder = new path.PathBuilder(2);
                        // Traces the outer outline. It starts at (19, 4), rises to two tabs that
                        // reach y = 2 at x 16 to 18 and x 6 to 8, has rounded corners of radius
                        // about 1 to 2, and runs down to y = 20. The curve steps turn a square
                        // frame into rounded corners.
                        pathBuilder.moveTo(19.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(-1.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineTo(8.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.curveTo(3.89f, 4.0f, 3.01f, 4.9f, 3.01f, 6.0f);
                        pathBuilder.lineTo(3.0f, 20.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.curveTo(21.0f, 4.9f, 20.1f, 4.0f, 19.0f, 4.0f);
                        pathBuilder.close();
                        // A second closed subpath, the rectangle from (5, 10) to (19, 20), is cut
                        // out of the outline. This leaves a frame with a solid band at the top.
                        pathBuilder.moveTo(19.0f, 20.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineTo(10.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineTo(20.0f);
                        pathBuilder.close();
                        // Six 2 by 2 squares follow. They sit at x 7 to 9, 11 to 13 and 15 to 17,
                        // in two rows at y 12 to 14 and y 16 to 18, so they form a three by two
                        // grid inside the cut-out area.
                        pathBuilder.moveTo(9.0f, 14.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(14.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 14.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(14.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.0f, 14.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(14.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(9.0f, 18.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(18.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 18.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(18.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.0f, 18.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(18.0f);
                        pathBuilder.close();
                        // Every subpath goes into one path with a single solid fill. The fill type
                        // read above is not passed here.
                        vector.ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, fill);
                        icon = imageVectorBuilder.build();
                        // Stored only after build succeeds, so the field never holds a partly
                        // built icon.
                        GameUtils.cachedStyle = icon;
                    }
                    // The row shows the icon, then an 8-unit spacer from the base modifier, then
                    // the text. The order of these three calls sets their left-to-right order.
                    material.Icon.icon(icon, null, null, 0L, composerValue7, 48, 12);
                    layout.SpacerKt.spacer(composerValue7, androidx.compose.foundation.layout.c_2.r(modifier2, 8));
                    // The date string from the state is appended after a fixed prefix. A null
                    // value is passed on to concat unchanged.
                    Text.text(app.input.StringFormat.concat("发售日期  ", (String) mutableState.getValue()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue7, 0, 0, 131070);
                } else {
                    composerValue7.skipToGroupEnd();
                }
                return unit;
            case 7:
                layout.RowScope rowScope7 = (layout.RowScope) scope;
                runtime.Composer composerValue8 = (runtime.Composer) composerArg;
                int flags8 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope7, "$this$OutlinedButton");
                if ((flags8 & 17) != 16 || !composerValue8.getSkipping()) {
                    material.Icon.icon(model.AppIcons.add(), null, null, 0L, composerValue8, 48, 12);
                    layout.SpacerKt.spacer(composerValue8, androidx.compose.foundation.layout.c_2.r(modifier2, 8));
                    // The list size is compared with 24. For example, 23 entries show the
                    // manual-add label, and 24 or more show the label saying the limit has been
                    // reached. The add icon appears in both cases.
                    Text.text(((List) mutableState.getValue()).size() < 24 ? "手动添加游戏" : "已达 24 款上限", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue8, 0, 0, 131070);
                } else {
                    composerValue8.skipToGroupEnd();
                }
                return unit;
            case 8:
                layout.RowScope rowScope8 = (layout.RowScope) scope;
                runtime.Composer composerValue9 = (runtime.Composer) composerArg;
                int flags9 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope8, "$this$OutlinedButton");
                if ((flags9 & 17) != 16 || !composerValue9.getSkipping()) {
                    // Only the middle part of the label changes. The Boolean picks one of two
                    // words, and concat3 places it between the same fixed prefix and suffix.
                    Text.text(app.input.StringFormat.concat3("添加", ((Boolean) mutableState.getValue()).booleanValue() ? "小号" : "多款", "小组件"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue9, 0, 0, 131070);
                } else {
                    composerValue9.skipToGroupEnd();
                }
                return unit;
            case 9:
                layout.RowScope rowScope9 = (layout.RowScope) scope;
                runtime.Composer composerValue10 = (runtime.Composer) composerArg;
                int flags10 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope9, "$this$StoreFilterButton");
                if ((flags10 & 17) != 16 || !composerValue10.getSkipping()) {
                    // The value must be a non-null String, because equals is called on it
                    // directly.
                    String str = (String) mutableState.getValue();
                    // The string is matched exactly, case included, against four platform codes in
                    // order. Any other value, for example "PS5" in upper case or "xbox", falls
                    // through to the catch-all label.
                    Text.text(str.equals("switch2") ? "Switch 2" : str.equals("switch") ? "Switch" : str.equals("ps4") ? "PS4" : str.equals("ps5") ? "PS5" : "全部平台", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue10, 0, 0, 131070);
                } else {
                    composerValue10.skipToGroupEnd();
                }
                return unit;
            case 10:
                layout.RowScope rowScope10 = (layout.RowScope) scope;
                runtime.Composer composerValue11 = (runtime.Composer) composerArg;
                int flags11 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope10, "$this$StoreFilterButton");
                if ((flags11 & 17) != 16 || !composerValue11.getSkipping()) {
                    // Shows the label field of the selected SortOrder. The same pattern is used
                    // for source, platform and status filters in the later cases.
                    Text.text(((SortOrder) mutableState.getValue()).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue11, 0, 0, 131070);
                } else {
                    composerValue11.skipToGroupEnd();
                }
                return unit;
            case 11:
                layout.RowScope rowScope11 = (layout.RowScope) scope;
                runtime.Composer composerValue12 = (runtime.Composer) composerArg;
                int flags12 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope11, "$this$StoreFilterButton");
                if ((flags12 & 17) != 16 || !composerValue12.getSkipping()) {
                    // Intrinsics.areEqual also accepts a null value. The fixed label appears only
                    // for exactly "all", and any other value is shown as it is. This call passes a
                    // 1 and a different flag word than the other text calls.
                    Text.text(lang.Intrinsics.areEqual((String) mutableState.getValue(), "all") ? "全部发行商" : (String) mutableState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerValue12, 0, 3072, 122878);
                } else {
                    composerValue12.skipToGroupEnd();
                }
                return unit;
            case 12:
                layout.FlowRowScope flowRowScope = (layout.FlowRowScope) scope;
                runtime.Composer composer = (runtime.Composer) composerArg;
                int flags13 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((flags13 & 17) != 16 || !composer.getSkipping()) {
                    // Emits one filter chip for each entry of PlayStatus.ALL, in that list's
                    // order. A chip is marked selected when the current filter's playStatuses set
                    // contains that status.
                    for (final model.PlayStatus status : model.PlayStatus.ALL) {
                        boolean selected = ((model.GameFilter) mutableState.getValue()).playStatuses.contains(status);
                        composer.startReplaceGroup(1264591862);
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // the composer records the current state and status each time. The
                        // callback is rebuilt when either of them differs from the last
                        // composition.
                        boolean needsUpdate = composer.changed(mutableState) | composer.changed(status);
                        Object remembered2 = composer.rememberedValue();
                        // The callback is also created when the slot is empty, which covers the
                        // first composition of each chip.
                        if (needsUpdate || remembered2 == empty) {
                            remembered2 = new ListUpdate(12, mutableState, status);
                            composer.updateRememberedValue(remembered2);
                        }
                        composer.end(false);
                        // The chip's label comes from rememberLambda with a fixed key, so its
                        // content lambda is held in the slot table rather than rebuilt on every
                        // pass.
                        material.FilterChipCompose.filterChip(selected, (functions.Action) remembered2, app.persistent.PersistentNodes.rememberLambda(-1237653073, new app.ui.ScreenContentLambda2(status, 1), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 13:
                layout.FlowRowScope flowRowScope2 = (layout.FlowRowScope) scope;
                runtime.Composer composer2 = (runtime.Composer) composerArg;
                int flags14 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(flowRowScope2, "$this$FlowRow");
                if ((flags14 & 17) != 16 || !composer2.getSkipping()) {
                    for (final app.sync2.EditionType editionType : app.sync2.EditionType.ALL) {
                        // Compares with ==, so a chip is selected only when the filter holds that
                        // very EditionType instance. If ALL lists distinct objects, at most one
                        // chip is selected.
                        boolean selected2 = ((model.GameFilter) mutableState.getValue()).editionType == editionType;
                        composer2.startReplaceGroup(1264602072);
                        boolean needsUpdate2 = composer2.changed(mutableState) | composer2.changed(editionType);
                        Object remembered3 = composer2.rememberedValue();
                        if (needsUpdate2 || remembered3 == empty) {
                            remembered3 = new ListUpdate(13, mutableState, editionType);
                            composer2.updateRememberedValue(remembered3);
                        }
                        composer2.end(false);
                        // Same chip layout as the play-status case, with a different
                        // remembered-lambda key and label content.
                        material.FilterChipCompose.filterChip(selected2, (functions.Action) remembered3, app.persistent.PersistentNodes.rememberLambda(1786449686, new CardContent(6, editionType), composer2), null, false, null, null, null, null, null, null, null, composer2, 384, 0, 4088);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 14:
                layout.RowScope rowScope12 = (layout.RowScope) scope;
                runtime.Composer composerValue13 = (runtime.Composer) composerArg;
                int flags15 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope12, "$this$TextButton");
                if ((flags15 & 17) != 16 || !composerValue13.getSkipping()) {
                    // The text colour is read from the LocalAppSettings composition local, so it
                    // follows whatever settings an enclosing provider supplies. The last argument
                    // here is 131066, which is 4 less than the usual 131070; that bit matches the
                    // colour argument, the only one this case supplies that the other text calls
                    // leave at default.
                    Text.text(manage.DeleteHelper.isDeleting(mutableState) ? "删除中" : "删除", null, ((material.AppSettings) composerValue13.consume(material.AppSettingsKey.LocalAppSettings)).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue13, 0, 0, 131066);
                } else {
                    composerValue13.skipToGroupEnd();
                }
                return unit;
            case 15:
                layout.ColumnScope columnScope2 = (layout.ColumnScope) scope;
                runtime.Composer composerValue14 = (runtime.Composer) composerArg;
                int flags16 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(columnScope2, "$this$SheetSection");
                if ((flags16 & 17) != 16 || !composerValue14.getSkipping()) {
                    // Builds one clickable row for each SortOption in ALL.
                    for (final model.SortOption option : model.SortOption.ALL) {
                        ui.Modifier3 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f);
                        composerValue14.startReplaceGroup(1504654039);
                        // The remembered click action is keyed only on the option. It is recreated
                        // only when that option changes or the slot is empty, not when the state
                        // reference changes.
                        boolean needsUpdate3 = composerValue14.changed(option);
                        Object remembered4 = composerValue14.rememberedValue();
                        if (needsUpdate3 || remembered4 == empty) {
                            remembered4 = new ListUpdate(16, mutableState, option);
                            composerValue14.updateRememberedValue(remembered4);
                        }
                        composerValue14.end(false);
                        ui.Modifier3 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(fullWidth, false, null, (functions.Action) remembered4, 7), 16);
                        layout.MeasurePolicy measurePolicy = layout.ColumnMeasure.rowMeasurePolicy(layout.Arrangement.Start, ui.Alignment.CenterVertically, composerValue14, 48);
                        // The key hash, the current locals and the materialized modifier are
                        // captured before the node starts, because the setters below apply them to
                        // that node.
                        int keyHash = composerValue14.compoundKeyHash;
                        runtime.CompositionContext localMap = composerValue14.currentLocals();
                        ui.Modifier3 materialized = ui.ComposeHelper.materialize(composerValue14, rowModifier);
                        node.UiNode.Companion.getClass();
                        node.NodeFactory factory = node.NodeSetters.factory;
                        // This expands a row layout inline. A new layout node is created while
                        // inserting, and otherwise the existing node at this position is reused.
                        composerValue14.startReusableNode();
                        if (composerValue14.inserting) {
                            composerValue14.createNode(factory);
                        } else {
                            composerValue14.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are applied between the
                        // node start and its children, so the row is fully set up before the texts
                        // are placed inside it.
                        runtime.Updater.set(composerValue14, node.NodeSetters.setMeasurePolicy, measurePolicy);
                        runtime.Updater.set(composerValue14, node.NodeSetters.setLocals, localMap);
                        node.KeyHashSetter keyHashSetter = node.NodeSetters.setKeyHash;
                        // The key hash is written only while inserting or when the remembered
                        // value differs. For example, a reused node whose stored hash equals the
                        // current one skips the update.
                        if (composerValue14.inserting || !lang.Intrinsics.areEqual(composerValue14.rememberedValue(), keyHash)) {
                            support.KeyHashHelper.update(keyHash, composerValue14, keyHash, keyHashSetter);
                        }
                        runtime.Updater.set(composerValue14, node.NodeSetters.setModifier, materialized);
                        layout.RowScopeInstance rowScopeInstance = layout.RowScopeInstance.INSTANCE;
                        // The option label takes weight 1.0 inside the row, so it fills the free
                        // width and any direction label that follows sits at the end.
                        Text.text(option.label, rowScopeInstance.weight(1.0f, modifier2, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue14, 0, 0, 131068);
                        // This group wraps the conditional label, so the slot layout stays
                        // consistent whether or not the direction text is emitted.
                        composerValue14.startReplaceGroup(-1910803209);
                        runtime.LocalKey themeLocal = FilterDialogKt.localTheme;
                        // Only the option that equals the UI state's selectedSort gets the
                        // direction text. It is built from that option and sortDirection and drawn
                        // in the theme's secondary colour.
                        if (((GameUiState) mutableState.getValue()).selectedSort == option) {
                            Text.text(util.UiHelpers.sortLabel(option, ((GameUiState) mutableState.getValue()).sortDirection), null, FilterDialogKt.theme(composerValue14).secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue14, 0, 0, 131066);
                        }
                        composerValue14.end(false);
                        // end(true) closes the row node opened by startReusableNode. It must
                        // follow the inner group's end(false), or the nesting would break.
                        composerValue14.end(true);
                    }
                } else {
                    composerValue14.skipToGroupEnd();
                }
                return unit;
            case 16:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                runtime.Composer composerValue15 = (runtime.Composer) composerArg;
                int flags17 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((flags17 & 17) != 16 || !composerValue15.getSkipping()) {
                    // Used as a lazy list item. It shows the state's string as it is, in the text
                    // colour from the settings composition local.
                    Text.text((String) mutableState.getValue(), null, ((material.AppSettings) composerValue15.consume(material.AppSettingsKey.LocalAppSettings)).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue15, 0, 0, 131066);
                } else {
                    composerValue15.skipToGroupEnd();
                }
                return unit;
            case 17:
                layout.RowScope rowScope13 = (layout.RowScope) scope;
                runtime.Composer composerValue16 = (runtime.Composer) composerArg;
                int flags18 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope13, "$this$TextButton");
                if ((flags18 & 17) != 16 || !composerValue16.getSkipping()) {
                    // The Boolean chooses between the label for hiding filters and the plain
                    // filter label.
                    Text.text(((Boolean) mutableState.getValue()).booleanValue() ? "收起筛选" : "筛选", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue16, 0, 0, 131070);
                } else {
                    composerValue16.skipToGroupEnd();
                }
                return unit;
            case 18:
                layout.RowScope rowScope14 = (layout.RowScope) scope;
                runtime.Composer composerValue17 = (runtime.Composer) composerArg;
                int flags19 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope14, "$this$Button");
                if ((flags19 & 17) != 16 || !composerValue17.getSkipping()) {
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // the spinner from the text when the loading state flips. A single end(false)
                    // then closes whichever group was opened.
                    if (util.UiHelpers.isLoading(mutableState)) {
                        composerValue17.startReplaceGroup(561456013);
                        // While util.UiHelpers.isLoading returns true, a small circular indicator,
                        // sized 18 from the base modifier, replaces the confirm label.
                        material.ProgressIndicator.circular(androidx.compose.foundation.layout.c_2.n(modifier2, 18), 0L, 2, 0L, 0, composerValue17, 390, 26);
                    } else {
                        composerValue17.startReplaceGroup(561458326);
                        // The confirm label passes its own flag words and a 1, unlike the plain
                        // text calls elsewhere.
                        Text.text("确认加入", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerValue17, 6, 3456, 118782);
                    }
                    composerValue17.end(false);
                } else {
                    composerValue17.skipToGroupEnd();
                }
                return unit;
            case 19:
                layout.RowScope rowScope15 = (layout.RowScope) scope;
                runtime.Composer composerValue18 = (runtime.Composer) composerArg;
                int flags20 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope15, "$this$TextButton");
                if ((flags20 & 17) != 16 || !composerValue18.getSkipping()) {
                    // The Boolean switches between the label offering to copy diagnostics and the
                    // label confirming they were copied.
                    Text.text(((Boolean) mutableState.getValue()).booleanValue() ? "诊断已复制，可发送反馈" : "复制脱敏诊断信息", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue18, 0, 0, 131070);
                } else {
                    composerValue18.skipToGroupEnd();
                }
                return unit;
            case 20:
                layout.RowScope rowScope16 = (layout.RowScope) scope;
                runtime.Composer composerValue19 = (runtime.Composer) composerArg;
                int flags21 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope16, "$this$Button");
                if ((flags21 & 17) != 16 || !composerValue19.getSkipping()) {
                    // true shows the generating label, and false shows the label for previewing
                    // the statistics image.
                    Text.text(((Boolean) mutableState.getValue()).booleanValue() ? "正在生成…" : "预览统计长图", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue19, 0, 0, 131070);
                } else {
                    composerValue19.skipToGroupEnd();
                }
                return unit;
            case 21:
                layout.RowScope rowScope17 = (layout.RowScope) scope;
                runtime.Composer composerValue20 = (runtime.Composer) composerArg;
                int flags22 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope17, "$this$StoreFilterButton");
                if ((flags22 & 17) != 16 || !composerValue20.getSkipping()) {
                    // Shows the SourceFilter's label field. A value of any other type fails at the
                    // cast.
                    Text.text(((SourceFilter) mutableState.getValue()).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue20, 0, 0, 131070);
                } else {
                    composerValue20.skipToGroupEnd();
                }
                return unit;
            case 22:
                layout.RowScope rowScope18 = (layout.RowScope) scope;
                runtime.Composer composerValue21 = (runtime.Composer) composerArg;
                int flags23 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope18, "$this$StoreFilterButton");
                if ((flags23 & 17) != 16 || !composerValue21.getSkipping()) {
                    // Shows the PlatformFilter's label field, with the same flags test and default
                    // text parameters as the neighbouring filter buttons.
                    Text.text(((PlatformFilter) mutableState.getValue()).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue21, 0, 0, 131070);
                } else {
                    composerValue21.skipToGroupEnd();
                }
                return unit;
            default:
                // Any index outside 0 to 22 lands here and reads the state as a StatusFilter. A
                // wrong index paired with another state type therefore fails at this cast.
                layout.RowScope rowScope19 = (layout.RowScope) scope;
                runtime.Composer composerValue22 = (runtime.Composer) composerArg;
                int flags24 = ((Number) flagsArg).intValue();
                lang.Intrinsics.checkNotNullParameter(rowScope19, "$this$StoreFilterButton");
                if ((flags24 & 17) != 16 || !composerValue22.getSkipping()) {
                    Text.text(((StatusFilter) mutableState.getValue()).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerValue22, 0, 0, 131070);
                } else {
                    composerValue22.skipToGroupEnd();
                }
                return unit;
        }
    }
}
