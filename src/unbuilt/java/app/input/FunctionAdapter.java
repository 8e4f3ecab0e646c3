/*
 * One Function1 adapter stands for many bound member references; the receiver kept by the
 * superclass (read as e) and caseIndex decide what invoke does with its single argument. Case 0
 * turns a key event into either a text commit or an editing command on the key input object. Cases
 * 1, 2 and the default move focus between the Compose view and Android views. The rest forward the
 * argument to a view model, feature store, exchange-rate repository or callback list, and return
 * Unit or the call's own result.
 */
package app.input;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.sync.Filters;
import app.sync.MainViewModel;
import app.sync2.ExchangeRateRepository;
import app.sync2.ExchangeRateState;
import app.sync2.ToggleSlot;
import app.ui.FeatureStateStore;
import I2.Unit;
import M2.Continuation;
import V2.Function0;
import W2.Intrinsics;

// 绑定接收者的函数引用 / Function reference bound to a receiver; the case index selects the target member.
public final class FunctionAdapter extends W2.i_2 implements V2.Function1 {
    /**
     * Both constructors store this unchanged; any value above 12 reaches the default focus branch.
     */
    public final int caseIndex;

    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    /**
     * Fixes arity 1 and the view model as owner. Only indexes 5 and 6 get their own name and
     * signature, and every other index is labelled setFilters, which matches invoke's behaviour
     * only for 3, 7 and 8.
     */
    public FunctionAdapter(int caseIndex, Object receiver) {
        super(1, 0, MainViewModel.class, receiver,
                caseIndex == 5 ? "confirmAllPending" :
                caseIndex == 6 ? "setSamePlatformMerge" :
                "setFilters",
                caseIndex == 5 ? "confirmAllPending(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;" :
                caseIndex == 6 ? "setSamePlatformMerge(Z)V" :
                "setFilters(Lcom/example/gamenotes/Filters;)V");
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object arg0) {
        switch (caseIndex) {
            case 0: {
                KeyEvent keyEvent = ((o0.b_2) arg0).a;
                Q0_2 keyInput = (Q0_2) this.e;
                int action = keyEvent.getAction();
                boolean commandHandled = true;
                L0.a_2 commitCommand;
                // Only ACTION_DOWN presses whose Unicode character is not an ISO control character
                // can become a text commit; everything else goes to the command lookup below.
                if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    g0_2 deadKeyCombiner = keyInput.i;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit is the combining-accent flag: the accent is kept in the combiner
                    // without the flag, and nothing is committed for this press.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // Dead key: keep its accent for the next key press
                        deadKeyCombiner.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeyCombiner.a;
                        // A pending accent is consumed here whether or not it combines.
                        // getDeadChar returning 0 means there is no combined character, so the
                        // plain character is committed and the accent is lost.
                        if (pendingDeadChar != null) {
                            deadKeyCombiner.a = null;
                            int combined = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            codePoint = combined;
                            if (combined == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint writes supplementary code points as a surrogate pair, so
                        // the commit text may be two chars long.
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        commitCommand = new L0.a_2(text, 1);
                    } else {
                        commitCommand = null;
                    }
                } else {
                    commitCommand = null;
                }
                E.B0_2 preparedSelection = keyInput.f;
                boolean editable = keyInput.d;
                boolean handled = false;
                if (commitCommand != null) {
                    // On a read-only field a printable key is not committed and the event reports
                    // unhandled.
                    if (editable) {
                        keyInput.a(J2.p_2.H0(commitCommand));
                        preparedSelection.a = null;
                    } else {
                        commandHandled = false;
                    }
                    handled = commandHandled;
                } else if (F1.J_2.M(o0.c_2.B(keyEvent), 2)) {
                    // Reached only when no text was built and the event passes the check against
                    // 2; a command of 0 means no mapping, and the event stays unhandled.
                    int command = keyInput.j.h(keyEvent);
                    if (command != 0) {
                        int requiresEditable = 1;
                        // Commands 1 to 17 and 26 to 43 set requiresEditable to 0 and so run on
                        // read-only fields too. Commands 18 to 25 and 44 to 48 keep 1 and need an
                        // editable field.
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                requiresEditable = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                // Any other command number ends here; throw null raises a
                                // NullPointerException.
                                throw null;
                        }
                        if (requiresEditable == 0 || editable) {
                            // consumed starts true; the command may clear it, and its final value
                            // becomes the handled result.
                            W2.r_2 consumed = new W2.r_2(0);
                            consumed.d = true;
                            P0_2 applyCommand = new P0_2(command, keyInput, consumed);
                            h1_2 layout = keyInput.a.d();
                            L0.A_2 value = keyInput.c;
                            L0.t_2 offsetMapping = keyInput.g;
                            // The command mutates this working selection, built from the current
                            // value, offset mapping, layout and prepared selection, rather than
                            // the value itself.
                            E.u0_2 selection = new E.u0_2(value, offsetMapping, layout, preparedSelection);
                            applyCommand.m(selection);
                            // A new value is sent to k only when the range or the text changed, so
                            // a command that changes nothing emits no update.
                            if (!F0.K_2.a(selection.f, value.b) || !Intrinsics.areEqual(selection.g, value.a)) {
                                long newRange = selection.f;
                                L0.A_2 newValue = L0.A_2.a(value, selection.g, newRange, 4);
                                keyInput.k.m(newValue);
                            }
                            q1_2 trackerState = keyInput.h;
                            if (trackerState != null) {
                                // The tracker is flagged after every executed command, even one
                                // that left the value unchanged.
                                trackerState.f = true;
                            }
                            handled = consumed.d;
                        }
                    }
                }
                return handled;
            }

            case 1: {
                // Focus entering the embedded view: if the view or a descendant already holds
                // focus, the result is b with no request. Otherwise Android is asked to focus it
                // in the mapped direction, within the focus owner's rect; success gives b and
                // failure gives c.
                int direction = ((c0.b_2) arg0).a;
                U0.n_2 node = (U0.n_2) this.e;
                View embeddedView = U0.j_2.c(node);
                c0.o_2 result;
                if (!embeddedView.isFocused() && !embeddedView.hasFocus()) {
                    c0.g_2 focusOwner = ((x0.s_2) w0.f_2.w(node)).getFocusOwner();
                    View hostView = (View) w0.f_2.w(node);
                    result = c0.d_2.E(embeddedView, c0.d_2.J(direction), U0.j_2.b(focusOwner, hostView, embeddedView)) ? c0.o_2.b : c0.o_2.c;
                } else {
                    result = c0.o_2.b;
                }
                return result;
            }

            case 2: {
                int direction = ((c0.b_2) arg0).a;
                U0.n_2 node = (U0.n_2) this.e;
                View embeddedView = U0.j_2.c(node);
                c0.o_2 result;
                // Focus leaving: a view that does not hold focus gives b directly.
                if (!embeddedView.hasFocus()) {
                    result = c0.o_2.b;
                } else {
                    c0.g_2 focusOwner = ((x0.s_2) w0.f_2.w(node)).getFocusOwner();
                    View hostView = (View) w0.f_2.w(node);
                    // A non-group view has no children to move to, so focus goes back to the host,
                    // which must accept it or an IllegalStateException is thrown.
                    if (!(embeddedView instanceof ViewGroup)) {
                        if (!hostView.requestFocus()) {
                            throw new IllegalStateException("host view did not take focus");
                        }
                        result = c0.o_2.b;
                    } else {
                        Rect rect = U0.j_2.b(focusOwner, hostView, embeddedView);
                        Integer androidDirection = c0.d_2.J(direction);
                        int intValue;
                        if (androidDirection != null) {
                            intValue = androidDirection;
                        } else {
                            // When the direction has no Android mapping, the search uses 130.
                            intValue = 130;
                        }
                        FocusFinder focusFinder = FocusFinder.getInstance();
                        View focusedChild = node.q;
                        View next;
                        // The search starts from node.q when it is set, and from the rect
                        // otherwise.
                        if (focusedChild != null) {
                            next = focusFinder.findNextFocus((ViewGroup) hostView, focusedChild, intValue);
                        } else {
                            next = focusFinder.findNextFocusFromRect((ViewGroup) hostView, rect, intValue);
                        }
                        // A candidate counts only when U0.j_2.a accepts it for the embedded view;
                        // then it gets focus and the result is c. Otherwise the host must take
                        // focus again, giving b.
                        if (next != null && U0.j_2.a(embeddedView, next)) {
                            next.requestFocus(intValue, rect);
                            result = c0.o_2.c;
                        } else {
                            if (!hostView.requestFocus()) {
                                throw new IllegalStateException("host view did not take focus");
                            }
                            result = c0.o_2.b;
                        }
                    }
                }
                return result;
            }

            // Cases 3, 7 and 8 do the same thing: pass the argument to setFilters.
            case 3:
                ((MainViewModel) this.e).setFilters((Filters) arg0);
                return Unit.INSTANCE;

            case 4:
                FeatureStateStore featureStateStore =
                        (FeatureStateStore) this.e;

                String featureName =
                        (String) arg0;

                featureStateStore.markFeatureUsed(
                        featureName);

                return Unit.INSTANCE;

            case 5:
                return ((MainViewModel) this.e).confirmAllPending(
                        (Continuation) arg0);

            case 6:
                ((MainViewModel) this.e).setSamePlatformMerge(
                        (Boolean) arg0);
                return Unit.INSTANCE;

            case 7:
                ((MainViewModel) this.e).setFilters((Filters) arg0);
                return Unit.INSTANCE;

            case 8:
                ((MainViewModel) this.e).setFilters((Filters) arg0);
                return Unit.INSTANCE;

            case 9:
                ((h3.c0_2) this.e)
                        .b((Throwable) arg0);

                return Unit.INSTANCE;

            case 10: {
                boolean enabled = (Boolean) arg0;
                ExchangeRateRepository repository = (ExchangeRateRepository) this.e;
                // The preference is written with apply(), which returns before the disk write
                // ends, and then the state holder gets a copy of its current value carrying the
                // new flag.
                repository.prefs.edit().putBoolean("enabled", enabled).apply();
                k3.Y_2 state = repository.state;
                state.m(null, ExchangeRateState.copy((ExchangeRateState) state.getValue(), enabled, null, null, false, false, 30));
                return Unit.INSTANCE;
            }

            case 11: {
                ToggleSlot currency = (ToggleSlot) arg0;
                ExchangeRateRepository repository = (ExchangeRateRepository) this.e;
                // The currency is stored by its enum constant name, and the state copy passes
                // false and 29 where case 10 passes the flag and 30.
                repository.prefs.edit().putString("currency", currency.name()).apply();
                k3.Y_2 state = repository.state;
                state.m(null, ExchangeRateState.copy((ExchangeRateState) state.getValue(), false, currency, null, false, false, 29));
                return Unit.INSTANCE;
            }

            case 12: {
                Function0 callback = (Function0) arg0;
                N.d_2 callbacks = ((x0.s_2) this.e).t0_3;
                // The callback is added only when i reports it absent, so registering the same
                // function twice leaves one entry.
                if (!callbacks.i(callback)) {
                    callbacks.b(callback);
                }
                return Unit.INSTANCE;
            }

            default: {
                int direction = ((c0.b_2) arg0).a;
                x0.s_2 composeView = (x0.s_2) this.e;
                // Directions 7 and 8 skip the search entirely and return false.
                boolean isEnter = c0.b_2.a(direction, 7);
                boolean moved = false;
                if (!isEnter && !c0.b_2.a(direction, 8)) {
                    Number androidDirection = c0.d_2.J(direction);
                    // Any other direction with no Android mapping is rejected with an
                    // IllegalStateException.
                    if (androidDirection == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int intValue = androidDirection.intValue();
                    d0.d_2 focusedBounds = composeView.x();
                    Rect rect;
                    // With focused bounds, the search starts from their rect; without them, it
                    // starts from the currently focused child.
                    if (focusedBounds != null) {
                        rect = graphics.K_2.B(focusedBounds);
                    } else {
                        rect = null;
                    }
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View next;
                    if (rect == null) {
                        next = focusFinder.findNextFocus(composeView, composeView.findFocus(), intValue);
                    } else {
                        next = focusFinder.findNextFocusFromRect(composeView, rect, intValue);
                    }
                    // Returns true only when a next view was found and c0.d_2.E reports that focus
                    // moved there.
                    if (next != null) {
                        moved = c0.d_2.E(next, intValue, rect);
                    }
                }
                return moved;
            }
        }
    }
}
