/*
 * Supplies the text pieces of the hide or delete confirmation and one game review view, with kind
 * choosing the branch. Kinds 1 to 3 pick between two wordings by whether the game's hiddenAt is
 * set, the same rule GameTaskHandler's kind 1 uses: a game with hiddenAt is permanently deleted,
 * one without is hidden. Every branch first checks the same condition and, when it holds, only
 * calls P() on the composer and produces no content.
 */
package app.sync;

import app.sync2.GameRecord;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteConfirmDialog implements Function2 {
    public final int kind;
    public final GameRecord game;

    public DeleteConfirmDialog(GameRecord game, int kind) {
        this.kind = kind;
        this.game = game;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                // Content is produced unless the low two bits of the second argument equal 2 and
                // C() returns true; for example 6 (binary 110) has low bits 2, so C() decides,
                // while 5 (binary 101) has low bits 1 and always produces content.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    // The game name, a blank line, then a request to complete or confirm the game
                    // details, which are added to the home page once saved.
                    I.n2_2.b(A.j0_2.h(this.game.name, "\n\n请补充或确认游戏资料，保存后会加入主页。"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            case 1:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    GameRecord gamesData = this.game;
                    // A game whose hiddenAt is set gets the permanent-delete title; any other game
                    // gets the hide title.
                    I.n2_2.b(gamesData.hiddenAt != null ? "永久删除这款游戏？" : "隐藏这款游戏？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            case 2:
                L.p_2 composer3 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.C()) {
                    // The hidden-game text warns that local records, source contributions and
                    // personal edits are removed for good; the other text says the game can be
                    // restored from the hidden games list.
                    I.n2_2.b(this.game.hiddenAt != null ? "本机记录、来源贡献和个人编辑将删除。普通刷新不会恢复；重新连接来源账号后可能重新导入来源数据，原有个人编辑无法恢复。" : "游戏将从首页、总结和导出中移除，可从“已隐藏的游戏”恢复。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            case 3:
                L.p_2 composer4 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.C()) {
                    // The test reads hiddenAt == null here, but the mapping matches kinds 1 and 2:
                    // a game that is not hidden gets the hide label.
                    I.n2_2.b(this.game.hiddenAt == null ? "隐藏游戏" : "永久删除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.P();
                }
                return Unit.INSTANCE;
            default:
                L.p_2 composer5 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.C()) {
                    GameRecord game = this.game;
                    AppUtils.ReviewText(game.review, game.reviewFormatting, null, composer5, 0);
                } else {
                    composer5.P();
                }
                return Unit.INSTANCE;
        }
    }
}
