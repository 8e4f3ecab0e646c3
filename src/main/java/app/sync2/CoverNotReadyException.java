/*
 * Signals that some games still lack a ready cover image; the games list carries those games for
 * the caller.
 */
package app.sync2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CoverNotReadyException extends IllegalStateException {
    public final List games;

    public CoverNotReadyException(List games) {
        super("部分游戏封面尚未准备好。请检查网络或重新设置失效封面后重试；本次未保存缺封面的图片。");
        Intrinsics.checkNotNullParameter(games, "games");
        this.games = games;
    }
}
