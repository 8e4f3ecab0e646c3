/*
 * Lays out the detail content of either a store product or a set of achievement statistics inside
 * a width-measuring scope, choosing between a side-by-side row and a stacked column from the space
 * available. For a product, i derives a scale from the scope width, builds scaled title and
 * caption styles, and measures the widest line of the price text. It then calls infoColumn and
 * priceColumn with those styles and with modifiers that depend on the chosen layout. infoColumn
 * shows the title, a language badge, the subtitle, the headline and markers for unexpected edition
 * or exclusivity values; priceColumn shows the price, physical and tag chips and a physical-status
 * note. For achievement stats, font scale and width choose between a row and a column of
 * AchievementStatsCard parts.
 */
package app.ui;

import components.Chips;
import data.AchievementStats;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import model.PriceFormat;
import model.Product;
import app.archive.StoreUtils;

public final class ProductDetailContent implements V2.f_2 {
    /**
     * 0 comes from the Product constructor and 1 from the AchievementStats one; i switches on it,
     * and any value other than 0 takes the achievement branch.
     */
    public final int variant;
    /**
     * A Product when variant is 0 and an AchievementStats otherwise; i casts it by variant, so the
     * two fields must stay consistent.
     */
    public final Object item;
    /**
     * Accent color: infoColumn draws the language badge with it for products, and
     * AchievementStatsCard.summary receives it for stats.
     */
    public final long color;
    /**
     * The I.d0_2 color scheme for products, whose s color tints the subtitle and headline, or the
     * String label passed to AchievementStatsCard.details for stats.
     */
    public final Object extra;

    public ProductDetailContent(AchievementStats item, long color, String extra) {
        this.variant = 1;
        this.item = item;
        this.color = color;
        this.extra = extra;
    }

    /**
     * Parameter order differs from the other constructor, with extra before color, so callers must
     * not swap the two.
     */
    public ProductDetailContent(Product item, I.d0_2 extra, long color) {
        this.variant = 0;
        this.item = item;
        this.extra = extra;
        this.color = color;
    }

