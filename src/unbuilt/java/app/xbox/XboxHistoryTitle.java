/*
 * One played title: id, name, cover, device codes, an optional last-played time and an optional
 * service config id. getDeviceLabel turns the device codes into display names for the four
 * platforms it knows, and equals and hashCode cover all six fields. XboxSortComparator orders
 * these titles by lastPlayedAt or by id.
 */
package app.xbox;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.sync2.RecordRevisions;

public final class XboxHistoryTitle {
    @NotNull
    public final String cover;
    /**
     * Raw device codes; getDeviceLabel recognises only "XboxSeries", "PC", "XboxOne" and
     * "Xbox360".
     */
    @NotNull
    public final List<String> devices;
    @NotNull
    public final String id;
    /**
     * May be null; XboxSortComparator treats null as "" when ordering by it.
     */
    @Nullable
    public final String lastPlayedAt;
    @NotNull
    public final String name;
    @Nullable
    public final String serviceConfigId;

    public XboxHistoryTitle(@NotNull String id, @NotNull String name, @NotNull String cover, @Nullable String lastPlayedAt, @NotNull List<String> devices, @Nullable String serviceConfigId) {
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.lastPlayedAt = lastPlayedAt;
        this.devices = devices;
        this.serviceConfigId = serviceConfigId;
    }

    @NotNull
    public final String getDeviceLabel() {
        w3.s_2 json = RecordRevisions.json;
        List<String> list = this.devices;
        ArrayList arrayList = new ArrayList();
        // Names are collected in devices order; an entry matches only when its hashCode test and
        // the equals on the literal both pass, so any other string, including a case variant such
        // as "pc", is dropped.
        for (Object obj : list) {
            String str = (String) obj;
            int hashCode = str.hashCode();
            String str2 = null;
            if (hashCode != -592261414) {
                if (hashCode != -592232717) {
                    if (hashCode != 2547) {
                        if (hashCode == 627476170 && str.equals("XboxSeries")) {
                            str2 = "Xbox Series X/S";
                        }
                    } else if (str.equals("PC")) {
                        str2 = "Windows PC";
                    }
                } else if (str.equals("XboxOne")) {
                    str2 = "Xbox One";
                }
            } else if (str.equals("Xbox360")) {
                str2 = "Xbox 360";
            }
            // An unknown code leaves str2 null and adds nothing, so an empty devices list or one
            // holding only unknown codes leaves arrayList empty.
            if (str2 != null) {
                arrayList.add(str2);
            }
        }
        // The collected names go through J2.o_2.p1 and then J2.o_2.A1 with the string "、"; when
        // e3.l_2.j1 returns true for that text, "Xbox" is returned instead.
        String maxLong = J2.o_2.A1(J2.o_2.p1(arrayList), "、", null, null, null, 62);
        return e3.l_2.j1(maxLong) ? "Xbox" : maxLong;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XboxHistoryTitle)) {
            return false;
        }
        XboxHistoryTitle xboxHistoryTitle = (XboxHistoryTitle) other;
        // The required fields use equals directly, so a null id, name, cover or devices on this
        // object throws NullPointerException; the two nullable fields go through W2.k_2.b.
        return this.id.equals(xboxHistoryTitle.id) && this.name.equals(xboxHistoryTitle.name) && this.cover.equals(xboxHistoryTitle.cover) && W2.k_2.b(this.lastPlayedAt, xboxHistoryTitle.lastPlayedAt) && this.devices.equals(xboxHistoryTitle.devices) && W2.k_2.b(this.serviceConfigId, xboxHistoryTitle.serviceConfigId);
    }

    @Override
    public final int hashCode() {
        // id, name, cover and devices must be non-null here; a null nullable field adds 0, so a
        // null lastPlayedAt makes cHashCode2 simply cHashCode * 31.
        int cHashCode = A.j0_2.c(A.j0_2.c(this.id.hashCode() * 31, 31, this.name), 31, this.cover);
        String strHashCode = this.lastPlayedAt;
        int cHashCode2 = (cHashCode + (strHashCode == null ? 0 : strHashCode.hashCode())) * 31;
        int cHashCode3 = (this.devices.hashCode() + cHashCode2) * 31;
        String strHashCode2 = this.serviceConfigId;
        return cHashCode3 + (strHashCode2 != null ? strHashCode2.hashCode() : 0);
    }

    @NotNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("XboxHistoryTitle(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", lastPlayedAt=");
        sb.append(this.lastPlayedAt);
        sb.append(", devices=");
        sb.append(this.devices);
        sb.append(", serviceConfigId=");
        return A.j0_2.l(sb, this.serviceConfigId, ")");
    }
}
