/*
 * Lays out a screen inside a BoxWithConstraints scope. It produces a full-size column with a
 * header above a list, plus a ProfileBottomBar that is added only when isRegistered is false. The
 * header holds an avatar, the note title and text, an action button, optional chips and an
 * optional text button. Every size is derived from boxWithConstraints.b() through fontScale and
 * the isCompact flag, and the header, the list padding and the bottom bar share those values. The
 * list body is a GameListContent kept in the composer and rebuilt only when a compared input
 * changes. The column count passed to that body comes from the width left after padding. Layout
 * nodes are opened, configured and closed by hand in a fixed order, so the steps cannot be
 * shuffled independently.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

/**
 * A three-argument callback: i receives the scope, the composer and a flags number, and takes
 * every other input from the final fields below.
 */
public final class ProfileHeaderContent implements V2.f_2 {
    /**
     * Each field is assigned once in the constructor and only read in i. Many are forwarded
     * unchanged to GameListContent, StatusChipsContent, ActionIconContent or ProfileBottomBar
     * rather than used here.
     */
    public final boolean isCompact;
    public final List entries;
    public final app.sync2.G2_2 accent;
    public final boolean showHeader;
    public final long textColor;
    public final int renderProfileContent;
    public final app.sync2.G2_2 border;
    public final app.sync2.G2_2 elevation;
    public final h2.f_2 typography;
    public final long tint;
    public final V2.a_2 onClick;
    public final boolean isLoading;
    public final boolean isEditable;
    public final V2.c_2 titleContent;
    public final c0.g_2 textStyle;
    public final String title;
    public final V2.c_2 subtitleContent;
    public final List tabs;
    public final long sectionColor;
    public final I.p_2 scrollState;
    public final String subtitle;
    public final V2.a_2 onEdit;
    public final long badgeColor;
    public final V2.a_2 onAdd;
    public final V2.c_2 rowContent;
    public final T.a_2 headerContent;
    public final V2.a_2 onTap;
    public final V2.c_2 leadingContent;
    public final V2.c_2 trailingContent;
    public final V2.c_2 bottomContent;
    public final V2.c_2 dialogContent;
    public final V2.c_2 footerContent;
    public final V2.a_2 onSave;
    public final V2.a_2 onCancel;
    public final V2.a_2 onReset;
    public final V2.a_2 onRefresh;
    public final V2.a_2 onDismiss;
    public final c0.o_2 iconShape;
    public final L.c0_2 nameState;
    public final L.c0_2 bioState;
    public final L.c0_2 avatarState;
    public final L.c0_2 genderState;
    public final L.c0_2 birthdayState;
    public final L.c0_2 tagsState;
    public final u.t_2 listState;
    public final boolean isPreview;
    public final String headingText;
    public final String emptyText;
    public final V2.a_2 onFabClick;
    public final V2.a_2 onNavigate;
    public final V2.a_2 onSubmit;
    public final String avatarUrl;
    public final String noteTitle;
    public final String noteContent;
    public final boolean isHighlighted;
    public final boolean hasError;
    public final String actionLabel;
    public final app.sync3.N_2 inputFilter;
    public final V2.a_2 onLeftAction;
    public final V2.a_2 onRightAction;

