/*
 * Gates new text-field input: invoke casts the incoming text and checks it with
 * AppUtils.shouldReplaceText against the stored keyword and a limit. It forwards the text to
 * onResult only when that check returns true.
 */
package app.ui;

import I2.Unit;
import V2.Function1;
import W2.Intrinsics;
import app.util.AppUtils;

public final class KeywordFilterCallback implements Function1 {

    public final int mode;

    public final String keyword;
    public final Function1 onResult;

    public KeywordFilterCallback(int mode, String keyword, Function1 onResult) {
        this.mode = mode;
        this.keyword = keyword;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object obj) {
        String input;

        // Mode 0 passes a limit of 40. Every other mode, negative ones included, passes 80.
        switch (mode) {
            case 0 -> {
                input = (String) obj;
                Intrinsics.f(input, "it");
                if(AppUtils.shouldReplaceText(40, keyword, input))  onResult.invoke(input);
            }

            default -> {
                input = (String) obj;
                Intrinsics.f(input, "it");
                if (AppUtils.shouldReplaceText(80, keyword, input)) onResult.invoke(input);
            }
        }

        return Unit.a;
    }
}
