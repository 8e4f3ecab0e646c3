/*
 * Holds an editable split of a platform string. original is the stored text, selectedPresets are
 * its parts found in PlatformFamilies.families, and customText holds the other parts. The
 * serialization constructor derives the two latter fields from original when they are absent.
 * mergePresets rebuilds a platform list from presets plus custom text, keeping entries already in
 * original in their old order.
 */
package app.sync2;

import app.collect.ComposeNodeHelper;
import app.input.StringFormat;
import app.ui.Button;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;

public final class PlatformSelectionDraft {
    public static final Keys2 Companion = new Keys2();
    /**
     * Only index 1, selectedPresets, has an entry; the string fields at indices 0 and 2 are left
     * null.
     */
    public static final KSerializer[] childSerializers = {null, new v3.c_2(StringSerializer.INSTANCE, 0), null};
    public final String customText;
    public final String original;
    public final List selectedPresets;

    /**
     * Mask bits follow element order: 1 original, 2 selectedPresets, 4 customText.
     */
    public PlatformSelectionDraft(int i, String str, String str2, List list) {
        List mergePresets;
        // "original" is required; the other fields fall back to values derived from it
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, PlatformSelectionDraftSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.original = str;
        if ((i & 2) == 0) {
            // E.g. if original splits to [A, B, C] and only A and C are in families,
            // selectedPresets becomes [A, C].
            Iterable iterable = Button.splitToList(str);
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (PlatformFamilies.families.contains((String) obj)) {
                    arrayList.add(obj);
                }
            }
            mergePresets = arrayList;
        } else {
            mergePresets = list;
        }
        this.selectedPresets = mergePresets;
        if ((i & 4) == 0) {
            Iterable iterable2 = Button.splitToList(this.original);
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : iterable2) {
                if (!PlatformFamilies.families.contains((String) obj2)) {
                    arrayList2.add(obj2);
                }
            }
            // The non-family parts, [B] in that example, go to A1 with the separator 、 and its
            // result becomes customText.
            this.customText = J2.o_2.A1(arrayList2, "、", null, null, null, 62);
            return;
        }
        this.customText = str2;
    }

    public PlatformSelectionDraft(String str, String str2, List list) {
        Intrinsics.checkNotNullParameter(str, "original");
        Intrinsics.checkNotNullParameter(list, "selectedPresets");
        Intrinsics.checkNotNullParameter(str2, "customText");
        this.original = str;
        this.selectedPresets = list;
        this.customText = str2;
    }

    /**
     * original is always kept; mask bit 2 keeps the current presets and bit 4 the current custom
     * text, otherwise the passed values are used.
     */
    public static PlatformSelectionDraft copy$default(PlatformSelectionDraft platformSelectionDraft, ArrayList arrayList, String str, int i) {
        List list = arrayList;
        String str2 = platformSelectionDraft.original;
        if ((i & 2) != 0) {
            list = platformSelectionDraft.selectedPresets;
        }
        if ((i & 4) != 0) {
            str = platformSelectionDraft.customText;
        }
        platformSelectionDraft.getClass();
        Intrinsics.checkNotNullParameter(str2, "original");
        Intrinsics.checkNotNullParameter(list, "selectedPresets");
        Intrinsics.checkNotNullParameter(str, "customText");
        return new PlatformSelectionDraft(str2, str, list);
    }

    public final ArrayList mergePresets() {
        // The presets and customText are combined through I1 and A1 with 、, and
        // PlatformUtils.splitPlatforms then splits the result into the edited platform names.
        List splitPlatforms = PlatformUtils.splitPlatforms(J2.o_2.A1(J2.o_2.I1(this.selectedPresets, this.customText), "、", null, null, null, 62));
        ArrayList splitToList = Button.splitToList(this.original);
        ArrayList arrayList = new ArrayList();
        // First pass keeps entries of original that survive editing, in their original order.
        for (Object obj : splitToList) {
            if (splitPlatforms.contains((String) obj)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        // Second pass collects edited names not in original, in edited order. E.g. original [A, B]
        // and edited [C, A] give [A] and [C], which are passed to H1.
        for (Object obj : splitPlatforms) {
            if (!splitToList.contains((String) obj)) {
                arrayList2.add(obj);
            }
        }
        return J2.o_2.H1(arrayList, arrayList2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformSelectionDraft)) {
            return false;
        }
        PlatformSelectionDraft platformSelectionDraft = (PlatformSelectionDraft) obj;
        if (!Intrinsics.areEqual(this.original, platformSelectionDraft.original)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedPresets, platformSelectionDraft.selectedPresets)) {
            return false;
        }
        return Intrinsics.areEqual(this.customText, platformSelectionDraft.customText);
    }

    @Override
    public final int hashCode() {
        // Folds original and selectedPresets with factor 31 through combineHash, then adds
        // customText, covering the fields equals compares.
        return this.customText.hashCode() + ComposeNodeHelper.combineHash(this.selectedPresets, this.original.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlatformSelectionDraft(original=");
        sb.append(this.original);
        sb.append(", selectedPresets=");
        sb.append(this.selectedPresets);
        sb.append(", customText=");
        return StringFormat.finish(sb, this.customText, ")");
    }
}