    /**
     * Stores each argument in the field of the same name with no checks, so nulls are kept as
     * given and surface only where i or a forwarded content object uses them.
     */
    public ProfileHeaderContent(
            boolean isCompact,
            List entries,
            app.sync2.G2_2 accent,
            boolean showHeader,
            long textColor,
            int renderProfileContent,
            app.sync2.G2_2 border,
            app.sync2.G2_2 elevation,
            h2.f_2 typography,
            long tint,
            V2.a_2 onClick,
            boolean isLoading,
            boolean isEditable,
            V2.c_2 titleContent,
            c0.g_2 textStyle,
            String title,
            V2.c_2 subtitleContent,
            List tabs,
            long sectionColor,
            I.p_2 scrollState,
            String subtitle,
            V2.a_2 onEdit,
            long badgeColor,
            V2.a_2 onAdd,
            V2.c_2 rowContent,
            T.a_2 headerContent,
            V2.a_2 onTap,
            V2.c_2 leadingContent,
            V2.c_2 trailingContent,
            V2.c_2 bottomContent,
            V2.c_2 dialogContent,
            V2.c_2 footerContent,
            V2.a_2 onSave,
            V2.a_2 onCancel,
            V2.a_2 onReset,
            V2.a_2 onRefresh,
            V2.a_2 onDismiss,
            c0.o_2 iconShape,
            L.c0_2 nameState,
            L.c0_2 bioState,
            L.c0_2 avatarState,
            L.c0_2 genderState,
            L.c0_2 birthdayState,
            L.c0_2 tagsState,
            u.t_2 listState,
            boolean isPreview,
            String headingText,
            String emptyText,
            V2.a_2 onFabClick,
            V2.a_2 onNavigate,
            V2.a_2 onSubmit,
            String avatarUrl,
            String noteTitle,
            String noteContent,
            boolean isHighlighted,
            boolean hasError,
            String actionLabel,
            app.sync3.N_2 inputFilter,
            V2.a_2 onLeftAction,
            V2.a_2 onRightAction
    ) {
        this.isCompact = isCompact;
        this.entries = entries;
        this.accent = accent;
        this.showHeader = showHeader;
        this.textColor = textColor;
        this.renderProfileContent = renderProfileContent;
        this.border = border;
        this.elevation = elevation;
        this.typography = typography;
        this.tint = tint;
        this.onClick = onClick;
        this.isLoading = isLoading;
        this.isEditable = isEditable;
        this.titleContent = titleContent;
        this.textStyle = textStyle;
        this.title = title;
        this.subtitleContent = subtitleContent;
        this.tabs = tabs;
        this.sectionColor = sectionColor;
        this.scrollState = scrollState;
        this.subtitle = subtitle;
        this.onEdit = onEdit;
        this.badgeColor = badgeColor;
        this.onAdd = onAdd;
        this.rowContent = rowContent;
        this.headerContent = headerContent;
        this.onTap = onTap;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.bottomContent = bottomContent;
        this.dialogContent = dialogContent;
        this.footerContent = footerContent;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.iconShape = iconShape;
        this.nameState = nameState;
        this.bioState = bioState;
        this.avatarState = avatarState;
        this.genderState = genderState;
        this.birthdayState = birthdayState;
        this.tagsState = tagsState;
        this.listState = listState;
        this.isPreview = isPreview;
        this.headingText = headingText;
        this.emptyText = emptyText;
        this.onFabClick = onFabClick;
        this.onNavigate = onNavigate;
        this.onSubmit = onSubmit;
        this.avatarUrl = avatarUrl;
        this.noteTitle = noteTitle;
        this.noteContent = noteContent;
        this.isHighlighted = isHighlighted;
        this.hasError = hasError;
        this.actionLabel = actionLabel;
        this.inputFilter = inputFilter;
        this.onLeftAction = onLeftAction;
        this.onRightAction = onRightAction;
    }

