/*
 * Content lambda for a full-screen dialog. It first sends a header to
 * FilterDialogKt.showConfirmDialog: the title and the primary and secondary actions depend on
 * whether countdownType is null. It then gives s.g_2.a a full-width modifier, fixed padding, 10
 * spacing and a SettingsLazyList item builder made from most captured states, repositories and the
 * context. The header action and the item builder are each kept in the composer and rebuilt only
 * when their listed inputs change or the slot holds the L.l_2.a marker, so other recompositions
 * reuse them.
 */
package app.ui;

import android.content.Context;

import app.common.UiHelpers;
import app.countdown.CountdownRepository;
import app.model.AccountModel;
import app.sync.ActionDispatcher;
import app.sync2.Platform2;

import java.util.ArrayList;
import java.util.List;

public final class CountdownDialogContent implements V2.f_2 {
    public final Integer countdownType;
    public final V2.a_2 onDismiss;
    public final V2.c_2 contentBuilder;
    public final L.c0_2 showState;
    public final boolean dismissible;
    public final u.t_2 options;
    public final L.c0_2 selectedState;
    public final ArrayList items;
    public final Platform2 provider;
    public final L.c0_2 filterState;
    public final boolean enabled;
    public final V2.f_2 rowContent;
    public final List entries;
    public final AccountModel repository;
    public final CountdownRepository tracker;
    public final Context context;
    public final L.c0_2 countState;
    public final L.c0_2 valueState;
    public final L.c0_2 inputState;
    public final L.c0_2 stateB;
    public final L.c0_2 stateC;

    public CountdownDialogContent(Integer num, V2.a_2 action, V2.c_2 function1, L.c0_2 mutableState,
            boolean z, u.t_2 navController, L.c0_2 mutableState2, ArrayList arrayList,
            Platform2 platform2, L.c0_2 mutableState3, boolean z2, V2.f_2 function3, List list,
            AccountModel accountModel, CountdownRepository countdownRepository, Context context,
            L.c0_2 mutableState4, L.c0_2 mutableState5, L.c0_2 mutableState6,
            L.c0_2 mutableState7, L.c0_2 mutableState8) {
        this.countdownType = num;
        this.onDismiss = action;
        this.contentBuilder = function1;
        this.showState = mutableState;
        this.dismissible = z;
        this.options = navController;
        this.selectedState = mutableState2;
        this.items = arrayList;
        this.provider = platform2;
        this.filterState = mutableState3;
        this.enabled = z2;
        this.rowContent = function3;
        this.entries = list;
        this.repository = accountModel;
        this.tracker = countdownRepository;
        this.context = context;
        this.countState = mutableState4;
        this.valueState = mutableState5;
        this.inputState = mutableState6;
        this.stateB = mutableState7;
        this.stateC = mutableState8;
    }

