/*
 * Bundles many small composable content lambdas for dialogs into one Function2 class. Each shared
 * instance carries an id, and invoke switches on that id to emit one fixed Chinese text or one
 * icon with an optional description. Instances hold nothing but the id, so the static singletons
 * can be passed wherever this content is needed. Every case takes the composer and a changed-flags
 * integer and returns Unit.
 */
package app.ui;

import I2.Unit;
import app.deals.util.GameRecordUiKt;
import app.util2.AppUtils;
import V2.Function2;

public final class StoreDialogLambdas implements Function2 {
   /**
    * Ids run 0 through 29 in declaration order. The id alone picks the switch case in invoke, so
    * renumbering a field changes what that name renders.
    */
   public static final StoreDialogLambdas SearchGames = new StoreDialogLambdas(0);
   public static final StoreDialogLambdas ShowPlatforms = new StoreDialogLambdas(1);
   public static final StoreDialogLambdas CancelAll = new StoreDialogLambdas(2);
   public static final StoreDialogLambdas AmountLabel = new StoreDialogLambdas(3);
   public static final StoreDialogLambdas CurrencyHint = new StoreDialogLambdas(4);
   public static final StoreDialogLambdas DiscardEdits = new StoreDialogLambdas(5);
   public static final StoreDialogLambdas DeleteRecord = new StoreDialogLambdas(6);
   public static final StoreDialogLambdas DeleteRecordHint = new StoreDialogLambdas(7);
   public static final StoreDialogLambdas GameName = new StoreDialogLambdas(8);
   public static final StoreDialogLambdas MaxLength100 = new StoreDialogLambdas(9);
   public static final StoreDialogLambdas PlatformLabel = new StoreDialogLambdas(10);
   public static final StoreDialogLambdas CommonPlatforms = new StoreDialogLambdas(11);
   public static final StoreDialogLambdas ManualInputHint = new StoreDialogLambdas(12);
   public static final StoreDialogLambdas DataDescription = new StoreDialogLambdas(13);
   public static final StoreDialogLambdas DiscountNotice = new StoreDialogLambdas(14);
   public static final StoreDialogLambdas OpenStoreError = new StoreDialogLambdas(15);
   public static final StoreDialogLambdas SearchOrPublisher = new StoreDialogLambdas(16);
   /**
    * Ids 17 to 19 render, in order, the search icon without description, a close icon described as
    * 清除搜索 (clear search) and the text 全部发行商 (all publishers).
    */
   public static final StoreDialogLambdas AllPublishers = new StoreDialogLambdas(17);
   public static final StoreDialogLambdas RestoreBackHint = new StoreDialogLambdas(18);
   public static final StoreDialogLambdas SubmitFailed = new StoreDialogLambdas(19);
   public static final StoreDialogLambdas DiscardChanges = new StoreDialogLambdas(20);
   public static final StoreDialogLambdas EditSavedNotice = new StoreDialogLambdas(21);
   public static final StoreDialogLambdas EnterRating = new StoreDialogLambdas(22);
   public static final StoreDialogLambdas Rating = new StoreDialogLambdas(23);
   public static final StoreDialogLambdas CloseAction = new StoreDialogLambdas(24);
   public static final StoreDialogLambdas MoreActions = new StoreDialogLambdas(25);
   public static final StoreDialogLambdas SaveCoverToAlbum = new StoreDialogLambdas(26);
   public static final StoreDialogLambdas PreviewAndShare = new StoreDialogLambdas(27);
   public static final StoreDialogLambdas RestoreHome = new StoreDialogLambdas(28);
   /**
    * Id 29 has no case of its own and is served by the default branch.
    */
   public static final StoreDialogLambdas CloseCoverLarge = new StoreDialogLambdas(29);
   /**
    * Read only by the switch in invoke and never reassigned.
    */
   public final int id;

   /**
    * Public, so callers can build more instances; any id outside 0 to 28 falls to the default
    * branch and renders the large-cover close icon.
    */
   public StoreDialogLambdas(int id) {
      this.id = id;
   }

