/*
 * Maps one argument to a value by the rule chosen with the kind fixed at construction. The rules
 * are string pass-through, labels and fields read from records, JSON decoding into GameRecord,
 * suffixing, platform key normalization, and semantics edits that return unit. Each case casts its
 * argument to the type it expects, so a wrong type throws ClassCastException.
 */
package app.ui;

import app.countdown.CountdownGame;
import app.sync.AccountOption;
import app.sync2.BatchChange;
import app.sync2.EditionType;
import app.sync2.GameRecord;
import app.sync2.LabeledOption;
import app.sync2.LibraryUtils;
import app.sync2.MediaKind;
import app.sync2.PlatformUtils;

/** Small mapping and semantics lambdas, selected by kind. */
public final class SelectorMapper implements V2.c_2 {
    /**
     * Selects the case in m. Kinds 0 to 28 have their own branches, and the pairs 0/1, 6/7, 11/13,
     * 12/14, 16/17, 27/28 and the group 24 to 26 repeat the same work.
     */
    public final int kind;

    public SelectorMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object m(Object objArg) {
        I2.A_2 unit = I2.A_2.a;
        switch (this.kind) {
            case 0:
                String it = (String) objArg;
                W2.k_2.f(it, "it");
                return it;
            case 1:
                String it2 = (String) objArg;
                W2.k_2.f(it2, "it");
                return it2;
            case 2:
                String it3 = (String) objArg;
                W2.k_2.f(it3, "it");
                // When e3.l_2.j1 returns true for the string, a fixed placeholder label is
                // returned instead of the input.
                if (e3.l_2.j1(it3)) {
                    return "未指定平台";
                }
                return it3;
            case 3:
                EditionType it4 = (EditionType) objArg;
                W2.k_2.f(it4, "it");
                return it4.d;
            case 4:
                MediaKind it5 = (MediaKind) objArg;
                W2.k_2.f(it5, "it");
                return it5.d;
            case 5:
                BatchChange it6 = (BatchChange) objArg;
                W2.k_2.f(it6, "it");
                return it6.target.b.a;
            case 6:
                I2.j_2 it7 = (I2.j_2) objArg;
                W2.k_2.f(it7, "it");
                // The e field is cast to CharSequence, so a non-text value stored there throws
                // ClassCastException.
                return (CharSequence) it7.e;
            case 7:
                I2.j_2 it8 = (I2.j_2) objArg;
                W2.k_2.f(it8, "it");
                return (CharSequence) it8.e;
            case 8:
                D0.k_2 semantics = (D0.k_2) objArg;
                W2.k_2.f(semantics, "$this$semantics");
                c3.d_2[] properties = D0.v_2.a;
                D0.t_2 key = D0.t_2.h;
                // Stores unit under key D0.t_2.h in the semantics receiver, and the function
                // itself also returns unit.
                semantics.c(key, unit);
                return unit;
            case 9:
                String it9 = (String) objArg;
                // The string is cast but never checked or read, so any input, including null,
                // yields unit.
                return unit;
            case 10:
                CountdownGame it10 = (CountdownGame) objArg;
                W2.k_2.f(it10, "it");
                return it10.id;
            case 11:
                GameRecord it11 = (GameRecord) objArg;
                W2.k_2.f(it11, "it");
                return it11.completionPlatform;
            case 12:
                GameRecord it12 = (GameRecord) objArg;
                W2.k_2.f(it12, "it");
                return it12.releasePlatforms;
            case 13:
                GameRecord it13 = (GameRecord) objArg;
                W2.k_2.f(it13, "it");
                return it13.completionPlatform;
            case 14:
                GameRecord it14 = (GameRecord) objArg;
                W2.k_2.f(it14, "it");
                return it14.releasePlatforms;
            case 15:
                LabeledOption it15 = (LabeledOption) objArg;
                W2.k_2.f(it15, "it");
                return it15.label;
            case 16:
                String it16 = (String) objArg;
                W2.k_2.f(it16, "it");
                w3.c_2 defaultJson = w3.c_2.d;
                defaultJson.getClass();
                // Decodes the JSON text with the GameRecord serializer. The getClass call throws
                // NullPointerException if the shared decoder is null.
                return (GameRecord) defaultJson.b(it16, GameRecord.Companion.serializer());
            case 17:
                String it17 = (String) objArg;
                W2.k_2.f(it17, "it");
                w3.c_2 defaultJson2 = w3.c_2.d;
                defaultJson2.getClass();
                return (GameRecord) defaultJson2.b(it17, GameRecord.Companion.serializer());
            case 18:
                D0.k_2 $this$clearAndSetSemantics = (D0.k_2) objArg;
                // Kinds 18 to 21 check the receiver and return unit without adding properties of
                // their own.
                W2.k_2.f($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                return unit;
            case 19:
                D0.k_2 $this$clearAndSetSemantics2 = (D0.k_2) objArg;
                W2.k_2.f($this$clearAndSetSemantics2, "$this$clearAndSetSemantics");
                return unit;
            case 20:
                D0.k_2 $this$clearAndSetSemantics3 = (D0.k_2) objArg;
                W2.k_2.f($this$clearAndSetSemantics3, "$this$clearAndSetSemantics");
                return unit;
            case 21:
                D0.k_2 $this$clearAndSetSemantics4 = (D0.k_2) objArg;
                W2.k_2.f($this$clearAndSetSemantics4, "$this$clearAndSetSemantics");
                return unit;
            case 22:
                GameRecord it18 = (GameRecord) objArg;
                W2.k_2.f(it18, "it");
                return it18.id;
            case 23:
                AccountOption it19 = (AccountOption) objArg;
                W2.k_2.f(it19, "it");
                // Joins the provider's d value and the account label with a middle dot, so d "X"
                // and label "main" give "X · main".
                return it19.accountProvider.d + " · " + it19.accountLabel;
            case 24:
                String it20 = (String) objArg;
                W2.k_2.f(it20, "it");
                // Appends a space and the year character, so "2023" becomes "2023 年".
                return it20.concat(" 年");
            case 25:
                String it21 = (String) objArg;
                W2.k_2.f(it21, "it");
                return it21.concat(" 年");
            case 26:
                String it22 = (String) objArg;
                W2.k_2.f(it22, "it");
                return it22.concat(" 年");
            case 27:
                String it23 = (String) objArg;
                W2.k_2.f(it23, "it");
                // Converts the string to its display name first and normalizes that name, so the
                // key follows the display name rather than the raw input.
                return LibraryUtils.normalizeKey(PlatformUtils.displayName(it23));
            case 28:
                String it24 = (String) objArg;
                W2.k_2.f(it24, "it");
                return LibraryUtils.normalizeKey(PlatformUtils.displayName(it24));
            default:
                // Reached for kind 29 and for any negative or larger kind, returning the option
                // label as kind 15 does.
                LabeledOption it25 = (LabeledOption) objArg;
                W2.k_2.f(it25, "it");
                return it25.label;
        }
    }
}
