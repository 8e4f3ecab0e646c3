/*
 * Hands one piece of dialog content to the composer, chosen by a kind and a string fixed at
 * construction. The content is plain text via n2_2.b, text with non-default arguments, an icon via
 * u0_2.b, text inside a padded box, a platform display name, or a message built from escaped
 * literals. Each branch of k reads the composer from its first argument and an int from its
 * second. It then either calls composer.P() or emits its content, and it returns I2.A_2.a. Kinds
 * outside 0–14 take the default branch, which does the same as kind 0.
 */
package app.lansavel;

import A.j0_2;

import F0.L_2;

import I.n2_2;
import I.s2_2;
import I.t2_2;
import I.u0_2;

import L.n0_2;

import app.deals.util.GameRecordUiKt;

// Text and icon content for dialogs and list entries, selected by kind.
public final class DialogTextContent implements V2.e_2 {
    /**
     * Selects the branch in k. Values 0 to 14 have their own case, and any other value, negatives
     * included, takes the default.
     */
    public final int kind;
    /**
     * Shown as is in most kinds. Kind 5 uses it only as a lookup key and kind 11 only to choose a
     * literal. Kinds 2 and 9 embed it in a longer string.
     */
    public final String text;

    /**
     * Arguments come in the order text, then kind, the reverse of the field order.
     */
    public DialogTextContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) obj;
                    // Masks obj2 with 3. With low bits equal to 2 (for example 2 or 6) and
                    // composer.C() true, only composer.P() runs. An int of 0, 1 or 3 always
                    // reaches the emitting branch. Every case below repeats this test.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // Plain form: only this.text is given, with 0 and 131070 as the last two
                        // ints. Kinds 3, 7, 12, 13 and the default repeat this exact call.
                        n2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return I2.A_2.a;
                }
            case 1:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // Differs from kind 0 only by a 1 at position 13, counting this.text as
                        // position 0, and by the ints 3072 and 122878. 122878 is 131070 minus
                        // 8192, which is bit 13. Kind 6 repeats this call.
                        n2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                                composer, 0, 3072, 122878);
                    }
                    return I2.A_2.a;
                }
            case 2:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // No n2_2.b call here. u0_2.b gets the remove icon, a description made of
                        // an escaped prefix plus this.text, and a modifier from c_2.n with 16. A
                        // null text still yields a description, since Java string concatenation
                        // turns null into "null".
                        u0_2.b(GameRecordUiKt.getRemoveIcon(), "\u79fb\u9664 " + this.text,
                                androidx.compose.foundation.layout.c_2.n(X.n_2.a, 16), 0L, composer, 384, 8);
                    }
                    return I2.A_2.a;
                }
            case 3:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        n2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return I2.A_2.a;
                }
            case 4:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // Reads compoundKeyHash, localMap and materialized from the composer
                        // before composer.Z(). It then passes box, localMap, the hash and
                        // materialized to L.d_2.Z and k.s_2.q in that order. Kind 14 repeats this
                        // branch exactly, and kind 8 follows the same order with other padding and
                        // alignment.
                        X.q_2 padding = androidx.compose.foundation.layout.a_2.j(X.n_2.a, 18);
                        u0.H_2 box = t.p_2.e(X.b_2.g, false);
                        int compoundKeyHash = composer.P;
                        n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, padding);
                        w0.k_2.c.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        // composer.O picks between l(nodeFactory) and i0(). The hash step below
                        // also runs when O is true, or when W2.k_2.b returns false for
                        // composer.L() and the hash.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, box);
                        L.d_2.Z(composer, w0.j_2.e, localMap);
                        w0.h_2 setCompoundKeyHash = w0.j_2.g;
                        if (composer.O || !W2.k_2.b(composer.L(), compoundKeyHash)) {
                            k.s_2.q(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        n2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                        // Pairs with composer.Z() earlier in this block; the text call sits
                        // between them.
                        composer.p(true);
                    }
                    return I2.A_2.a;
                }
            case 5:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // A switch on a String compares with equals and is case-sensitive, so
                        // "PS5" or "Switch" fall to the default label. A null text throws
                        // NullPointerException at the switch.
                        String platform = this.text;
                        String label;
                        // Display name of the platform key; unknown keys mean all platforms.
                        switch (platform) {
                            case "switch2":
                                label = "Switch 2";
                                break;
                            case "switch":
                                label = "Switch";
                                break;
                            case "ps4":
                                label = "PS4";
                                break;
                            case "ps5":
                                label = "PS5";
                                break;
                            default:
                                label = "\u5168\u90e8\u5e73\u53f0";
                                break;
                        }
                        // Only the mapped label is passed on; the raw key in this.text never
                        // reaches n2_2.b.
                        n2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 131070);
                    }
                    return I2.A_2.a;
                }
            case 6:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        n2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                                composer, 0, 3072, 122878);
                    }
                    return I2.A_2.a;
                }
            case 7:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        n2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return I2.A_2.a;
                }
            case 8:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // Same box sequence as kind 4, but it uses a_2.k with 14 and 8 instead of
                        // a_2.j with 18, and X.b_2.h instead of X.b_2.g.
                        X.q_2 padding = androidx.compose.foundation.layout.a_2.k(X.n_2.a, 14, 8);
                        u0.H_2 box = t.p_2.e(X.b_2.h, false);
                        int compoundKeyHash = composer.P;
                        n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, padding);
                        w0.k_2.c.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, box);
                        L.d_2.Z(composer, w0.j_2.e, localMap);
                        w0.h_2 setCompoundKeyHash = w0.j_2.g;
                        if (composer.O || !W2.k_2.b(composer.L(), compoundKeyHash)) {
                            k.s_2.q(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        // Read through composer.k(t2_2.a) after the L.d_2.Z calls and passed as
                        // the text style argument.
                        L_2 textStyle = ((s2_2) composer.k(t2_2.a)).m;
                        // The last int, 55294, is 131070 minus 2048, 8192 and 65536, which are
                        // bits 11, 13 and 16. Counting this.text as position 0, those are the
                        // positions that carry 2, 1 and textStyle in this call. The middle int
                        // 3120 is 3072 plus 48.
                        n2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer,
                                0, 3120, 55294);
                        composer.p(true);
                    }
                    return I2.A_2.a;
                }
            case 9:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // The message is built by j0_2.l from a new StringBuilder seeded with an
                        // escaped literal, plus this.text and an escaped suffix. A fresh builder
                        // is made on every call.
                        n2_2.b(j0_2.l(new StringBuilder("\u201c"), this.text,
                                "\u201d\u5c06\u4ece\u6240\u6709\u6e38\u620f\uff08\u5305\u62ec\u9690\u85cf\u8bb0\u5f55\uff09\u7684\u7c7b\u578b\u4e2d\u79fb\u9664\uff0c\u4e5f\u4e0d\u518d\u51fa\u73b0\u5728\u53ef\u9009\u5217\u8868\u3002\u5176\u4ed6\u8d44\u6599\u4e0d\u4f1a\u6539\u53d8\u3002"),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 131070);
                    }
                    return I2.A_2.a;
                }
            case 10:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // widthIn comes from c_2.s with 0.0F, 240 and 1 and is passed as the
                        // second argument. With it, the ints change from 0 and 131070 to 48 and
                        // 131068. 131068 is 131070 with bit 1 (value 2) cleared, the position of
                        // that argument.
                        X.q_2 widthIn = androidx.compose.foundation.layout.c_2.s(X.n_2.a, 0.0F, 240, 1);
                        n2_2.b(this.text, widthIn, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                48, 0, 131068);
                    }
                    return I2.A_2.a;
                }
            case 11:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // The middle piece is one of two escaped literals, chosen by
                        // e3.l_2.j1(this.text). The text itself is not part of the message and
                        // only decides that choice.
                        n2_2.b(j0_2.i("\u786e\u5b9a\u9000\u51fa\u5e76\u5220\u9664",
                                e3.l_2.j1(this.text) ? "\u6b64\u5e73\u53f0" : "\u6b64\u8d26\u53f7",
                                "\u5728\u672c\u673a\u4fdd\u5b58\u7684\u6240\u6709\u767b\u5f55\u51ed\u8bc1\u5417\uff1f\u5df2\u5bfc\u5165\u7684\u6e38\u620f\u8bb0\u5f55\u548c\u7f16\u8f91\u5185\u5bb9\u5c06\u4fdd\u7559\u3002\u4e0d\u4f1a\u5220\u9664\u5e73\u53f0\u771f\u5b9e\u8d26\u53f7\uff0c\u4e5f\u4e0d\u4f1a\u5f71\u54cd\u5176\u4ed6\u5e73\u53f0\u3002"),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 131070);
                    }
                    return I2.A_2.a;
                }
            case 12:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        n2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return I2.A_2.a;
                }
            case 13:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        n2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return I2.A_2.a;
                }
            case 14:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // Identical to kind 4, including padding 18 and X.b_2.g.
                        X.q_2 padding = androidx.compose.foundation.layout.a_2.j(X.n_2.a, 18);
                        u0.H_2 box = t.p_2.e(X.b_2.g, false);
                        int compoundKeyHash = composer.P;
                        n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, padding);
                        w0.k_2.c.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, box);
                        L.d_2.Z(composer, w0.j_2.e, localMap);
                        w0.h_2 setCompoundKeyHash = w0.j_2.g;
                        if (composer.O || !W2.k_2.b(composer.L(), compoundKeyHash)) {
                            k.s_2.q(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        n2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                        composer.p(true);
                    }
                    return I2.A_2.a;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // Any kind not listed above lands here and passes this.text exactly as
                        // kind 0 does.
                        n2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return I2.A_2.a;
                }
        }
    }
}
