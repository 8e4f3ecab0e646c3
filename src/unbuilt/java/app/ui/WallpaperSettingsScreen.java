/*
 * Lays out a screen as a full-size column: a header row with topBar and a fixed title, a box
 * holding up to four stacked page layers, and a full-width bar built from d_2. selectedPage
 * decides the stack order: the layer whose index equals page.f() gets z-index 1 and 1.0F passed to
 * r8.o. All other layers get 0 and extra semantics from an R0_2 object. Page 0 is always composed;
 * pages 1, 2 and 3 are composed only while firstPageVisible, secondPageVisible and
 * thirdPageVisible read true, and the bar receives those same flags with selectedPage and
 * onTabSelected. The V2_2 and R0_2 objects are created only when composer.L() returns L.l_2.a, and
 * are then passed to composer.f0.
 */
package app.ui;

import androidx.compose.ui.ZIndexElement;

import java.util.WeakHashMap;

/**
 * Field numbering is offset from page indices. firstIcon to fourthIcon serve pages 0 to 3, while
 * firstPageVisible and firstPageAction belong to page 1, the second pair to page 2 and the third
 * pair to page 3. Page 0 has no visibility flag and uses pageContent instead.
 */
public final class WallpaperSettingsScreen implements V2.e_2 {
    public final V2.a_2 headerContent;
    public final V2.a_2 topBar;
    public final long textColor;
    public final long backgroundColor;
    public final s.l_2 firstIcon;
    public final s.l_2 secondIcon;
    public final s.l_2 thirdIcon;
    public final s.l_2 fourthIcon;
    public final L.g0_2 selectedPage;
    public final app.sync2.Platform snackbarHostState;
    public final V2.a_2 onDismiss;
    public final app.meltebex.G0_2 colors;
    public final V2.e_2 pageContent;
    public final L.c0_2 firstPageVisible;
    public final u.t_2 firstPageAction;
    public final L.c0_2 secondPageVisible;
    public final u.t_2 secondPageAction;
    public final L.c0_2 thirdPageVisible;
    public final u.t_2 thirdPageAction;
    public final V2.c_2 onTabSelected;

