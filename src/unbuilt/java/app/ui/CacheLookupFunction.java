/*
 * Turns a string key into a lookup result from the EditorDraftStore. The kind field picks the
 * converter that readDraft receives, and the result is cast to a GameRecord for kinds 0 and 1 or
 * to a RichTextController for any other kind.
 */
package app.ui;

import V2.Function1;
import W2.Intrinsics;
import app.sync2.GameRecord;

public final class CacheLookupFunction implements Function1 {
    public final EditorDraftStore cache;
    public final int kind;

    public CacheLookupFunction(EditorDraftStore cache, int i) {
        this.kind = i;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object obj) {
        GameRecord gameRecord;
        int i = this.kind;
        String key = (String) obj;
        // In every branch a null key fails the non-null check before readDraft runs; kinds 0 and 1
        // differ only in the ConversionLambda number they pass.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(key, "key");
                gameRecord = (GameRecord) this.cache.readDraft(key, new ConversionLambda(16));
                return gameRecord;
            case 1:
                Intrinsics.checkNotNullParameter(key, "key");
                gameRecord = (GameRecord) this.cache.readDraft(key, new ConversionLambda(17));
                return gameRecord;
            default:
                Intrinsics.checkNotNullParameter(key, "key");
                return (RichTextController) this.cache.readDraft(key, new UiLambda(24));
        }
    }
}