    /**
     * Emits a column spaced 7 × scale holding the title, an optional language badge, an optional
     * subtitle, the headline line and markers for unrecognised edition or exclusivity values. Each
     * optional part sits between a composer.V call with its own constant key and a
     * composer.p(false), so that pairing must be kept when parts are added or removed.
     */
    public static final void infoColumn(float scale, Product product, F0.L_2 titleStyle, I.d0_2 colorScheme, F0.L_2 captionStyle, long accentColor, X.q_2 modifier, L.p_2 composer) {
        composer.V(200015678);
        t.v_2 columnPolicy = t.u_2.a(t.k_2.g(7 * scale), X.b_2.p, composer, 0);
        int compositeKey = composer.P;
        L.n0_2 locals = composer.m();
        X.q_2 materialized = X.a_2.d(composer, modifier);
        w0.k_2.c.getClass();
        w0.i_2 constructor = w0.j_2.b;
        // Every layout node in this file is opened the same way: composer.O chooses
        // composer.l(constructor) or composer.i0(), then the measure policy, locals, the composite
        // key (only when composer.O holds or the stored key differs) and the materialized modifier
        // are set, in that order.
        composer.Z();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.i0();
        }
        L.d_2.Z(composer, w0.j_2.f, columnPolicy);
        L.d_2.Z(composer, w0.j_2.e, locals);
        w0.h_2 setCompositeKey = w0.j_2.g;
        if (composer.O || !W2.k_2.b(composer.L(), compositeKey)) {
            k.s_2.q(compositeKey, composer, compositeKey, setCompositeKey);
        }
        L.d_2.Z(composer, w0.j_2.d, materialized);
        I.n2_2.b(product.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
        // chineseSupported equal to Boolean.TRUE wins; otherwise a chineseStatus of "uncertain"
        // gives the second label; any other combination, null values included, shows no badge.
        String languageBadge = W2.k_2.b(product.chineseSupported, Boolean.TRUE) ? "中文" : W2.k_2.b(product.chineseStatus, "uncertain") ? "中文待确认" : null;
        composer.V(1908790737);
        if (languageBadge != null) {
            // The badge is wrapped with StoreUtils.border at width 0.7 in the accent color with
            // shape z.e_2.a(2), and its text takes the same accentColor.
            I.n2_2.b(languageBadge, androidx.compose.foundation.layout.a_2.k(StoreUtils.border(X.n_2.a, (float) 0.7, accentColor, z.e_2.a(2)), 3, 1), accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65528);
        }
        composer.p(false);
        composer.V(1908797967);
        // The subtitle is skipped whenever e3.l_2.j1 holds for it; the same test gates
        // headlineNote and the raw price in i.
        if (!e3.l_2.j1(product.subtitle)) {
            I.n2_2.b(product.subtitle, null, colorScheme.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
        }
        composer.p(false);
        F0.c_2 builder = new F0.c_2();
        // The pushed style covers only the headline text. The finally block pops it even if
        // appending fails, so the note appended afterwards stays in the plain caption style.
        int styleIndex = builder.f(new F0.D_2(0L, 0L, K0.k_2.i, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
        try {
            builder.d(product.headline.text);
        } finally {
            builder.e(styleIndex);
        }
        String headlineNote = product.headlineNote;
        if (headlineNote != null && !e3.l_2.j1(headlineNote)) {
            // Two spaces separate the note from the headline within the same annotated string,
            // which is drawn in the colorScheme.s color.
            builder.d("  ".concat(headlineNote));
        }
        I.n2_2.c(builder.g(), null, colorScheme.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, captionStyle, composer, 0, 0, 131066);
        composer.V(1908813044);
        // Any editionTag outside these six values is shown behind the fixed prefix, so a new tag
        // value appears on screen until it is added here.
        Set knownEditions = J2.I_2.u0(new String[]{"switch", "switch2", "edition", "dual", "enhanced", "unspecified"});
        String editionTag = product.editionTag;
        if (!knownEditions.contains(editionTag)) {
            I.n2_2.b(A.j0_2.t("版本标记待确认 · ", editionTag), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65534);
        }
        composer.p(false);
        composer.V(1908820465);
        // Exclusivity is tested with J2.o_2.o1 against four accepted values; when that returns
        // false, a fixed marker is shown and the value itself is not displayed.
        if (!J2.o_2.o1((Iterable) J2.I_2.u0(new String[]{"switch-exclusive", "nintendo-exclusive", "enhanced-cross-platform", "multi"}), product.exclusivity)) {
            I.n2_2.b("独占标记待确认", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65534);
        }
        A.j0_2.p(composer, false, true, false);
    }

    /**
     * Emits a column spaced 8 × scale and aligned by X.b_2.r. It holds the price text at full
     * width, then a row with the physical chip and, when tags exist, a nested column of tag rows,
     * then an optional "Switch" caption and a physical-status note. priceText arrives already
     * formatted by i and may contain newlines.
     */
    public static final void priceColumn(float scale, String priceText, F0.L_2 titleStyle, Product product, F0.L_2 captionStyle, X.q_2 modifier, L.p_2 composer) {
        composer.V(1196537266);
        X.g_2 alignment = X.b_2.r;
        t.v_2 columnPolicy = t.u_2.a(t.k_2.g(8 * scale), alignment, composer, 48);
        int compositeKey = composer.P;
        L.n0_2 locals = composer.m();
        X.q_2 materialized = X.a_2.d(composer, modifier);
        w0.k_2.c.getClass();
        w0.i_2 constructor = w0.j_2.b;
        composer.Z();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.i0();
        }
        w0.h_2 setMeasurePolicy = w0.j_2.f;
        L.d_2.Z(composer, setMeasurePolicy, columnPolicy);
        w0.h_2 setLocals = w0.j_2.e;
        L.d_2.Z(composer, setLocals, locals);
        w0.h_2 setCompositeKey = w0.j_2.g;
        if (composer.O || !W2.k_2.b(composer.L(), compositeKey)) {
            k.s_2.q(compositeKey, composer, compositeKey, setCompositeKey);
        }
        w0.h_2 setModifier = w0.j_2.d;
        L.d_2.Z(composer, setModifier, materialized);
        X.n_2 baseModifier = X.n_2.a;
        I.n2_2.b(priceText, androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F), 0L, 0L, null, null, null, 0L, null, new Q0.i_2(6), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020);
        // This row uses a fixed spacing of 6 that does not scale, and it places the physical chip
        // and the tag block next to each other.
        t.j0_2 rowPolicy = t.h0_2.b(t.k_2.g(6), X.b_2.n, composer, 54);
        int rowKey = composer.P;
        L.n0_2 rowLocals = composer.m();
        X.q_2 rowModifier = X.a_2.d(composer, baseModifier);
        composer.Z();
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.i0();
        }
        L.d_2.Z(composer, setMeasurePolicy, rowPolicy);
        L.d_2.Z(composer, setLocals, rowLocals);
        if (composer.O || !W2.k_2.b(composer.L(), rowKey)) {
            k.s_2.q(rowKey, composer, rowKey, setCompositeKey);
        }
        L.d_2.Z(composer, setModifier, rowModifier);
        Chips.physicalChip(product.physical, product.physicalLabel, composer, 0, 0);
        composer.V(166312628);
        Collection tags = product.tags;
        // With no tags, no nested column is emitted at all and the physical chip stands alone in
        // the row.
        if (!tags.isEmpty()) {
            float tagSpacing = 3;
            t.v_2 tagsPolicy = t.u_2.a(t.k_2.g(tagSpacing), X.b_2.p, composer, 6);
            int tagsKey = composer.P;
            L.n0_2 tagsLocals = composer.m();
            X.q_2 tagsModifier = X.a_2.d(composer, baseModifier);
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setMeasurePolicy, tagsPolicy);
            L.d_2.Z(composer, setLocals, tagsLocals);
            if (composer.O || !W2.k_2.b(composer.L(), tagsKey)) {
                k.s_2.q(tagsKey, composer, tagsKey, setCompositeKey);
            }
            L.d_2.Z(composer, setModifier, tagsModifier);
            composer.V(980395587);
            // Tags are laid out two per row.
            Iterator tagRows = J2.o_2.n1(tags, 2).iterator();
            // Each chunk gets its own row node, keyed by composer.P at that moment, with its chips
            // spaced 3 apart.
            while (tagRows.hasNext()) {
                Iterable tagRow = (List) tagRows.next();
                t.j0_2 tagRowPolicy = t.h0_2.b(t.k_2.g(tagSpacing), X.b_2.m, composer, 6);
                int tagRowKey = composer.P;
                L.n0_2 tagRowLocals = composer.m();
                X.q_2 tagRowModifier = X.a_2.d(composer, baseModifier);
                w0.k_2.c.getClass();
                w0.i_2 tagRowConstructor = w0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(tagRowConstructor);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, w0.j_2.f, tagRowPolicy);
                L.d_2.Z(composer, w0.j_2.e, tagRowLocals);
                w0.h_2 setTagRowKey = w0.j_2.g;
                if (composer.O || !W2.k_2.b(composer.L(), tagRowKey)) {
                    k.s_2.q(tagRowKey, composer, tagRowKey, setTagRowKey);
                }
                L.d_2.Z(composer, w0.j_2.d, tagRowModifier);
                composer.V(1063457930);
                for (String tag : (Iterable<String>) tagRow) {
                    Chips.tagChip(tag, composer, 0);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        composer.p(false);
        composer.p(true);
        composer.V(1223969789);
        // A caption is added only for the "switch" platform value; other platforms show nothing
        // here.
        if (W2.k_2.b(product.platform, "switch")) {
            I.n2_2.b("Switch", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65534);
        }
        composer.p(false);
        String physicalStatus = product.physicalStatus;
        String physicalNote;
        // physicalNote is decided in steps. "source-dimmed" and "limited" map straight to a note,
        // "unconfirmed" jumps to the pending label, and any unknown status is shown behind the
        // fixed prefix. "unspecified", "standard" and a null status fall through to the check on
        // product.physical.
        resolved: {
            unconfirmed: {
                // The null test must stay ahead of the switch, because switching on a null String
                // throws NullPointerException.
                if (physicalStatus != null) {
                    switch (physicalStatus) {
                        case "unspecified":
                            break;
                        case "source-dimmed":
                            physicalNote = "实体标记待核对";
                            break resolved;
                        case "unconfirmed":
                            break unconfirmed;
                        case "limited":
                            physicalNote = "限时发行";
                            break resolved;
                        case "standard":
                            break;
                        default:
                            physicalNote = "实体标记待核对 · ".concat(physicalStatus);
                            break resolved;
                    }
                }
                // On fall-through, a physical value of null, "cartridge" or "key-card" gives no
                // note and any other value gives the pending label. For example, status "standard"
                // with physical "download" shows the label, while with "cartridge" it shows
                // nothing.
                String physical = product.physical;
                if (physical == null || J2.I_2.u0(new String[]{"cartridge", "key-card"}).contains(physical)) {
                    physicalNote = null;
                    break resolved;
                }
            }
            // Reached from the "unconfirmed" case or from an unrecognised physical value.
            physicalNote = "实体待确认";
        }
        composer.V(1223973939);
        if (physicalNote != null) {
            I.n2_2.b(physicalNote, null, 0L, 0L, null, null, null, 0L, null, new Q0.i_2(6), 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65022);
        }
        A.j0_2.p(composer, false, true, false);
    }

    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    t.t_2 scope = (t.t_2) scopeArg;
                    L.p_2 composer = (L.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    W2.k_2.f(scope, "$this$BoxWithConstraints");
                    // Skipping needs (flags & 0x13) == 18. With changed = 16, bits 6 are clear, so
                    // a false composer.f(scope) adds 2 and gives 18, which skips if composer.C()
                    // also holds. A true result adds 4 and gives 20, which masks to 16, so the
                    // content is composed.
                    if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        R0.b_2 density = (R0.b_2) composer.k(x0.g0_2.f);
                        F0.J_2 textMeasurer = o0.c_2.L(composer);
                        // scale is derived from the scope width with 276 and multiplies every
                        // spacing and text size below; gap is 12 × scale, so it is 12 when scale
                        // is 1.
                        float scale = G1.y_2.G0(scope.b(), 276.0F);
                        float gap = 12 * scale;
                        L.z_2 localTextStyle = I.n2_2.a;
                        F0.L_2 baseTitleStyle = (F0.L_2) composer.k(localTextStyle);
                        long titleSize = TextSizes.sp(15);
                        TextSizes.requireSpecified(titleSize);
                        // titleSize & 0xff00000000L passes only bits 32 to 39 of the packed size
                        // to k.s_2.g along with scale; the same pattern scales each size and line
                        // height below.
                        long scaledTitleSize = k.s_2.g(scale, titleSize, titleSize & 0xff00000000L);
                        long titleLineHeight = TextSizes.sp(20);
                        TextSizes.requireSpecified(titleLineHeight);
                        long scaledTitleLineHeight = k.s_2.g(scale, titleLineHeight, titleLineHeight & 0xff00000000L);
                        // The title copies the ambient text style with the scaled 15 size, weight
                        // K0.k_2.i and the scaled 20 line height. The caption below uses 11 and 15
                        // and keeps the ambient weight.
                        F0.L_2 titleStyle = F0.L_2.a(baseTitleStyle, 0L, scaledTitleSize, K0.k_2.i, null, 0L, null, 0, scaledTitleLineHeight, null, null, 0, 16646137);
                        F0.L_2 baseCaptionStyle = (F0.L_2) composer.k(localTextStyle);
                        long captionSize = TextSizes.sp(11);
                        TextSizes.requireSpecified(captionSize);
                        long scaledCaptionSize = k.s_2.g(scale, captionSize, captionSize & 0xff00000000L);
                        long captionLineHeight = TextSizes.sp(15);
                        TextSizes.requireSpecified(captionLineHeight);
                        F0.L_2 captionStyle = F0.L_2.a(baseCaptionStyle, 0L, scaledCaptionSize, null, null, 0L, null, 0, k.s_2.g(scale, captionLineHeight, captionLineHeight & 0xff00000000L),
                                null, null, 0, 16646141);
                        // A null price, or one for which e3.l_2.j1 holds, is treated as absent and
                        // replaced by a fixed fallback label. Otherwise it goes through
                        // PriceFormat.SEPARATOR.d with "\n", and the lines measured below come
                        // from that result.
                        String rawPrice = ((Product) this.item).priceText;
                        String priceText = null;
                        if (rawPrice != null) {
                            if (e3.l_2.j1(rawPrice)) {
                                rawPrice = null;
                            }
                            if (rawPrice != null) {
                                priceText = PriceFormat.SEPARATOR.d(rawPrice, "\n");
                            }
                        }
                        if (priceText == null) {
                            priceText = "价格未标注";
                        }
                        // Width of the widest price line, measured with the title style.
                        d3.c_2 priceLines = e3.l_2.n1(priceText);
                        Iterator lineIterator = priceLines.b.iterator();
                        // An empty line sequence throws NoSuchElementException, so a width is only
                        // derived when at least one line exists.
                        if (!lineIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Object firstLine = lineIterator.next();
                        V2.c_2 lineTransform = priceLines.c;
                        // The upper 32 bits of the measured result's c field are taken as a line's
                        // width; widestLine keeps the largest by compareTo.
                        Integer widestLine = (int) (F0.J_2.a(textMeasurer, (String) lineTransform.m(firstLine), titleStyle, 0, 1012).c >> 32);
                        while (lineIterator.hasNext()) {
                            Integer lineWidth = (int) (F0.J_2.a(textMeasurer, (String) lineTransform.m(lineIterator.next()), titleStyle, 0, 1012).c >> 32);
                            if (widestLine.compareTo(lineWidth) < 0) {
                                widestLine = lineWidth;
                            }
                        }
                        // Two units are added to the widest line after density.m0 converts it.
                        float measuredPriceWidth = density.m0(widestLine.intValue()) + 2;
                        float availableWidth = scope.b();
                        // Combines a value from density.n() and 1.0F times 80, the constant 116,
                        // and 44% of the width (132 for a width of 300). L2.a_2.U then picks
                        // between this and the measured width.
                        float preferredPriceWidth = H3.l_2.P(H3.l_2.P(H3.l_2.L(density.n(), 1.0F) * 80.0F, 116.0F), availableWidth * 0.44F);
                        R0.e_2 priceColumnWidth = (R0.e_2) L2.a_2.U(new R0.e_2(preferredPriceWidth), new R0.e_2(measuredPriceWidth));
                        float remainingWidth = scope.b() - gap;
                        float priceWidth = priceColumnWidth.d;
                        // Side by side only when the info column keeps at least 120 scaled dp.
                        int compare = Float.compare(remainingWidth - priceWidth, 120 * scale);
                        I.d0_2 colorScheme = (I.d0_2) extra;
                        X.n_2 baseModifier = X.n_2.a;
                        // Example with scale 1 and width 300, so gap is 12: a price width of 110
                        // leaves 178 and keeps the row, while 180 leaves 108 and switches to the
                        // column.
                        if (compare >= 0) {
                            composer.V(-1001076969);
                            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.g(gap), X.b_2.m, composer, 48);
                            int compositeKey = composer.P;
                            L.n0_2 locals = composer.m();
                            X.q_2 materialized = X.a_2.d(composer, baseModifier);
                            w0.k_2.c.getClass();
                            w0.i_2 constructor = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, rowPolicy);
                            L.d_2.Z(composer, w0.j_2.e, locals);
                            w0.h_2 setCompositeKey = w0.j_2.g;
                            if (composer.O || !W2.k_2.b(composer.L(), compositeKey)) {
                                k.s_2.q(compositeKey, composer, compositeKey, setCompositeKey);
                            }
                            L.d_2.Z(composer, w0.j_2.d, materialized);
                            // In the row, the info column gets rowScope's b(1.0F, baseModifier,
                            // true) modifier, and the price column gets the fixed priceWidth
                            // through c_2.r.
                            X.q_2 infoModifier = t.l0_2.a.b(1.0F, baseModifier, true);
                            Product product = (Product) this.item;
                            infoColumn(scale, product, titleStyle, colorScheme, captionStyle, this.color, infoModifier, composer);
                            priceColumn(scale, priceText, titleStyle, product, captionStyle, androidx.compose.foundation.layout.c_2.r(baseModifier, priceWidth), composer);
                            // The p(true) call matches the Z call above and the p(false) call
                            // matches V(-1001076969), closing in reverse order of opening.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.V(-1001070117);
                            t.v_2 columnPolicy = t.u_2.a(t.k_2.g(gap), X.b_2.p, composer, 0);
                            int compositeKey = composer.P;
                            L.n0_2 locals = composer.m();
                            X.q_2 materialized = X.a_2.d(composer, baseModifier);
                            w0.k_2.c.getClass();
                            w0.i_2 constructor = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                            L.d_2.Z(composer, w0.j_2.e, locals);
                            w0.h_2 setCompositeKey = w0.j_2.g;
                            if (composer.O || !W2.k_2.b(composer.L(), compositeKey)) {
                                k.s_2.q(compositeKey, composer, compositeKey, setCompositeKey);
                            }
                            L.d_2.Z(composer, w0.j_2.d, materialized);
                            // When stacked, both columns get c_2.e(baseModifier, 1.0F), and the
                            // computed price width is not applied.
                            X.q_2 infoModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F);
                            Product product = (Product) this.item;
                            infoColumn(scale, product, titleStyle, colorScheme, captionStyle, this.color, infoModifier, composer);
                            priceColumn(scale, priceText, titleStyle, product, captionStyle, androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F), composer);
                            composer.p(true);
                            composer.p(false);
                        }
                    }
                    return I2.A_2.a;
                }
            default:
                {
                    t.t_2 scope = (t.t_2) scopeArg;
                    L.p_2 composer = (L.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    W2.k_2.f(scope, "$this$BoxWithConstraints");
                    // Same skip test on the changed flags as in the product branch.
                    if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        float fontScale = ((R0.b_2) composer.k(x0.g0_2.f)).n();
                        String label = (String) extra;
                        AchievementStats stats = (AchievementStats) this.item;
                        X.n_2 baseModifier = X.n_2.a;
                        long color = this.color;
                        // The row needs a font scale of at most 1.3 and a width of at least 270.
                        // For example, a font scale of 1.5 always stacks, and a font scale of 1.0
                        // at width 260 stacks too.
                        if (!(fontScale > 1.3F) && Float.compare(scope.b(), 270) >= 0) {
                            composer.V(1072254718);
                            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.g(16), X.b_2.n, composer, 54);
                            int compositeKey = composer.P;
                            L.n0_2 locals = composer.m();
                            X.q_2 materialized = X.a_2.d(composer, baseModifier);
                            w0.k_2.c.getClass();
                            w0.i_2 constructor = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, rowPolicy);
                            L.d_2.Z(composer, w0.j_2.e, locals);
                            w0.h_2 setCompositeKey = w0.j_2.g;
                            if (composer.O || !W2.k_2.b(composer.L(), compositeKey)) {
                                k.s_2.q(compositeKey, composer, compositeKey, setCompositeKey);
                            }
                            L.d_2.Z(composer, w0.j_2.d, materialized);
                            t.l0_2 rowScope = t.l0_2.a;
                            AchievementStatsCard.summary(stats, color, composer);
                            // In the row, the details get rowScope's b(1.0F, baseModifier, true)
                            // modifier after the summary has been emitted.
                            AchievementStatsCard.details(label, stats, rowScope.b(1.0F, baseModifier, true), composer, 0);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.V(1072251452);
                            t.v_2 columnPolicy = t.u_2.a(t.k_2.g(14), X.b_2.p, composer, 6);
                            int compositeKey = composer.P;
                            L.n0_2 locals = composer.m();
                            X.q_2 materialized = X.a_2.d(composer, baseModifier);
                            w0.k_2.c.getClass();
                            w0.i_2 constructor = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                            L.d_2.Z(composer, w0.j_2.e, locals);
                            w0.h_2 setCompositeKey = w0.j_2.g;
                            if (composer.O || !W2.k_2.b(composer.L(), compositeKey)) {
                                k.s_2.q(compositeKey, composer, compositeKey, setCompositeKey);
                            }
                            L.d_2.Z(composer, w0.j_2.d, materialized);
                            AchievementStatsCard.summary(stats, color, composer);
                            // When stacked, the details get a null modifier with 1 as the last
                            // argument, where the row passes its modifier and 0.
                            AchievementStatsCard.details(label, stats, null, composer, 1);
                            composer.p(true);
                            composer.p(false);
                        }
                    }
                    return I2.A_2.a;
                }
        }
    }
}