    @Override
    public final Object i(Object object, Object object2, Object object3) {
        t.w_2 accountSectionScope = (t.w_2) object;
        L.p_2 composer = (L.p_2) object2;
        int i = ((Number) object3).intValue();
        W2.k_2.f(accountSectionScope, "$this$IOSFullScreenDialog");
        // If the two bits under mask 6 are unset, they are set to 4 or 2 depending on
        // composer.f(accountSectionScope).
        if ((i & 6) == 0) {
            i |= composer.f(accountSectionScope) ? 4 : 2;
        }
        // Mask 19 checks bits 1, 2 and 16; for example i = 18 gives 18 & 19 = 18, and if
        // composer.C() is also true the whole body is skipped through composer.P().
        if ((i & 19) == 18 && composer.C()) {
            composer.P();
            return I2.A_2.a;
        }
        Integer num = this.countdownType;
        // Only nullness matters here; any non-null countdownType, including 0, selects the second
        // title.
        String string = num == null ? "发售倒计时" : "配置倒计时";
        composer.V(-1082001623);
        L.W_2 empty = L.l_2.a;
        V2.a_2 onDismiss = this.onDismiss;
        L.c0_2 showState = this.showState;
        V2.a_2 action;
        // Without a countdownType, onDismiss is the primary action and no secondary action is
        // passed; otherwise an ActionDispatcher of kind 9 over showState and contentBuilder
        // becomes primary and onDismiss moves to the fifth argument.
        if (num == null) {
            action = onDismiss;
        } else {
            composer.V(-1082000508);
            V2.c_2 contentBuilder = this.contentBuilder;
            boolean changedBuilder = composer.f(contentBuilder) | composer.f(showState);
            Object remembered = composer.L();
            // The dispatcher is rebuilt when composer.f reports a change for contentBuilder or
            // showState, or when the slot still holds the marker.
            if (changedBuilder || remembered == empty) {
                remembered = new ActionDispatcher(9, showState, contentBuilder);
                composer.f0(remembered);
            }
            action = (V2.a_2) remembered;
            // This p(false) matches the inner V(-1082000508) call, which runs only in this branch;
            // the p(false) after the if matches the outer V call, so the two must stay paired with
            // their opens.
            composer.p(false);
        }
        composer.p(false);
        // The sixth argument is the inverse of dismissible, and the last action comes from
        // UiHelpers.rememberCloseAction over options.
        FilterDialogKt.showConfirmDialog(string, action, true, null, num == null ? null : onDismiss, !this.dismissible, UiHelpers.rememberCloseAction(this.options, composer), composer, 384, 8);
        X.q_2 modifier = androidx.compose.foundation.layout.c_2.e(t.w_2.c(accountSectionScope, X.n_2.a), 1.0f);
        float f = 18;
        // The first and third sides share 18, while the other two take 16 and 36.
        t.d0_2 paddingValues = new t.d0_2(f, 16, f, 36);
        t.h_2 spacedBy = t.k_2.g(10);
        composer.V(-1081978384);
        // The rebuild key covers selectedState, items, showState, provider, filterState, enabled,
        // rowContent, entries, repository, tracker and context; a change to countState,
        // valueState, inputState, stateB or stateC alone keeps the stored builder.
        boolean changed = composer.f(this.selectedState) | composer.h(this.items) | composer.f(showState) | composer.f(this.provider);
        L.c0_2 mutableState = this.filterState;
        boolean changed2 = changed | composer.f(mutableState)
                | composer.g(this.enabled) | composer.f(this.rowContent) | composer.h(this.entries);
        AccountModel accountModel = this.repository;
        boolean changed3 = changed2 | composer.h(accountModel)
                | composer.h(this.tracker) | composer.h(this.context);
        Object rememberedValue = composer.L();
        if (changed3 || (rememberedValue == empty)) {
            ArrayList arrayList = this.items;
            Platform2 platform2 = this.provider;
            V2.f_2 function3 = this.rowContent;
            List list = this.entries;
            CountdownRepository countdownRepository = this.tracker;
            Context context = this.context;
            L.c0_2 mutableState2 = this.countState;
            L.c0_2 mutableState3 = this.selectedState;
            L.c0_2 mutableState4 = this.showState;
            L.c0_2 mutableState5 = this.valueState;
            L.c0_2 mutableState6 = this.inputState;
            L.c0_2 mutableState7 = this.stateB;
            L.c0_2 mutableState8 = this.stateC;
            // The constructor order differs from the field order: enabled comes first, then items,
            // entries, countState, selectedState, provider, showState, filterState, rowContent,
            // the remaining four states, repository, tracker and context.
            rememberedValue = new SettingsLazyList(
                    this.enabled, arrayList, list, mutableState2, mutableState3, platform2, mutableState4, mutableState, function3,
                    mutableState5, mutableState6, mutableState7, mutableState8, accountModel, countdownRepository, context);
            composer.f0(rememberedValue);
        }
        V2.c_2 function1 = (V2.c_2) rememberedValue;
        composer.p(false);
        s.g_2.a(modifier, this.options, paddingValues, false, spacedBy, null, null, false, function1, composer, 24576);
        return I2.A_2.a;
    }
}
