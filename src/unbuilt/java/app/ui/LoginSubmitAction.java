/*
 * Handles a chosen UpcomingVersion by passing an AddCountdownJob to h3.A_2.x with coroutineScope.
 * While resolvedKey holds null, m derives an id key from the version and item ids, an optional
 * store id with an edition key, a title, the region, a release date and one image URL, then sets
 * resolvedKey to profile.key before handing off the job. When resolvedKey holds a value, m does
 * nothing and returns I2.A_2.a.
 */
package app.ui;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.archive.StoreUtils;
import app.countdown.CountdownRepository;
import deals.DealUtils;
import deals.ImportInfo;
import deals.UpcomingItem;
import deals.UpcomingVersion;

public final class LoginSubmitAction implements V2.c_2 {
    public final CountdownRepository dataSource;

    public final m3.e_2 coroutineScope;

    public final L.c0_2 resolvedKey;

    public final Context context;

    public final L.c0_2 sessionState;

    public final UpcomingItem profile;

    public final L.c0_2 store;

    public LoginSubmitAction(UpcomingItem profile, m3.e_2 coroutineScope, L.c0_2 resolvedKey, L.c0_2 store, Context context, CountdownRepository dataSource, L.c0_2 sessionState) {
        this.profile = profile;
        this.coroutineScope = coroutineScope;
        this.resolvedKey = resolvedKey;
        this.store = store;
        this.context = context;
        this.dataSource = dataSource;
        this.sessionState = sessionState;
    }
    @Override
    public final Object m(Object obj) {
        String str;
        String storeId;
        UpcomingVersion selectedVersion = (UpcomingVersion) obj;
        W2.k_2.f(selectedVersion, "selected");
        L.c0_2 mutableState = this.resolvedKey;
        // Because resolvedKey is set before the job is handed off, a repeat call after a non-null
        // profile.key returns at once.
        if (((java.lang.String) mutableState.getValue()) == null) {
            String id = this.profile.id;
            // first non-blank id among the version's and the item's ids
            List listOfArgs = J2.p_2.I0(new String[]{selectedVersion.skuId, selectedVersion.id, this.profile.skuId, id});
            Iterator it = listOfArgs.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((String) obj) != null && !e3.l_2.j1((String) obj)) {
                    break;
                }
            }
            // If every candidate fails, profile.id is used as is, so with all four null the key
            // becomes storeCode followed by ":null".
            if (obj == null) {
                obj = id;
            }

            L.c0_2 mutableState2 = this.store;
            String str2 = ((ImportInfo) mutableState2.getValue()).storeCode + ":" + ((String) obj);
            ImportInfo store = (ImportInfo) mutableState2.getValue();
            W2.k_2.f(store, "store");
            // storeId stays null unless both conceptId and edition are non-null and pass the H1
            // and j1 checks.
            storeId = null;
            String str3 = this.profile.conceptId;
            if (str3 != null) {
                String strObj = e3.l_2.H1(str3).toString();
                strObj = e3.l_2.j1(strObj) ? null : strObj;
                if (strObj != null) {
                    String str4 = selectedVersion.edition;
                    if (str4 != null) {
                        String strObj2 = e3.l_2.H1(str4).toString();
                        strObj2 = e3.l_2.j1(strObj2) ? null : strObj2;
                        if (strObj2 != null) {
                            String strQ = StoreUtils.normalize(strObj2);
                            // edition key: known deluxe or standard words, else the name with dashes
                            str = null;
                            List listOfArgs2 = J2.p_2.I0(new String[]{"deluxe", "豪華", "豪华", "デラックス"});
                            Iterator it2 = listOfArgs2.iterator();
                            while (it2.hasNext()) {
                                if (e3.l_2.Y0(strQ, (java.lang.String) it2.next(), false)) {
                                    str = "deluxe";
                                    break;
                                }
                            }
                            if (str == null) {
                                List listOfArgs3 = J2.p_2.I0(new String[]{"standard", "標準", "标准", "一般", "通常"});
                                Iterator it3 = listOfArgs3.iterator();
                                while (it3.hasNext()) {
                                    if (e3.l_2.Y0(strQ, (java.lang.String) it3.next(), false)) {
                                        str = "standard";
                                        break;
                                    }
                                }
                            }
                            // Other editions keep the normalized name with each whitespace run
                            // turned into one dash, so a normalized value "gold  edition" gives
                            // storeCode:conceptId:gold-edition.
                            if (str == null) {
                                Pattern patternCompile = Pattern.compile("\\s+");
                                W2.k_2.e(patternCompile, "compile(...)");
                                W2.k_2.f(strQ, "input");
                                str = patternCompile.matcher(strQ).replaceAll("-");
                                W2.k_2.e(str, "replaceAll(...)");
                            }
                            storeId = store.storeCode + ":" + strObj + ":" + str;
                        }
                    }
                }
            }
            String strObj3 = e3.l_2.H1(selectedVersion.title).toString();
            // Falls back to the item's title when j1 holds for the version title after H1.
            String str5 = e3.l_2.j1(strObj3) ? this.profile.title : strObj3;
            String str6 = ((ImportInfo) mutableState2.getValue()).region;
            // str is reused here: the edition key is already inside storeId, and now a release
            // date is kept only when datePrecision matches "day", otherwise null.
            str = W2.k_2.b(this.profile.datePrecision, "day") ? this.profile.releaseDate : null;
            String str7 = (String) J2.o_2.v1(DealUtils.extractImageUrls(this.profile));
            mutableState.setValue(this.profile.key);
            // The job also receives sessionState and resolvedKey along with the built values;
            // h3.A_2.x gets coroutineScope and the flag 3.
            h3.A_2.x(this.coroutineScope, null, null, new app.ui.AddCountdownJob(this.context, str5, this.dataSource, str2, str6, str, str7, storeId, this.sessionState, mutableState, null), 3);
        }
        return I2.A_2.a;
    }
}