    /**
     * Casts its three arguments to t.t_2, L.p_2 and Number, so any other argument types throw
     * ClassCastException. Whichever branch runs, the method returns I2.A_2.a.
     */
    @Override
    public final Object i(Object p, Object p1, Object p2) {
        // Most modifier chains below start from this value. The outer column instead starts from
        // fillMaxSize.
        X.n_2 local = X.n_2.a;

        t.t_2 boxWithConstraints = (t.t_2) p;
        L.p_2 composer = (L.p_2) p1;
        int flags = ((Number) p2).intValue();

        W2.k_2.f(boxWithConstraints, "$this$BoxWithConstraints");

        // The low bits 6 are filled in only when the caller left them at zero. Example: flags 0
        // with composer.f returning false gives 2, and with it returning true gives 4. Flags that
        // already carry bit 2 or 4 pass through unchanged.
        int changedFlags = (flags & 6) == 0 ? flags | (composer.f(boxWithConstraints) ? 4 : 2) : flags;
        // The body is bypassed only when the masked bits equal exactly 18 and composer.C() is
        // true. Example: changedFlags 2 gives 2 & 19 = 2, so the layout code below runs.
        if ((changedFlags & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            R0.b_2 density = (R0.b_2) composer.k(x0.g0_2.f);
            // Every size in the layout is multiplied by this factor, which G1.y_2.G0 computes from
            // boxWithConstraints.b() and 360. Changing either input rescales padding, fonts, the
            // avatar and the bar together.
            float fontScale = G1.y_2.G0(boxWithConstraints.b(), 360.0F);
            boolean isCompactLayout = this.isCompact;
            // The compact and regular layouts swap emphasis. At fontScale 1, sectionPadding is 24
            // compact versus 12 regular, and itemSpacing is 8 compact versus 12 regular.
            float sectionPadding = (isCompactLayout ? (float) 24 : 12) * fontScale;
            float itemSpacing = (isCompactLayout ? (float) 8 : 12) * fontScale;
            float maxContentWidth = 240.0F;
            // The first value passed to H3.l_2.R is half of whatever boxWithConstraints.b()
            // exceeds 240 by. The call's other arguments are 0 and 10 or 18 times fontScale. The
            // result is used only as the bottom bar's side padding.
            float contentPadding = H3.l_2.R((boxWithConstraints.b() - maxContentWidth) / 2.0F, 0.0F, (isCompactLayout ? 10.0F : 18.0F) * fontScale);
            float headerHeight;
            // Both branches add (L(density.n(), 1) − 1) × 18 to a base, so the addition is zero
            // whenever that call yields 1. The compact base is 64 × fontScale. The regular base is
            // H3.l_2.L applied to 70 × fontScale and 60.
            if (isCompactLayout) {
                headerHeight = (float) 64 * fontScale + ((H3.l_2.L(density.n(), 1.0F) - 1.0F) * 18.0F);
            } else {
                float localCompositionLocal = 70.0F * fontScale;
                float minWidth = 60.0F;
                float bottomBarHeight = H3.l_2.L(localCompositionLocal, minWidth);
                headerHeight = bottomBarHeight + ((H3.l_2.L(density.n(), 1.0F) - 1.0F) * 18.0F);
            }
            // This flag decides two later steps. When it is true, the list's bottom padding is a
            // fixed 24 and ProfileBottomBar is not added. When it is false, the padding grows by
            // headerHeight and the bar is added.
            boolean isRegistered = t.c_2.e(composer).c.e().d > 0;

            // Use the largest column count (at most 3) that keeps every cell at least 90 wide
            float two = 2;
            // Padding is removed on both sides. Example: b() 360 with compact padding 24 × 1
            // leaves 312.
            float availableWidth = boxWithConstraints.b() - sectionPadding * two;
            float densityScale = density.n();
            Float validWidth = availableWidth;
            // A zero, negative, infinite or NaN width nulls validWidth, which falls through to a
            // single column.
            if (Float.isInfinite(availableWidth) || Float.isNaN(availableWidth) || !(availableWidth > 0.0F)) {
                validWidth = null;
            }
            int columns;
            columnCount: {
                if (validWidth != null) {
                    float width = validWidth;
                    Float validScale = densityScale;
                    // A density scale that is not a positive finite number is replaced by a factor
                    // of 1, so the minimum cell stays 90.
                    if (Float.isInfinite(densityScale) || Float.isNaN(densityScale) || !(densityScale > 0.0F)) {
                        validScale = null;
                    }
                    float minCellWidth = (validScale != null ? H3.l_2.L(validScale.floatValue(), 1.0F) : 1.0F) * 90.0F;
                    // Each candidate count reserves 10 per gap between columns. Width 300 with a
                    // minimum of 90 gives 3 columns, since (300 − 20) / 3 ≈ 93.3 passes. Width 250
                    // fails at 3 (76.7) and passes at 2 ((250 − 10) / 2 = 120). Width 150 fails at
                    // 2 (70) and ends at 1.
                    for (columns = 3; 1 < columns; columns--) {
                        if ((width - (columns - 1) * 10.0F) / columns >= minCellWidth) {
                            break columnCount;
                        }
                    }
                }
                // This line is reached only when no count from 3 down to 2 fit or the width was
                // invalid. The labelled break skips it.
                columns = 1;
            }

            // Each composer.V call in this method is matched by a later composer.p(false). Keep
            // the two paired when adding or removing a block, or the sequence of calls on the
            // composer shifts.
            composer.V(-2076417120);
            // The non-short-circuit | makes every comparison call run on each pass, in the same
            // order, whatever the earlier results. The order of these calls must therefore stay
            // stable.
            boolean changed = composer.h(this.entries) | composer.h(this.accent) | composer.g(this.showHeader);
            long textColor = this.textColor;
            changed = changed | composer.e(textColor) | composer.d(this.renderProfileContent) | composer.h(this.border)
                    | composer.h(this.elevation) | composer.g(isCompactLayout) | composer.h(this.typography)
                    | composer.c(fontScale) | composer.f(density) | composer.e(this.tint) | composer.f(this.onClick)
                    | composer.g(this.isLoading) | composer.g(this.isEditable) | composer.f(this.titleContent)
                    | composer.h(this.textStyle) | composer.f(this.title) | composer.f(this.subtitleContent)
                    | composer.h(this.tabs) | composer.e(this.sectionColor);
            I.p_2 scrollState = this.scrollState;
            changed = changed | composer.f(scrollState) | composer.f(this.subtitle) | composer.f(this.onEdit)
                    | composer.e(this.badgeColor) | composer.f(this.onAdd) | composer.f(this.rowContent);
            T.a_2 headerContent = this.headerContent;
            changed = changed | composer.f(headerContent);
            V2.a_2 onTap = this.onTap;
            changed = changed | composer.f(onTap) | composer.f(this.leadingContent) | composer.f(this.trailingContent)
                    | composer.d(columns) | composer.f(this.bottomContent) | composer.f(this.dialogContent)
                    | composer.f(this.footerContent);
            Object listContent = composer.L();
            L.W_2 empty = L.l_2.a;
            // The stored body is reused until a compared input changes. If the composer holds
            // L.l_2.a, nothing has been stored yet and a new instance is built.
            if (changed || listContent == empty) {
                // Any value added to these arguments that should force a rebuild must also be
                // OR-ed into changed above. Otherwise the old instance keeps its old value.
                listContent = new GameListContent(
                    this.isCompact, this.tabs, this.isEditable, columns, this.entries, this.accent, this.showHeader,
                    textColor, this.renderProfileContent, this.border, this.elevation, this.isLoading,
                    this.textStyle, this.iconShape, this.title, this.subtitleContent, this.typography, headerContent,
                    fontScale, density, this.titleContent, this.tint, this.onClick, this.sectionColor, scrollState,
                    this.subtitle, this.nameState, this.bioState, this.avatarState, this.genderState, this.onEdit, this.onAdd,
                    this.badgeColor, this.rowContent, onTap, this.leadingContent, this.trailingContent, this.birthdayState,
                    this.bottomContent, this.dialogContent, this.footerContent, this.tagsState
                );

                composer.f0(listContent);
            }

            V2.c_2 listBody = (V2.c_2) listContent;
            composer.p(false);

            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // In compact mode the column gap is 24 × fontScale rather than itemSpacing (8 ×
            // fontScale); the regular layout uses itemSpacing, which is 12 × fontScale.
            t.h_2 columnArrangement = t.k_2.g(isCompactLayout ? 24 * fontScale : itemSpacing);
            X.g_2 alignStart = X.b_2.p;
            t.v_2 columnPolicy = t.u_2.a(columnArrangement, alignStart, composer, 0);
            // The same steps repeat for each node opened below: read composer.P and composer.m(),
            // build the modifier, then call composer.Z(). Next comes composer.l(nodeConstructor)
            // when composer.O is set, otherwise composer.i0(). Finally the policy, locals, hash
            // and modifier are applied in that order.
            int columnHash = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 columnModifier = X.a_2.d(composer, fillMaxSize);
            w0.i_2 nodeConstructor = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.Z(composer, setMeasurePolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.Z(composer, setLocals, columnLocals);
            w0.h_2 setCompositeHash = w0.j_2.g;
            // The hash setter runs only when composer.O is set or the stored value differs from
            // columnHash. This avoids re-applying an unchanged hash.
            if (composer.O || !W2.k_2.b(composer.L(), columnHash)) {
                k.s_2.q(columnHash, composer, columnHash, setCompositeHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.Z(composer, setModifier, columnModifier);

            t.w_2 columnScope = t.w_2.a;
            // The header takes the full width inset by sectionPadding. Its extra top value is 32
            // or 18 times fontScale, and onTap is attached through H3.l_2.d0.
            X.q_2 headerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(local, 1.0F), sectionPadding, 0.0F, 2);
            X.q_2 headerClickModifier = H3.l_2.d0(androidx.compose.foundation.layout.a_2.n(headerModifier, 0.0F, (isCompactLayout ? 32 : 18) * fontScale, 0.0F, 0.0F, 13), onTap, composer, 0);
            t.e_2 arrangementTop = t.k_2.c;
            t.v_2 headerPolicy = t.u_2.a(arrangementTop, alignStart, composer, 0);
            int headerHash = composer.P;
            L.n0_2 headerLocals = composer.m();
            X.q_2 headerNodeModifier = X.a_2.d(composer, headerClickModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setMeasurePolicy, headerPolicy);
            L.d_2.Z(composer, setLocals, headerLocals);
            if (composer.O || !W2.k_2.b(composer.L(), headerHash)) {
                k.s_2.q(headerHash, composer, headerHash, setCompositeHash);
            }
            L.d_2.Z(composer, setModifier, headerNodeModifier);

            X.h_2 centerVertically = X.b_2.n;
            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            L.n0_2 rowLocals = composer.m();
            X.q_2 rowModifier = X.a_2.d(composer, local);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setMeasurePolicy, rowPolicy);
            L.d_2.Z(composer, setLocals, rowLocals);
            if (composer.O || !W2.k_2.b(composer.L(), rowHash)) {
                k.s_2.q(rowHash, composer, rowHash, setCompositeHash);
            }
            L.d_2.Z(composer, setModifier, rowModifier);

            t.l0_2 rowScope = t.l0_2.a;
            // This size of 48 is shared by the avatar box, the action button and the text button's
            // width argument. It is not multiplied by fontScale.
            float avatarSize = 48;
            X.q_2 avatarSizeModifier = androidx.compose.foundation.layout.c_2.n(local, avatarSize);
            z.d_2 circleShape = z.e_2.a;
            // onNavigate is attached to the avatar box, while the header as a whole uses onTap.
            X.q_2 avatarClickModifier = androidx.compose.foundation.a_2.e(F1.J_2.z(avatarSizeModifier, circleShape), false, null, this.onNavigate, 7);
            u0.H_2 boxPolicy = t.p_2.e(X.b_2.h, false);
            int boxHash = composer.P;
            L.n0_2 boxLocals = composer.m();
            X.q_2 boxModifier = X.a_2.d(composer, avatarClickModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setMeasurePolicy, boxPolicy);
            L.d_2.Z(composer, setLocals, boxLocals);
            if (composer.O || !W2.k_2.b(composer.L(), boxHash)) {
                k.s_2.q(boxHash, composer, boxHash, setCompositeHash);
            }
            L.d_2.Z(composer, setModifier, boxModifier);

            // The inner avatar is 44 or 42 times fontScale inside the fixed 48 box. The value two
            // (2) is reused here, and compact mode passes a graphics.K_2.d constant where the
            // regular layout passes textColor.
            X.q_2 avatarModifier = O1.f_2.v(F1.J_2.z(androidx.compose.foundation.layout.c_2.n(local, (isCompactLayout ? 44 : 42) * fontScale), circleShape), two,
                    isCompactLayout ? graphics.K_2.d(4283750610L) : textColor, circleShape);
            String avatarUrl = this.avatarUrl;
            // When e3.l_2.j1 is true for avatarUrl, a fixed resource is drawn through J2.p_2.g.
            // Otherwise the url string goes to T1.s_2.c. Both calls use the same modifier and
            // description.
            if (e3.l_2.j1(avatarUrl)) {
                composer.V(-810588174);
                J2.p_2.g(G1.y_2.D0(2131034124, composer, 0), "\u4e2a\u4eba\u5934\u50cf", avatarModifier, null, null, 0.0F, null, composer, 48,
                        120);
                composer.p(false);
            } else {
                composer.V(641680806);
                T1.s_2.c(avatarUrl, "\u4e2a\u4eba\u5934\u50cf", avatarModifier, composer, 1572912);
                composer.p(false);
            }
            // This p(true) pairs with the avatar box opened above. The element and text column
            // that follow therefore sit directly in the row.
            composer.p(true);

            // Separates the avatar box from the text column by 8 × fontScale.
            t.d_2.b(composer, androidx.compose.foundation.layout.c_2.r(local, 8 * fontScale));
            X.q_2 textColumnModifier = rowScope.b(1.0F, local, true);
            t.v_2 textPolicy = t.u_2.a(arrangementTop, alignStart, composer, 0);
            int textHash = composer.P;
            L.n0_2 textLocals = composer.m();
            X.q_2 textNodeModifier = X.a_2.d(composer, textColumnModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setMeasurePolicy, textPolicy);
            L.d_2.Z(composer, setLocals, textLocals);
            if (composer.O || !W2.k_2.b(composer.L(), textHash)) {
                k.s_2.q(textHash, composer, textHash, setCompositeHash);
            }
            L.d_2.Z(composer, setModifier, textNodeModifier);

            String noteTitle = this.noteTitle;
            // A fixed fallback title is shown whenever e3.l_2.j1 is true for noteTitle, so a null
            // or rejected title never reaches o0.c_2.d.
            String titleText = e3.l_2.j1(noteTitle) ? "\u6211\u7684\u6e38\u620f\u7b14\u8bb0" : noteTitle;
            X.q_2 titleModifier = androidx.compose.foundation.layout.c_2.e(local, 1.0F);
            long tint = this.tint;
            // The title receives 20 and 16 times fontScale as its two size arguments. Tint comes
            // from the field and is also passed to the action icon.
            o0.c_2.d(titleText, androidx.compose.ui.draw.a_2.c(titleModifier, new k2.k1_2(24)), fontScale * 20.0F, fontScale * 16.0F, K0.k_2.j,
                    tint, 0, false, false, 0.0F, composer, 24576, 960);
            composer.V(-810567723);
            String noteContent = this.noteContent;
            boolean contentBlank = e3.l_2.j1(noteContent);
            boolean isHighlighted = this.isHighlighted;
            // The note text is emitted only when e3.l_2.j1 is false. In the other case the V/p
            // pair still runs around an empty block.
            if (!contentBlank) {
                X.q_2 contentModifier = androidx.compose.foundation.layout.c_2.e(local, 1.0F);
                float contentFontSize = fontScale * 11.0F;
                float contentMinFontSize = fontScale * 9.0F;
                // isHighlighted swaps textColor for a graphics.K_2.d constant. The last float is
                // 0.5 × fontScale only in compact mode with density.n() above 1.3, and 1.4 ×
                // fontScale otherwise. Example: compact with density 1.5 at scale 1 gives 0.5.
                o0.c_2.d(noteContent, contentModifier, contentFontSize, contentMinFontSize, null, isHighlighted ? graphics.K_2.d(4294953132L) : textColor, 0, false, false,
                        (isCompactLayout && density.n() > 1.3F ? 0.5F : 1.4F) * fontScale, composer, 48, 464);
            }
            composer.p(false);
            composer.p(true);

            X.q_2 actionModifier = androidx.compose.foundation.layout.c_2.n(local, avatarSize);
            composer.V(975031912);
            boolean isPreview = this.isPreview;
            // Only the compact layout adds D0.m_2.b to the action modifier. Its app.sync3.O_2
            // object is stored and rebuilt only when isPreview changes.
            if (isCompactLayout) {
                composer.V(975032857);
                boolean previewChanged = composer.g(isPreview);
                Object semanticsValue = composer.L();
                if (previewChanged || semanticsValue == empty) {
                    semanticsValue = new app.sync3.O_2(2, isPreview);
                    composer.f0(semanticsValue);
                }
                V2.c_2 semantics = (V2.c_2) semanticsValue;
                composer.p(false);
                actionModifier = D0.m_2.b(actionModifier, false, semantics);
            }
            composer.p(false);
            boolean hasError = this.hasError;
            // The icon content captures the compact flag, isPreview, fontScale, hasError and tint.
            // onSubmit is handed to I.x1_2.g and also to the chips below.
            T.a_2 actionIcon = T.f_2.b(634425575, new ActionIconContent(isCompactLayout, isPreview, fontScale, hasError, tint), composer);
            V2.a_2 onSubmit = this.onSubmit;
            I.x1_2.g(onSubmit, actionModifier, false, null, null, actionIcon, composer, 196608, 28);
            composer.p(true);

            composer.V(2080684102);
            // The chips row appears in preview mode or whenever headingText passes the j1 check as
            // false. Its spacing of 4 is not scaled.
            if (isPreview || !e3.l_2.j1(this.headingText)) {
                X.q_2 chipsWidth = androidx.compose.foundation.layout.c_2.e(local, 1.0F);
                float chipSpacing = 4;
                X.q_2 chipsModifier = androidx.compose.foundation.layout.a_2.n(chipsWidth, 0.0F, chipSpacing, 0.0F, 0.0F, 13);
                t.h_2 chipsArrangement = t.k_2.g(chipSpacing);
                t.I_2.a(chipsModifier, chipsArrangement, null, 0, 0, null,
                        T.f_2.b(-318219256, new StatusChipsContent(isPreview, this.actionLabel, this.inputFilter, fontScale, isHighlighted,
                                this.sectionColor, this.onLeftAction, scrollState, this.onRightAction, onSubmit), composer),
                        composer, 1572918, 60);
            }
            composer.p(false);
            composer.V(2080725771);
            // The text button is emitted only outside preview mode and only when emptyText passes
            // the j1 check as false. Preview mode therefore never shows it, whatever the text.
            if (!isPreview) {
                String emptyText = this.emptyText;
                if (!e3.l_2.j1(emptyText)) {
                    t.d0_2 buttonPadding = androidx.compose.foundation.layout.a_2.a(0, 2);
                    X.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.i(local, avatarSize, 0.0F, 2);
                    T.a_2 buttonLabel = T.f_2.b(586007321, new ButtonLabelContent(emptyText, 0), composer);
                    I.x1_2.i(this.onFabClick, buttonModifier, false, null, scrollState, null, null, buttonPadding, null, buttonLabel, composer, 817889328, 364);
                }
            }
            composer.p(false);
            composer.p(true);

            // The list sits last in the outer column and fills the width. columnScope.b is applied
            // with local and true before the width step.
            X.q_2 listModifier = F1.J_2.A(androidx.compose.foundation.layout.c_2.e(columnScope.b(local, true), 1.0F));
            // The conditional binds only to the bottom value, so 24 is not scaled. Example:
            // fontScale 1 with headerHeight 64 gives 24 when registered and 34 + 64 = 98
            // otherwise.
            t.d0_2 listPadding = androidx.compose.foundation.layout.a_2.c(sectionPadding, sectionPadding, isRegistered ? 24 : 34 * fontScale + headerHeight, 2);
            t.h_2 listArrangement = t.k_2.g(itemSpacing);
            // listBody is the cached GameListContent. Its item layout therefore changes only when
            // that instance is rebuilt above.
            s.g_2.a(listModifier, this.listState, listPadding, false, listArrangement, null, null, false, listBody, composer, 0);
            composer.p(true);

            // The bar is added after the column closes, aligned to the bottom centre of the box.
            // The same headerHeight also sized the list's bottom padding above, so the two stay in
            // step.
            if (!isRegistered) {
                X.i_2 bottomCenter = X.b_2.k;
                X.q_2 barModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.b_2.a.a(local, bottomCenter),
                        contentPadding, 0.0F, contentPadding, 5, 2);
                ProfileBottomBar.render(this.showHeader, this.textColor, this.onSave, this.onCancel, this.onReset, this.onRefresh, this.onDismiss,
                        headerHeight, fontScale, barModifier, composer, 0);
            }
        }
        // Returned on both paths, including when the body is bypassed.
        return I2.A_2.a;
    }
}
