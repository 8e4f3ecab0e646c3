/*
 * Lazy-list item body that draws one GameSource row. Each field is fixed at construction, so one
 * instance serves one item. When the composer cannot skip, invoke works out whether the item is
 * selected and looks up two account-keyed strings. It then hands these, with the flags and both
 * callbacks, to ScreenContentAction2.render.
 */
package app.ui;

import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.sync2.GameSource;
import functions.Function1;
import functions.Function3;
import app.ui.ScreenContentAction2;
import intrinsics.Intrinsics;
import kotlincore.Unit;
import runtime.Composer;

public final class LazyItemRenderer implements Function3 {
    public final GameSource key;
    public final boolean radius;
    public final Set overlay;
    public final boolean distributor;
    public final Map accountId;
    public final Function1 onToggleSelection;
    public final Map display;
    public final Function1 onItemClick;

    public LazyItemRenderer(GameSource item, boolean radius, Set overlay, boolean distributor, Map accountId, Function1 onToggleSelection, Map display, Function1 onItemClick) {
        this.key = item;
        this.radius = radius;
        this.overlay = overlay;
        this.distributor = distributor;
        this.accountId = accountId;
        this.onToggleSelection = onToggleSelection;
        this.display = display;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Keeps only bits 0 and 4 of the incoming flags. A result of 16 means bit 4 is set and bit
        // 0 is clear, and only then, with a skipping composer, is the whole row skipped.
        int i = intValue & 17;
        if (i == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameSource gameSource = this.key;
            // The item counts as selected when its id is a member of the overlay set.
            boolean contains = this.overlay.contains(gameSource.id);
            String sourceAccount = gameSource.accountId;
            // Both map lookups use the source's accountId as the key. A missing key gives null,
            // which becomes an empty string, so render always receives non-null text for these two
            // arguments.
            String str = (String) this.accountId.get(sourceAccount);
            String str2 = str == null ? "" : str;
            String str3 = (String) this.display.get(sourceAccount);
            ScreenContentAction2.render(gameSource, this.radius, contains, this.distributor, str2, this.onToggleSelection, str3 == null ? "" : str3, this.onItemClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
