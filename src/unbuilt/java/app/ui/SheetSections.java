/*
 * Lays out grouped sections of game records inside a sheet, one section per entry of titles, each
 * showing its title, the matching items and the shared content lambda. Mode 0 groups records by
 * platform display name and mode 2 groups them by completion year; both place a divider between
 * sections. Mode 1 and every other mode wrap a new instance of mode 0 or mode 2 in showCard. Each
 * new instance receives the same titles, items and content references.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SheetSections implements V2.f_2 {
    /**
     * 0 gives platform sections, 1 a card around mode 0, 2 year sections, and any other value a
     * card around mode 2.
     */
    public final int mode;
    public final List titles;
    public final List items;
    public final V2.e_2 content;

    public SheetSections(List titles, List items, V2.e_2 content, int mode) {
        this.mode = mode;
        this.titles = titles;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                t.w_2 accountSectionScope = (t.w_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                // The body is skipped only when the mask has bit 16 set, bit 1 clear and C()
                // returns true; e.g. 16 checks C(), while 17 or 0 always renders.
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.C()) {
                    int index = 0;
                    for (Object titleObject : this.titles) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            J2.p_2.Y0();
                            throw null;
                        }
                        String title = (String) titleObject;
                        // Records whose platform names match this section title
                        ArrayList matching = new ArrayList();
                        // An item joins a section when any of its display names normalizes equal
                        // to the normalized title. The break stops after the first match, so an
                        // item is added at most once per title but can appear under several
                        // titles. Items with no display names never match, and a title with no
                        // matches still gets showGameCount with an empty list.
                        for (Object item : this.items) {
                            List<String> displayNames = app.sync2.PlatformUtils.platformDisplayNames((app.sync2.GameRecord) item);
                            if (!displayNames.isEmpty()) {
                                Iterator<String> it = displayNames.iterator();
                                while (it.hasNext()) {
                                    if (app.sync2.LibraryUtils.normalizeKey((String) it.next()).equals(app.sync2.LibraryUtils.normalizeKey(title))) {
                                        matching.add(item);
                                        break;
                                    }
                                }
                            }
                        }
                        FilterDialogKt.showGameCount(title, matching, this.content, composer, 0);
                        composer.V(1504695212);
                        // The divider, padded with 18, follows each section except when index
                        // equals J2.p_2.A0(this.titles).
                        if (index != J2.p_2.A0(this.titles)) {
                            I.x1_2.f(androidx.compose.foundation.layout.a_2.l(X.n_2.a, 18, 0.0f, 2), 0.0f, FilterDialogKt.currentColors(composer).divider, composer, 6, 2);
                        }
                        composer.p(false);
                        index = nextIndex;
                    }
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }
            case 1: {
                t.w_2 accountSectionScope = (t.w_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.C()) {
                    // The card's content is a fresh mode 0 instance with the same titles, items
                    // and content.
                    FilterDialogKt.showCard(null, T.f_2.b(1201582756, new SheetSections(this.titles, this.items, this.content, 0), composer), composer, 48, 1);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }
            case 2: {
                t.w_2 accountSectionScope = (t.w_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.C()) {
                    int index = 0;
                    for (Object yearObject : this.titles) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            J2.p_2.Y0();
                            throw null;
                        }
                        String year = (String) yearObject;
                        // The section label is the year string followed by " 年".
                        String label = A.j0_2.h(year, " 年");
                        ArrayList matching = new ArrayList();
                        for (Object item : this.items) {
                            // A record matches when J2.p_2.x0 of its completionDate equals the
                            // year string by W2.k_2.b.
                            if (W2.k_2.b(J2.p_2.x0(((app.sync2.GameRecord) item).completionDate), year)) {
                                matching.add(item);
                            }
                        }
                        FilterDialogKt.showGameCount(label, matching, this.content, composer, 0);
                        composer.V(1504708328);
                        if (index != J2.p_2.A0(this.titles)) {
                            I.x1_2.f(androidx.compose.foundation.layout.a_2.l(X.n_2.a, 18, 0.0f, 2), 0.0f, FilterDialogKt.currentColors(composer).divider, composer, 6, 2);
                        }
                        composer.p(false);
                        index = nextIndex;
                    }
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }
            default: {
                t.w_2 accountSectionScope = (t.w_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                if ((((Number) obj3).intValue() & 17) != 16 || !composer.C()) {
                    // Any mode outside 0 to 2 builds a mode 2 instance as the card content.
                    FilterDialogKt.showCard(null, T.f_2.b(648044443, new SheetSections(this.titles, this.items, this.content, 2), composer), composer, 48, 1);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }
        }
    }
}
