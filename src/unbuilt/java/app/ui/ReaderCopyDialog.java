/*
 * Draws a dialog body: a title, a content area filled by ContentLambda3, a hint shown only when
 * state.d.f() is positive, and a grid of action buttons. Paddings follow the scale argument. With
 * no menu items supplied, two default actions are built: a copy button whose label follows
 * $copiedState and a close button bound to $onClose. Only the labels reach GameUtils.GameGrid,
 * while SyncAccountList receives the full action list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.sync.ActionTask;

public final class ReaderCopyDialog implements V2.g_2 {
    public final app.meltebex.G0_2 $state;
    public final String $title;
    public final List<MessageDialogAction> $menuItems;
    public final x0.d0_2 $copier;
    public final String $content;
    public final L.c0_2 $copiedState;
    public final V2.a_2 $onClose;
    public final List $selectionItems;

    /**
     * title2 becomes $content, the text handed to the copy task, and mutableState becomes
     * $copiedState.
     */
    public ReaderCopyDialog(app.meltebex.G0_2 holder, String title, List<MessageDialogAction> menuItems, x0.d0_2 copier, String title2, L.c0_2 mutableState, V2.a_2 action, List list) {
        this.$state = holder;
        this.$title = title;
        this.$menuItems = menuItems;
        this.$copier = copier;
        this.$content = title2;
        this.$copiedState = mutableState;
        this.$onClose = action;
        this.$selectionItems = list;
    }

    @Override
    public final Object h(Object scopeArg, Object scaleArg, Object composerArg, Object changedArg) {
        t.w_2 scope = (t.w_2) scopeArg;
        float scale = ((Number) scaleArg).floatValue();
        L.p_2 composer2 = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        W2.k_2.f(scope, "$this$CenteredPhoneDialog");
        // Bits are added for scope (4 or 2) and scale (32 or 16) only when the caller left those
        // bits clear; e.g. changed 0 with both checks false gives 18, and 18 & 147 is not 146, so
        // the body runs.
        int dirty = (changed & 6) == 0 ? changed | (composer2.f(scope) ? 4 : 2) : changed;
        if ((((changed & 48) == 0 ? dirty | (composer2.c(scale) ? 32 : 16) : dirty) & 147) == 146 && composer2.C()) {
            composer2.P();
        } else {

            X.n_2 modifier = X.n_2.a;
            X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            app.meltebex.G0_2 state = this.$state;
            X.q_2 wrapperModifier = H3.l_2.d0(fillWidth, H3.l_2.v0(state, composer2), composer2, 6);

            // The title uses 20 times scale horizontally and 12 times scale vertically, while the
            // hint below uses an unscaled 20 and 6.
            float horizontalPadding = 20;
            float verticalPadding = 12 * scale;
            X.q_2 horizontalModifier = androidx.compose.foundation.layout.a_2.k(wrapperModifier, horizontalPadding * scale, verticalPadding);

            L.X0_2 typographyLocal = I.t2_2.a;
            F0.L_2 typography = ((I.s2_2) composer2.k(typographyLocal)).h;
            I.n2_2.b(this.$title, horizontalModifier, 0L, 0L, null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer2, 196608, 0, 65500);

            I.x1_2.f(null, 0.0F, 0L, composer2, 0, 7);

            X.q_2 contentModifier = androidx.compose.foundation.layout.c_2.e(scope.b(modifier, false), 1.0F);
            u0.H_2 columnPolicy = t.p_2.e(X.b_2.d, false);
            int keyHash = composer2.P;
            L.n0_2 context = composer2.m();
            X.q_2 finalModifier = X.a_2.d(composer2, contentModifier);

            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer2.Z();
            if (composer2.O) {
                composer2.l(nodeFactory);
            } else {
                composer2.i0();
            }

            L.d_2.Z(composer2, w0.j_2.f, columnPolicy);

            L.d_2.Z(composer2, w0.j_2.e, context);

            w0.h_2 compositeSetter3 = w0.j_2.g;
            if (composer2.O || !W2.k_2.b(composer2.L(), Integer.valueOf(keyHash))) {
                k.s_2.q(keyHash, composer2, keyHash, compositeSetter3);
            }

            L.d_2.Z(composer2, w0.j_2.d, finalModifier);

            // ContentLambda3 receives the same state used for the wrapper modifier above, plus the
            // scale and the selection items.
            ContentLambda3 listContent = new ContentLambda3(state, scale, this.$selectionItems);

            E.i0_2.c(null, T.f_2.b(1101082062, listContent, composer2), composer2, 48, 1);
            composer2.p(true);
            composer2.V(1188653995);
            // 内容可滚动时提示上下滑动，否则提示已到末尾
            if (state.d.f() > 0) {

                String hintText = state.a() ? "上下滑动查看" : "已到末尾";
                X.q_2 hintModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), horizontalPadding, 6);
                F0.L_2 hintStyle = ((I.s2_2) composer2.k(typographyLocal)).l;

                I.n2_2.b(hintText, hintModifier, ((I.d0_2) composer2.k(I.f0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer2, 48, 0, 65528);
            }
            composer2.p(false);

            I.x1_2.f(null, 0.0F, 0L, composer2, 0, 7);

            composer2.V(1188665245);
            List items = this.$menuItems;
            // 未传入菜单项时，默认提供“复制”和“关闭”两个按钮
            if (items == null) {

                // The label is read from $copiedState on every pass, so a change to that state
                // alone changes the button text.
                String label = ((Boolean) this.$copiedState.getValue()).booleanValue() ? "已复制" : "复制内容";

                composer2.V(1188667718);

                boolean copierChanged = composer2.h(this.$copier) | composer2.f(this.$content) | composer2.f(this.$copiedState);

                Object copierValue = composer2.L();

                // The copy task, kind 21, is rebuilt only when the copier, content or copiedState
                // report a change, or when the cache holds L.l_2.a.
                if (copierChanged || copierValue == L.l_2.a) {

                    copierValue = new ActionTask(this.$copier, this.$content, this.$copiedState, 21);

                    composer2.f0(copierValue);
                }

                // A caller-supplied list replaces this pair completely, so such a dialog has no
                // copy action unless the list brings one.
                MessageDialogAction[] actionArray = new MessageDialogAction[2];
                V2.a_2 copyAction = (V2.a_2) copierValue;
                composer2.p(false);
                actionArray[0] = new MessageDialogAction(label, true, copyAction);

                V2.a_2 action = this.$onClose;

                actionArray[1] = new MessageDialogAction("关闭", true, action);
                items = J2.p_2.I0(actionArray);
            }
            composer2.p(false);

            // Labels are collected in list order, so the grid and SyncAccountList see the items in
            // the same sequence.
            ArrayList<String> convertedResults = new ArrayList<>(J2.q_2.f1(items, 10));
            for (Object item : items) {
                convertedResults.add(((MessageDialogAction) item).label);
            }
            GameUtils.GameGrid(convertedResults, androidx.compose.foundation.layout.a_2.k(modifier, verticalPadding, 6 * scale),
                    T.f_2.b(-882409499, new SyncAccountList(items), composer2), composer2, 384, 0);
        }
        return I2.A_2.a;
    }
}
