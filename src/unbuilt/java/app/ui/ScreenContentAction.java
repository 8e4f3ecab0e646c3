/*
 * Wraps eight composable calls behind one two-argument function, chosen by kind from 0 to 6, with
 * any other value taking the last branch. Five untyped slots hold each call's arguments, and
 * invoke casts them back to the types that call needs. A slot holding the wrong type therefore
 * throws ClassCastException when invoked, not at construction. Every branch sets bit 0 of the
 * captured flags through updateChangedFlags and uses the changed argument only for a cast. The
 * three constructors differ only in parameter order and static types.
 */
package app.ui;

import app.deals.util.GameDealUtils;
import app.common.AppUtils;
import deals.DealItem;
import deals.DealsExchange;
import app.keys.GameListUtils;
import app.sync2.GameRecord;
import app.sync2.LibraryUtils;
import app.sync2.Platform2;
import app.countdown.WidgetSize;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentAction implements Function2 {
    public final int kind;
    /**
     * Slot meanings change with kind. For example, first is a List for kinds 0, 2, 3 and 5, but a
     * DealItem for kind 1 and a GameRecord for kind 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    public ScreenContentAction(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Parameters arrive in the order first, third, second. A caller passes the Platform2 in third
     * position, but it lands in the second slot, which is where kinds 0, 1 and 4 read it.
     */
    public ScreenContentAction(Object first, Object third, Platform2 second, Object fourth, Function fifth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Here the String comes first and goes to second, and the List given third goes to first,
     * matching the layout that kinds 2 and 3 read.
     */
    public ScreenContentAction(String second, Object third, List first, Function1 fourth, Function1 fifth, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                L.p_2 composer0 = (L.p_2) composer;
                ((Integer) changed).getClass();
                int updatedFlags = L.d_2.updateChangedFlags(flags | 1);
                List list = (List) this.first;
                WidgetSize widgetSize = (WidgetSize) this.third;
                X.q_2 modifier = (X.q_2) this.fourth;
                LocalDate date = (LocalDate) this.fifth;
                AppUtils.showGameList(list, (Platform2) this.second, widgetSize, modifier, date, composer0, updatedFlags);
                return Unit.INSTANCE;
            }

            case 1: {
                L.p_2 composer0 = (L.p_2) composer;
                ((Integer) changed).intValue();
                int updatedFlags = L.d_2.updateChangedFlags(flags | 1);
                // Reads all five slots with different types from kind 0: a DealItem, a
                // DealsExchange, a Platform2, an Instant and a Function0.
                GameDealUtils.DealCard((DealItem) this.first, (DealsExchange) this.third, (Platform2) this.second, (Instant) this.fourth, (Function0) this.fifth, composer0, updatedFlags);
                return Unit.INSTANCE;
            }

            case 2: {
                L.p_2 composer0 = (L.p_2) composer;
                ((Integer) changed).intValue();
                int updatedFlags = L.d_2.updateChangedFlags(flags | 1);
                // Kinds 2 and 3 share a layout: a String in second, a List in first and Function1
                // callbacks in fourth and fifth. They differ only in third, which is a String here
                // and a Set in kind 3.
                FilterDialogKt.showSingleChoice((String) this.second, (String) this.third, (List) this.first, (Function1) this.fourth,
                        (Function1) this.fifth, composer0, updatedFlags);
                return Unit.INSTANCE;
            }

            case 3: {
                L.p_2 composer0 = (L.p_2) composer;
                ((Integer) changed).intValue();
                int updatedFlags = L.d_2.updateChangedFlags(flags | 1);
                FilterDialogKt.showMultiChoice((String) this.second, (Set) this.third, (List) this.first, (Function1) this.fourth,
                        (Function1) this.fifth, composer0, updatedFlags);
                return Unit.INSTANCE;
            }

            case 4: {
                L.p_2 composer0 = (L.p_2) composer;
                ((Integer) changed).getClass();
                int updatedFlags = L.d_2.updateChangedFlags(flags | 1);
                GameRecord gameRecord = (GameRecord) this.first;
                // third must be an ArrayList, not just any List, or this cast fails.
                ArrayList games = (ArrayList) this.third;
                Function0 onDismiss = (Function0) this.fourth;
                Function2 onMerge = (Function2) this.fifth;
                GameListUtils.mergeGamesDialog(gameRecord, games, (Platform2) this.second, onDismiss, onMerge, composer0, updatedFlags);
                return Unit.INSTANCE;
            }

            case 5: {
                L.p_2 composer0 = (L.p_2) composer;
                ((Integer) changed).getClass();
                int updatedFlags = L.d_2.updateChangedFlags(flags | 1);
                Function2 onSave = (Function2) this.fourth;
                Function1 onCancel = (Function1) this.fifth;
                // Here second holds a Function0 and third a Function1, unlike kinds 0, 1 and 4,
                // where second holds a Platform2.
                GameListUtils.editGamesDialog((List) this.first, (Function0) this.second, (Function1) this.third, onSave, onCancel, composer0, updatedFlags);
                return Unit.INSTANCE;
            }

            case 6: {
                L.p_2 composer0 = (L.p_2) composer;
                ((Integer) changed).intValue();
                int updatedFlags = L.d_2.updateChangedFlags(flags | 1);
                LibraryUtils.FormattedTextSection((t.w_2) this.first, (String) this.second, (String) this.third,
                        (ActionHolder) this.fourth, (Function2) this.fifth, composer0, updatedFlags);
                return Unit.INSTANCE;
            }

            default: {
                L.p_2 composer0 = (L.p_2) composer;
                ((Integer) changed).intValue();
                int updatedFlags = L.d_2.updateChangedFlags(flags | 1);
                // Reached for any kind outside 0 to 6. It matches kind 6 except that fifth is a
                // Function1 rather than a Function2.
                LibraryUtils.GameDetailScreen((t.w_2) this.first, (String) this.second, (String) this.third,
                        (ActionHolder) this.fourth, (Function1) this.fifth, composer0, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