   // Each case skips recomposition when the composer reports nothing changed.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Every case repeats the same guard. With changed = 2, (2 & 3) == 2, and the content is
      // skipped when composer.C() is true; with changed = 0 or 3 the masked value is 0 or 3, so
      // the content is always emitted.
      switch (this.id) {
         // Search placeholder naming games, platforms, developers or short reviews. Unlike the
         // other text cases, it passes an explicit 14sp size and the integers 3078 and 131062
         // instead of 6 and 131070.
         case 0: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("搜索游戏、平台、开发商或简评", null, 0L, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            }

            return Unit.INSTANCE;
         }
         // Search icon with null description; case 17 emits exactly the same call.
         case 1: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.u0_2.b(GameRecordUiKt.searchIcon(), null, null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         // Text 全部取消 (cancel all).
         case 2: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("全部取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Text 金额 (amount).
         case 3: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("金额", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Currency hint that gives CNY as its example value.
         case 4: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("币种，例如 CNY", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Asks whether to discard unsaved edits; case 20 emits the same string.
         case 5: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("放弃未保存的修改？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Asks whether to delete this countdown.
         case 6: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("删除这款倒计时？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Says only the countdown is deleted and the game records are left unchanged.
         case 7: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("仅删除倒计时，不影响你的游戏记录。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Text 游戏名称 (game name).
         case 8: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("游戏名称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Hint text about a 100-character limit; nothing here enforces a limit.
         case 9: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("最多 100 字", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Text 平台 (platform).
         case 10: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("平台", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Platforms icon described as 常用平台 (common platforms), with the same trailing 48 and 12
         // as the other non-default icon cases.
         case 11: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.u0_2.b(AppUtils.platformsIcon(), "常用平台", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         // Hint that the value may be typed manually, up to 60 characters.
         case 12: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("可手动填写，最多 60 字", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Heading text 数据说明 (data notes).
         case 13: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("数据说明", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Notice that discount data comes from public store snapshots rather than a full catalog,
         // and that prices, currency and validity follow the official product page. It also says
         // the page neither reads nor changes the game library, wishlist or account credentials.
         // Offline, a verified cache is shown first, then the bundled snapshot.
         case 14: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("折扣来自游戏笔记折扣网站的 Nintendo / PlayStation 公开快照，并非完整商店目录。港服 Nintendo 公开列表可能覆盖不全；价格、币种及优惠有效期以官方商品页为准。页面不读取或修改游戏库、愿望单与账号凭证。离线时优先显示已验证缓存，其次显示随包快照。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Error text for when the official store page cannot be opened, asking the user to check
         // that a browser is available.
         case 15: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("无法打开官方商店页面，请检查是否有可用浏览器。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Placeholder for searching games or publishers.
         case 16: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("搜索游戏或发行商", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 17: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.u0_2.b(GameRecordUiKt.searchIcon(), null, null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         // Close icon used as a clear-search icon, with description 清除搜索.
         case 18: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.u0_2.b(GameRecordUiKt.closeIcon(), "清除搜索", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         // Text 全部发行商 (all publishers).
         case 19: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("全部发行商", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Same discard prompt as case 5 word for word; editing one string leaves the other as it
         // is.
         case 20: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("放弃未保存的修改？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Explains that edits to the main card are not yet saved and must be re-entered after
         // leaving, while changes already saved on separate source pages are kept.
         case 21: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("本次主卡片编辑尚未保存，退出后需要重新填写。已在独立来源页保存的修改仍然保留。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Prompt to enter a personal rating.
         case 22: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("输入个人评分", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Text 评分 (rating).
         case 23: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("评分", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Close icon described as 关闭 (close); the default branch uses the same icon with another
         // description.
         case 24: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.u0_2.b(GameRecordUiKt.closeIcon(), "关闭", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         // More icon described as 更多操作 (more actions).
         case 25: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.u0_2.b(AppUtils.moreIcon(), "更多操作", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         // Text for saving the cover to the photo album.
         case 26: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("保存封面到相册", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Text for previewing and sharing the game card.
         case 27: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("预览并分享游戏卡片", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Text 恢复到首页 (restore to home page).
         case 28: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.n2_2.b("恢复到首页", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         // Covers id 29 and every id without a case: a close icon described as 关闭封面大图 (close large
         // cover). It is the only case that passes e0.u_2.d in the fourth argument, with 3120 and
         // 4 in place of 48 and 12.
         default: {
            L.p_2 composer = (L.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               I.u0_2.b(GameRecordUiKt.closeIcon(), "关闭封面大图", null, e0.u_2.d, composer, 3120, 4);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