    public WallpaperSettingsScreen(V2.a_2 headerContent, V2.a_2 topBar, long textColor, long backgroundColor, s.l_2 firstIcon, s.l_2 secondIcon,
                           s.l_2 thirdIcon, s.l_2 fourthIcon, L.g0_2 selectedPage, app.sync2.Platform snackbarHostState, V2.a_2 onDismiss,
                           app.meltebex.G0_2 colors, V2.e_2 pageContent, L.c0_2 firstPageVisible, u.t_2 firstPageAction,
                           L.c0_2 secondPageVisible, u.t_2 secondPageAction, L.c0_2 thirdPageVisible,
                           u.t_2 thirdPageAction, V2.c_2 onTabSelected) {
        this.headerContent = headerContent;
        this.topBar = topBar;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.selectedPage = selectedPage;
        this.snackbarHostState = snackbarHostState;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.pageContent = pageContent;
        this.firstPageVisible = firstPageVisible;
        this.firstPageAction = firstPageAction;
        this.secondPageVisible = secondPageVisible;
        this.secondPageAction = secondPageAction;
        this.thirdPageVisible = thirdPageVisible;
        this.thirdPageAction = thirdPageAction;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object k(Object composerArg, Object changed) {
        L.p_2 composer = (L.p_2) composerArg;
        // Bits 0 and 1 of changed equal to 2, together with composer.C() returning true, run
        // composer.P() and skip the whole screen; e.g. changed = 2 can skip, changed = 3 cannot.
        if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            X.n_2 modifier = X.n_2.a;
            X.q_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            WeakHashMap insetsHolders = t.t0_2.v;
            // screenModifier adds t.c_2.e(composer).k on top of the shared fillMaxSize, which is
            // also the base of every page layer below.
            X.q_2 screenModifier = t.v0_2.a(fillMaxSize, t.c_2.e(composer).k);
            t.v_2 screenPolicy = t.u_2.a(t.k_2.c, X.b_2.p, composer, 0);
            // Each node captures composer.P before X.a_2.d and composer.Z(), and uses that value
            // both in the W2.k_2.b check and as the value handed to k.s_2.q.
            int screenKeyHash = composer.P;
            L.n0_2 screenLocals = composer.m();
            X.q_2 screenNodeModifier = X.a_2.d(composer, screenModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Z();
            // composer.O chooses composer.l(nodeFactory) or composer.i0(); every node below
            // repeats the choice with this same nodeFactory and the same four w0.j_2 values.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.Z(composer, setMeasurePolicy, screenPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.Z(composer, setLocals, screenLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            // k.s_2.q runs only when composer.O is true or W2.k_2.b(composer.L(), screenKeyHash)
            // returns false.
            if (composer.O || !W2.k_2.b(composer.L(), screenKeyHash)) {
                k.s_2.q(screenKeyHash, composer, screenKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.Z(composer, setModifier, screenNodeModifier);
            // columnScope is needed later to build the page container's modifier.
            t.w_2 columnScope = t.w_2.a;

            // Header row: back button and title
            X.q_2 headerModifier = androidx.compose.foundation.layout.a_2.l(H3.l_2.d0(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0F), 62, 0.0F, 2), this.headerContent, composer, 6), 12, 0.0F, 2);
            X.h_2 centerVertically = X.b_2.n;
            t.j0_2 headerPolicy = t.h0_2.b(t.k_2.a, centerVertically, composer, 48);
            int headerKeyHash = composer.P;
            L.n0_2 headerLocals = composer.m();
            X.q_2 headerNodeModifier = X.a_2.d(composer, headerModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setMeasurePolicy, headerPolicy);
            L.d_2.Z(composer, setLocals, headerLocals);
            if (composer.O || !W2.k_2.b(composer.L(), headerKeyHash)) {
                k.s_2.q(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            L.d_2.Z(composer, setModifier, headerNodeModifier);
            long titleColor = this.textColor;
            // The icon and the title both use textColor through titleColor, so one value colors
            // the whole header.
            T.a_2 backIcon = T.f_2.b(-1576880366, new f0_2(titleColor, 1), composer);
            // topBar is passed as the first argument and backIcon as the icon content.
            I.x1_2.g(topBar, null, false, null, null, backIcon, composer, 196608, 30);
            F0.L_2 titleStyle = ((I.s2_2) composer.k(I.t2_2.a)).g;
            // K0.k_2.i and field g of the typography read from composer.k(I.t2_2.a) style the
            // title; its text is a literal, not a field.
            I.n2_2.b("实验功能", null, titleColor, 0L, null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 196614, 0, 65498);
            // Closes the header row before the page container opens, so the pages are siblings of
            // the header in the outer column.
            composer.p(true);

            // Page container: pages are stacked, the selected one is drawn on top
            X.q_2 contentModifier = columnScope.b(modifier, true);
            X.i_2 topStart = X.b_2.d;
            // Every page layer reuses t.p_2.e(topStart, false), the same policy as this container.
            u0.H_2 contentPolicy = t.p_2.e(topStart, false);
            int contentKeyHash = composer.P;
            L.n0_2 contentLocals = composer.m();
            X.q_2 contentNodeModifier = X.a_2.d(composer, contentModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setMeasurePolicy, contentPolicy);
            L.d_2.Z(composer, setLocals, contentLocals);
            if (composer.O || !W2.k_2.b(composer.L(), contentKeyHash)) {
                k.s_2.q(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            L.d_2.Z(composer, setModifier, contentNodeModifier);
            // page.f() is read again at each comparison rather than cached. For page.f() == 2,
            // page 0 gets z-index 0 and 0.0F, while page 2 gets 1.0F for both, so page 2 is drawn
            // above the rest.
            L.g0_2 page = selectedPage;
            float firstZIndex = page.f() == 0 ? 1.0F : 0.0F;
            X.q_2 firstLayer = r8.o(fillMaxSize.e(new ZIndexElement(firstZIndex)), page.f() == 0 ? 1.0F : 0.0F);
            b2.a_2 shape = graphics.K_2.a;
            long background = backgroundColor;
            X.q_2 firstBackground = androidx.compose.foundation.a_2.b(firstLayer, background, shape);
            // Each composer.V(key) in this method is closed by a later composer.p(false), and the
            // keys are distinct constants; keep every pair together when editing a layer.
            composer.V(1354464619);
            Object firstClickSlot = composer.L();
            L.W_2 empty = L.l_2.a;
            // The V2_2(8) object is built only when the slot read by composer.L() equals L.l_2.a,
            // and only then stored with composer.f0.
            if (firstClickSlot == empty) {
                firstClickSlot = new V2_2(8);
                composer.f0(firstClickSlot);
            }
            V2.a_2 firstClick = (V2.a_2) firstClickSlot;
            composer.p(false);
            X.q_2 firstClickable = androidx.compose.foundation.a_2.d(firstBackground, firstIcon, null, false, null, firstClick, 28);
            composer.V(1354465605);
            // Hidden pages get extra semantics so they stay out of accessibility
            X.q_2 firstSemantics;
            // The selected layer takes the plain modifier and opens no inner group. Only
            // unselected layers open the extra V group for their R0_2 slot.
            if (page.f() == 0) {
                firstSemantics = modifier;
            } else {
                composer.V(1354467403);
                Object semanticsSlot = composer.L();
                if (semanticsSlot == empty) {
                    // Each page uses a different R0_2 argument, 18 to 21 for pages 0 to 3.
                    semanticsSlot = new R0_2(18);
                    composer.f0(semanticsSlot);
                }
                V2.c_2 hiddenSemantics = (V2.c_2) semanticsSlot;
                composer.p(false);
                firstSemantics = D0.m_2.a(modifier, hiddenSemantics);
            }
            composer.p(false);
            X.q_2 firstPageModifier = firstClickable.e(firstSemantics);
            u0.H_2 firstPolicy = t.p_2.e(topStart, false);
            int firstKeyHash = composer.P;
            L.n0_2 firstLocals = composer.m();
            X.q_2 firstNodeModifier = X.a_2.d(composer, firstPageModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setMeasurePolicy, firstPolicy);
            L.d_2.Z(composer, setLocals, firstLocals);
            if (composer.O || !W2.k_2.b(composer.L(), firstKeyHash)) {
                k.s_2.q(firstKeyHash, composer, firstKeyHash, setKeyHash);
            }
            L.d_2.Z(composer, setModifier, firstNodeModifier);
            // Page 0's content wraps pageContent and page as app.lansavel.E_2(7, ...). It is
            // handed with snackbarHostState, onDismiss and colors to f.a_2.l.
            T.a_2 firstContent = T.f_2.b(910403557, new app.lansavel.E_2(7, pageContent, page), composer);
            V2.a_2 dismiss = onDismiss;
            app.sync2.Platform platform = snackbarHostState;
            f.a_2.l(platform, dismiss, colors, firstContent, composer, 3072);
            // Closes page 0's layer; the other layers open their own nodes inside the same
            // container.
            composer.p(true);

            composer.V(1354472810);
            L.c0_2 firstVisible = this.firstPageVisible;
            // When firstPageVisible reads false, page 1 emits no node at all, though the V group
            // opened just above still opens and closes.
            if ((Boolean) firstVisible.getValue()) {
                float zIndex = page.f() == 1 ? 1.0F : 0.0F;
                X.q_2 layerBackground = androidx.compose.foundation.a_2.b(r8.o(fillMaxSize.e(new ZIndexElement(zIndex)),
                        page.f() == 1 ? 1.0F : 0.0F), background, shape);
                composer.V(1354479595);
                Object clickSlot = composer.L();
                if (clickSlot == empty) {
                    clickSlot = new V2_2(8);
                    composer.f0(clickSlot);
                }
                V2.a_2 click = (V2.a_2) clickSlot;
                composer.p(false);
                X.q_2 clickable = androidx.compose.foundation.a_2.d(layerBackground, secondIcon, null, false, null, click, 28);
                composer.V(1354480581);
                X.q_2 semantics;
                if (page.f() == 1) {
                    semantics = modifier;
                } else {
                    composer.V(1354482379);
                    Object semanticsSlot = composer.L();
                    if (semanticsSlot == empty) {
                        semanticsSlot = new R0_2(19);
                        composer.f0(semanticsSlot);
                    }
                    V2.c_2 hiddenSemantics = (V2.c_2) semanticsSlot;
                    composer.p(false);
                    semantics = D0.m_2.a(modifier, hiddenSemantics);
                }
                composer.p(false);
                X.q_2 pageModifier = clickable.e(semantics);
                u0.H_2 policy = t.p_2.e(topStart, false);
                int keyHash = composer.P;
                L.n0_2 locals = composer.m();
                X.q_2 nodeModifier = X.a_2.d(composer, pageModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, setMeasurePolicy, policy);
                L.d_2.Z(composer, setLocals, locals);
                if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                    k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.Z(composer, setModifier, nodeModifier);
                // Page 1 receives snackbarHostState, whether it is the selected page, and
                // firstPageAction. Pages 2 and 3 below follow the same shape with O1.f_2.l and
                // f.a_2.o.
                H3.d_2.l(platform, page.f() == 1, firstPageAction, composer, 0);
                composer.p(true);
            }
            // This p(false) closes the V group even when the page was skipped, keeping the groups
            // balanced for either value of the flag.
            composer.p(false);

            composer.V(1354486710);
            L.c0_2 secondVisible = secondPageVisible;
            if ((Boolean) secondVisible.getValue()) {
                float zIndex = page.f() == 2 ? 1.0F : 0.0F;
                X.q_2 layerBackground = androidx.compose.foundation.a_2.b(r8.o(fillMaxSize.e(new ZIndexElement(zIndex)),
                        page.f() == 2 ? 1.0F : 0.0F), background, shape);
                composer.V(1354493675);
                Object clickSlot = composer.L();
                if (clickSlot == empty) {
                    clickSlot = new V2_2(8);
                    composer.f0(clickSlot);
                }
                V2.a_2 click = (V2.a_2) clickSlot;
                composer.p(false);
                X.q_2 clickable = androidx.compose.foundation.a_2.d(layerBackground, thirdIcon, null, false, null, click, 28);
                composer.V(1354494661);
                X.q_2 semantics;
                if (page.f() == 2) {
                    semantics = modifier;
                } else {
                    composer.V(1354496459);
                    Object semanticsSlot = composer.L();
                    if (semanticsSlot == empty) {
                        semanticsSlot = new R0_2(20);
                        composer.f0(semanticsSlot);
                    }
                    V2.c_2 hiddenSemantics = (V2.c_2) semanticsSlot;
                    composer.p(false);
                    semantics = D0.m_2.a(modifier, hiddenSemantics);
                }
                composer.p(false);
                X.q_2 pageModifier = clickable.e(semantics);
                u0.H_2 policy = t.p_2.e(topStart, false);
                int keyHash = composer.P;
                L.n0_2 locals = composer.m();
                X.q_2 nodeModifier = X.a_2.d(composer, pageModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, setMeasurePolicy, policy);
                L.d_2.Z(composer, setLocals, locals);
                if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                    k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.Z(composer, setModifier, nodeModifier);
                O1.f_2.l(platform, page.f() == 2, secondPageAction, composer, 0);
                composer.p(true);
            }
            composer.p(false);

            composer.V(1354500980);
            L.c0_2 thirdVisible = thirdPageVisible;
            if ((Boolean) thirdVisible.getValue()) {
                float zIndex = page.f() == 3 ? 1.0F : 0.0F;
                X.q_2 layerBackground = androidx.compose.foundation.a_2.b(r8.o(fillMaxSize.e(new ZIndexElement(zIndex)),
                        page.f() == 3 ? 1.0F : 0.0F), background, shape);
                composer.V(1354507883);
                Object clickSlot = composer.L();
                if (clickSlot == empty) {
                    clickSlot = new V2_2(8);
                    composer.f0(clickSlot);
                }
                V2.a_2 click = (V2.a_2) clickSlot;
                composer.p(false);
                X.q_2 clickable = androidx.compose.foundation.a_2.d(layerBackground, fourthIcon, null, false, null, click, 28);
                composer.V(1354508869);
                X.q_2 semantics;
                if (page.f() == 3) {
                    semantics = modifier;
                } else {
                    composer.V(1354510667);
                    Object semanticsSlot = composer.L();
                    if (semanticsSlot == empty) {
                        semanticsSlot = new R0_2(21);
                        composer.f0(semanticsSlot);
                    }
                    V2.c_2 hiddenSemantics = (V2.c_2) semanticsSlot;
                    composer.p(false);
                    semantics = D0.m_2.a(modifier, hiddenSemantics);
                }
                composer.p(false);
                X.q_2 pageModifier = clickable.e(semantics);
                u0.H_2 policy = t.p_2.e(topStart, false);
                int keyHash = composer.P;
                L.n0_2 locals = composer.m();
                X.q_2 nodeModifier = X.a_2.d(composer, pageModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, setMeasurePolicy, policy);
                L.d_2.Z(composer, setLocals, locals);
                if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                    k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                }
                L.d_2.Z(composer, setModifier, nodeModifier);
                // Last layer: page 3, with thirdPageAction and fourthIcon.
                f.a_2.o(platform, page.f() == 3, this.thirdPageAction, composer, 0);
                composer.p(true);
            }
            composer.p(false);
            // This p(true) closes the page container, after all four layers.
            composer.p(true);

            // Bottom tab bar
            t.d_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), null, false,
                    T.f_2.b(15430311, new d_2(page, firstVisible, secondVisible, onTabSelected, thirdVisible), composer), composer, 3078, 6);
            // Closes the outer column opened at the start.
            composer.p(true);
        }
        // Returns I2.A_2.a whether or not the body was skipped.
        return I2.A_2.a;
    }
}
