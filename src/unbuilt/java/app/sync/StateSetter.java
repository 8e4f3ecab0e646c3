/*
 * Writes callback values into one state holder, with index picking one of thirty cases, and every
 * case returns I2.A_2.a. Most cases cast the value and store it as it is. Cases 17 and 18 drop
 * strings over 100 or 60 code points, and case 12 turns a count into a message. The default stores
 * e3.l_2.G1(title, 32). Cases 13 to 15, 21 to 24 and 26 to 28 read the current GameRecord from the
 * same holder and store a GameRecord.copy of it with one argument filled from the value.
 */
package app.sync;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;

import app.ui.CoverRecovery;

public final class StateSetter implements V2.c_2 {
    public final int index;
    public final L.c0_2 state;

    public StateSetter(int index, L.c0_2 state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object m(Object value) {
        switch (index) {
            case 0:
                String text = (String)value;
                // Cases 0, 4, 8, 19 and 25 store the string unchanged after W2.k_2.f.
                W2.k_2.f(text, "it");
                this.state.setValue(text);
                return I2.A_2.a;

            case 1:
                Uri uri = (Uri)value;
                // Cases 1, 2 and 5 have no W2.k_2.f call, so a null value is stored as null.
                this.state.setValue(uri);
                return I2.A_2.a;

            case 2:
                String result = (String)value;
                this.state.setValue(result);
                return I2.A_2.a;

            case 3:
                List items = (List)value;
                W2.k_2.f(items, "it");
                this.state.setValue(items);
                return I2.A_2.a;

            case 4:
                String newValue = (String)value;
                W2.k_2.f(newValue, "it");
                this.state.setValue(newValue);
                return I2.A_2.a;

            case 5:
                Bitmap bitmap = (Bitmap)value;
                this.state.setValue(bitmap);
                return I2.A_2.a;

            case 6:
                // Only the long field a is kept, wrapped in a new R0.j_2; a null value throws
                // NullPointerException when a is read.
                long id = ((R0.j_2)value).a;
                R0.j_2 itemId = new R0.j_2(id);
                this.state.setValue(itemId);
                return I2.A_2.a;

            case 7:
                CoverRecovery cover = (CoverRecovery)value;
                W2.k_2.f(cover, "it");
                // Cases 7, 9, 10 and 11 store a CoverRecovery the same way.
                this.state.setValue(cover);
                return I2.A_2.a;

            case 8:
                String search = (String)value;
                W2.k_2.f(search, "it");
                this.state.setValue(search);
                return I2.A_2.a;

            case 9:
                CoverRecovery steamResult = (CoverRecovery)value;
                W2.k_2.f(steamResult, "it");
                this.state.setValue(steamResult);
                return I2.A_2.a;

            case 10:
                CoverRecovery cnResult = (CoverRecovery)value;
                W2.k_2.f(cnResult, "it");
                this.state.setValue(cnResult);
                return I2.A_2.a;

            case 11:
                CoverRecovery ehResult = (CoverRecovery)value;
                W2.k_2.f(ehResult, "it");
                this.state.setValue(ehResult);
                return I2.A_2.a;

            case 12:
                int trialCount = (Integer)value;
                // A count of 0 picks the fixed text; any other count, such as 3, is passed with
                // the two fixed pieces to A.j0_2.g. A null Integer throws on unboxing.
                String trialMsg = trialCount == 0
                    ? "没有需要隐藏的试玩版"
                    : A.j0_2.g(trialCount, "已隐藏 ", " 条试玩版记录，可在已隐藏的游戏中恢复");
                this.state.setValue(trialMsg);
                return I2.A_2.a;

            case 13:
                float stars = (Float)value;
                L.c0_2 starsState = this.state;
                // The int cast truncates toward zero, so 4.9 gives 4 and -0.5 gives 0. The result
                // is the fourth argument after the record, and the holder must already contain a
                // GameRecord for the cast to succeed.
                starsState.setValue(app.sync2.GameRecord.copy((app.sync2.GameRecord)starsState.getValue(),
                    null, null, null, (int)stars, 0, 0, null, null, null, 0.0,
                    null, null, null, null, null, 0.0, false, null, null, null, null, null,
                    null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null,
                    null, null, null, null, false, false, null, false, false, false, null,
                    null, false, false, null, false, null, false, -9, 16777215));
                return I2.A_2.a;

            case 14:
                float hoursPart = (Float)value;
                L.c0_2 hours = this.state;
                // Same pattern with the truncated hours as the fifth argument, so 2.75 becomes 2.
                hours.setValue(app.sync2.GameRecord.copy((app.sync2.GameRecord)hours.getValue(),
                    null, null, null, 0, (int)hoursPart, 0, null, null, null, 0.0,
                    null, null, null, null, null, 0.0, false, null, null, null, null, null,
                    null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null,
                    null, null, null, null, false, false, null, false, false, false, null,
                    null, false, false, null, false, null, false, -17, 16777215));
                return I2.A_2.a;

            case 15:
                float minutesPart = (Float)value;
                L.c0_2 minutes = this.state;
                // Truncated minutes go in the sixth argument, so 59.9 becomes 59.
                minutes.setValue(app.sync2.GameRecord.copy((app.sync2.GameRecord)minutes.getValue(),
                    null, null, null, 0, 0, (int)minutesPart, null, null, null, 0.0,
                    null, null, null, null, null, 0.0, false, null, null, null, null, null,
                    null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null,
                    null, null, null, null, false, false, null, false, false, false, null,
                    null, false, false, null, false, null, false, -33, 16777215));
                return I2.A_2.a;

            case 16:
                app.sync2.BatchFilter filter = (app.sync2.BatchFilter)value;
                W2.k_2.f(filter, "it");
                this.state.setValue(filter);
                return I2.A_2.a;

            case 17:
                String inputA = (String)value;
                W2.k_2.f(inputA, "it");
                // Length is counted in code points, so a surrogate pair counts once: 100 emoji are
                // 200 chars but 100 code points and pass. Longer input is ignored and the holder
                // keeps its previous value.
                int lengthA = inputA.codePointCount(0, inputA.length());
                if (lengthA <= 100) {
                    this.state.setValue(inputA);
                }
                return I2.A_2.a;

            case 18:
                String inputB = (String)value;
                W2.k_2.f(inputB, "it");
                int lengthB = inputB.codePointCount(0, inputB.length());
                // Same rule with a limit of 60 code points.
                if (lengthB <= 60) {
                    this.state.setValue(inputB);
                }
                return I2.A_2.a;

            case 19:
                String input = (String)value;
                W2.k_2.f(input, "it");
                this.state.setValue(input);
                return I2.A_2.a;

            case 20:
                app.sync2.GameRecord record = (app.sync2.GameRecord)value;
                W2.k_2.f(record, "it");
                this.state.setValue(record);
                return I2.A_2.a;

            case 21:
                String preview = (String)value;
                W2.k_2.f(preview, "it");
                L.c0_2 previewState = this.state;
                // The preview string is the second argument after the record.
                previewState.setValue(app.sync2.GameRecord.copy((app.sync2.GameRecord)previewState.getValue(),
                    null, preview, null, 0, 0, 0, null, null, null, 0.0,
                    null, null, null, null, null, 0.0, false, null, null, null, null, null, null,
                    null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null,
                    null, null, null, false, false, null, false, false, false, null, null,
                    false, false, null, false, null, false, -3, 16777215));
                return I2.A_2.a;

            case 22:
                String collection = (String)value;
                W2.k_2.f(collection, "it");
                L.c0_2 collectionState = this.state;
                // The collection string takes the object argument right after the two false values
                // in the middle of the list.
                collectionState.setValue(app.sync2.GameRecord.copy((app.sync2.GameRecord)collectionState.getValue(),
                    null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, null,
                    null, null, 0.0, false, null, null, null, null, null, null, null, null,
                    false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null,
                    null, null, false, false, collection, false, false, false, null, null,
                    false, false, null, false, null, false, -1, 16773119));
                return I2.A_2.a;

            case 23:
                String localPath = (String)value;
                W2.k_2.f(localPath, "it");
                L.c0_2 pathState = this.state;
                // localPath is the fifth object argument after the run of seven int zeros.
                pathState.setValue(app.sync2.GameRecord.copy((app.sync2.GameRecord)pathState.getValue(),
                    null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, null,
                    null, null, 0.0, false, null, null, null, null, null, null, null, null,
                    false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, localPath,
                    null, null, null, false, false, null, false, false, false, null, null,
                    false, false, null, false, null, false, -1, 16777151));
                return I2.A_2.a;

            case 24:
                String badge = (String)value;
                W2.k_2.f(badge, "it");
                L.c0_2 badgeState = this.state;
                // The badge string is the seventh argument after the record.
                badgeState.setValue(app.sync2.GameRecord.copy((app.sync2.GameRecord)badgeState.getValue(),
                    null, null, null, 0, 0, 0, badge, null, null, 0.0, null, null, null,
                    null, null, 0.0, false, null, null, null, null, null, null, null, null,
                    false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null,
                    null, null, false, false, null, false, false, false, null, null,
                    false, false, null, false, null, false, -65, 16777215));
                return I2.A_2.a;

            case 25:
                String hero = (String)value;
                W2.k_2.f(hero, "it");
                this.state.setValue(hero);
                return I2.A_2.a;

            case 26:
                String feature = (String)value;
                W2.k_2.f(feature, "it");
                L.c0_2 featureState = this.state;
                // The feature string is the eleventh argument, and this case also passes true in a
                // boolean slot that the other copy cases leave false.
                featureState.setValue(app.sync2.GameRecord.copy((app.sync2.GameRecord)featureState.getValue(),
                    null, null, null, 0, 0, 0, null, null, null, 0.0, feature, null, null,
                    null, null, 0.0, false, null, null, null, null, null, null, null, null,
                    false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null,
                    null, null, true, false, null, false, false, false, null, null, false,
                    false, null, false, null, false, -1025, 16776191));
                return I2.A_2.a;

            case 27:
                String trailer = (String)value;
                W2.k_2.f(trailer, "it");
                L.c0_2 trailerState = this.state;
                // The trailer string is the twelfth argument, and the last boolean argument is
                // true here only.
                trailerState.setValue(app.sync2.GameRecord.copy((app.sync2.GameRecord)trailerState.getValue(),
                    null, null, null, 0, 0, 0, null, null, null, 0.0, null, trailer, null,
                    null, null, 0.0, false, null, null, null, null, null, null, null, null,
                    false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null,
                    null, null, false, false, null, false, false, false, null, null, false,
                    false, null, false, null, true, -2049, 8388607));
                return I2.A_2.a;

            case 28:
                String price = (String)value;
                W2.k_2.f(price, "it");
                L.c0_2 priceState = this.state;
                // price takes the last object argument, just before the final false.
                priceState.setValue(app.sync2.GameRecord.copy((app.sync2.GameRecord)priceState.getValue(),
                    null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, null,
                    null, null, 0.0, false, null, null, null, null, null, null, null, null,
                    false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null,
                    null, null, false, false, null, false, false, false, null, null, false,
                    false, null, false, price, false, -1, 12582911));
                return I2.A_2.a;

            default:
                String customTitle = (String)value;
                W2.k_2.f(customTitle, "it");
                // What is stored is the return of e3.l_2.G1 for the title and 32, not the raw
                // input.
                String clipped = e3.l_2.G1(customTitle, 32);
                this.state.setValue(clipped);
                return I2.A_2.a;
        }
    }
}
