/*
 * Builds single-argument callbacks that replace one field of a BatchEdit and publish the result to
 * shared state. caseIndex decides which argument slot of copy$default gets the input and how the
 * input is prepared first, and a per-case mask goes with it. Every copy starts from the filter
 * captured at construction, not from the state's current value, so two calls on one instance both
 * start from that same captured filter. After copying, each case stores the new BatchEdit with
 * setValue.
 */
package app.ui;

import app.sync2.BatchEdit;
import app.sync2.EditionType;
import app.sync2.MediaKind;
import java.util.Locale;

public final class FilterStateUpdater implements V2.c_2 {
    public final int caseIndex;
    public final BatchEdit filter;
    public final L.c0_2 state;

    public FilterStateUpdater(BatchEdit batchEdit, L.c0_2 mutableState, int i2) {
        this.caseIndex = i2;
        this.filter = batchEdit;
        this.state = mutableState;
    }

    @Override
    public final Object m(Object p0) {
        switch (this.caseIndex) {
            // The string goes in unchanged to the slot that only this case writes.
            case 0: {
                String s = (String) p0;
                W2.k_2.f(s, "it");
                BatchEdit obj = BatchEdit.copy$default(this.filter, null, null, null, null, s, null, null, 223);
                this.state.setValue(obj);
                return I2.A_2.a;
            }
            case 1: {
                EditionType editionType = (EditionType) p0;
                W2.k_2.f(editionType, "it");
                BatchEdit obj = BatchEdit.copy$default(this.filter, null, null, null, editionType, null, null, null, 239);
                this.state.setValue(obj);
                return I2.A_2.a;
            }
            case 2: {
                MediaKind mediaKind = (MediaKind) p0;
                W2.k_2.f(mediaKind, "it");
                BatchEdit obj = BatchEdit.copy$default(this.filter, null, null, null, null, null, null, mediaKind, 127);
                this.state.setValue(obj);
                return I2.A_2.a;
            }
            // Cases 3, 5 and default all write the same slot with mask 251. They differ only in
            // whether the string first goes through e3.l_2.G1, with 16, not at all, or with 160.
            case 3: {
                String s = (String) p0;
                W2.k_2.f(s, "it");
                String obj2_3 = e3.l_2.G1(s, 16);
                BatchEdit obj = BatchEdit.copy$default(this.filter, null, obj2_3, null, null, null, null, null, 251);
                this.state.setValue(obj);
                return I2.A_2.a;
            }
            case 4: {
                String s = (String) p0;
                W2.k_2.f(s, "it");
                // Locale.ROOT makes the uppercasing independent of the device locale, so an 'i'
                // becomes 'I' even under a Turkish locale. The result then goes to e3.l_2.G1 with
                // 3.
                Locale rOOT = Locale.ROOT;
                W2.k_2.e(rOOT, "ROOT");
                String str = s.toUpperCase(rOOT);
                W2.k_2.e(str, "toUpperCase(...)");
                String obj2_3 = e3.l_2.G1(str, 3);
                BatchEdit obj = BatchEdit.copy$default(this.filter, null, null, null, null, null, obj2_3, null, 191);
                this.state.setValue(obj);
                return I2.A_2.a;
            }
            case 5: {
                String s = (String) p0;
                W2.k_2.f(s, "it");
                BatchEdit obj = BatchEdit.copy$default(this.filter, null, s, null, null, null, null, null, 251);
                this.state.setValue(obj);
                return I2.A_2.a;
            }
            default: {
                String s = (String) p0;
                W2.k_2.f(s, "it");
                String obj2_3 = e3.l_2.G1(s, 160);
                BatchEdit obj = BatchEdit.copy$default(this.filter, null, obj2_3, null, null, null, null, null, 251);
                this.state.setValue(obj);
                return I2.A_2.a;
            }
        }
    }
}
