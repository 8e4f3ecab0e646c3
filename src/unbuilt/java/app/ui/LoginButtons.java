/*
 * Supplies the content drawn inside buttons, section titles and legend rows of the UI as one
 * Function3, whose int id selects one of 30 switch branches in invoke. Each shared static instance
 * fixes its id at construction. The UI runtime later calls invoke with an ignored receiver, a
 * Composer and a Number of changed flags. The chosen branch either emits its label, icon or row
 * nodes into that composer or skips its group. Most branches draw one fixed Chinese label, and the
 * only state kept across calls is the info icon cached in AppHelpers.infoIcon.
 */
package app.ui;

import app.common.AppHelpers;
import app.keys.GameListUtils;
import app.collect.ComposeNodeHelper;
import font.FontWeights;
import functions.Function1;
import functions.Function3;
import graphics.Colors;
import graphics.SolidColor;
import jvm.Intrinsics;
import lang.Unit;
import layout.Arrangements;
import layout.HorizontalArrangement;
import layout.MeasurePolicy;
import layout.RowMeasure;
import layout.Spacers;
import material.Icon;
import material.Text;
import material.TextStyles;
import material.TextStylesLocal;
import material.ThemeColors;
import material.ThemeColorsLocal;
import node.ComposeNodeKeys;
import node.NodeFactory;
import node.NodeSetter;
import path.PathBuilder;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.Updater;
import semantics.SemanticsModifiers;
import style.TextAlign;
import text.TextStyle;
import ui.Alignments;
import ui.ComposeHelper;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

// Composable content lambdas for buttons and labels; the id picks which one is drawn.
public final class LoginButtons implements Function3 {
   /**
    * Branch selector for invoke; it is final and set only by the constructor, so an instance
    * always draws the same content.
    */
   public final int $id;
   /**
    * INSTANCE carries id 9, so it draws the two media-type legend rows of case 9 rather than a
    * single button label.
    */
   public static final LoginButtons INSTANCE = new LoginButtons(9);
   /**
    * Ids 3, 12 and 14 all draw the same "取消" text through identical branches, so editing one of
    * those cases changes only that one instance's label.
    */
   public static final LoginButtons cancelButton = new LoginButtons(3);
   public static final LoginButtons cancelDialogButton = new LoginButtons(12);
   public static final LoginButtons confirmButton = new LoginButtons(13);
   /**
    * Continue-style label ("继续使用") in case 0; ids are not in declaration order, so match each
    * field to its case by number, not by position.
    */
   public static final LoginButtons continueButton = new LoginButtons(0);
   public static final LoginButtons useBrowserLoginButton = new LoginButtons(27);
   public static final LoginButtons dismissButton = new LoginButtons(14);
   public static final LoginButtons editButton = new LoginButtons(11);
   public static final LoginButtons featuredItem = new LoginButtons(4);
   public static final LoginButtons filterButton = new LoginButtons(5);
   public static final LoginButtons keepEditsButton = new LoginButtons(22);
   public static final LoginButtons legendButton = new LoginButtons(6);
   public static final LoginButtons markAllViewedButton = new LoginButtons(10);
   /**
    * Id 29 has no case of its own and reaches the default branch, which draws "2. 打开凭证页"; any id
    * outside 0 to 28 would draw that same text.
    */
   public static final LoginButtons openCredentialsButton = new LoginButtons(29);
   public static final LoginButtons openLoginGuideButton = new LoginButtons(18);
   public static final LoginButtons platformMatchButton = new LoginButtons(21);
   public static final LoginButtons recognizeAccountButton = new LoginButtons(23);
   public static final LoginButtons removeAccountButton = new LoginButtons(19);
   public static final LoginButtons resetButton = new LoginButtons(7);
   public static final LoginButtons retryButton = new LoginButtons(8);
   public static final LoginButtons signOutButton = new LoginButtons(20);
   public static final LoginButtons browserLoginButton = new LoginButtons(16);
   /**
    * Id 28 is the only branch that draws through GameListUtils.styledText instead of Text.text.
    */
   public static final LoginButtons sonyLoginStepText = new LoginButtons(28);
   public static final LoginButtons steamApiKeyButton = new LoginButtons(15);
   public static final LoginButtons unmergeButton = new LoginButtons(2);
   public static final LoginButtons unmergeManualButton = new LoginButtons(1);
   public static final LoginButtons verifyLoginButton = new LoginButtons(25);
   public static final LoginButtons inAppLoginButton = new LoginButtons(24);
   public static final LoginButtons navigateBackToParent = new LoginButtons(26);
   public static final LoginButtons pasteCredentialsButton = new LoginButtons(17);

   /**
    * Public, so callers can build further instances; an id with no matching case silently renders
    * the default label instead of failing.
    */
   public LoginButtons(int id) {
      this.$id = id;
   }

   /**
    * Every branch returns Unit.INSTANCE; the receiver argument is never read, and a composerArg
    * that is not a Composer or a changedArg that is not a Number fails with ClassCastException at
    * the cast.
    */
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // Shared base modifier, used only by branches that pass an explicit modifier (cases 4, 5, 6
      // and 9); the other branches pass null.
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      Unit unit = Unit.INSTANCE;
      // One branch per id; the default branch also covers every id that has no case.
      switch(this.$id) {
      case 0:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Skip test used by every branch: with changed 16, 16 & 17 is 16, so the body is
            // skipped only if the composer also reports skipping; with changed 17 or 0 the masked
            // value is 17 or 0, so the body always runs.
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("继续使用", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               // Skipping leaves whatever this group emitted last time in place, so nothing is
               // redrawn and the branch still returns Unit.
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 1:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("解除手动合并", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 2:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("解除合并", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 3:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 4:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Reads the titleStyle from the text-style composition local; it must be consumed
               // on the composer here, not cached, so theme changes reach this title.
               TextStyle style = ((TextStyles)composer.consume(TextStylesLocal.key)).titleStyle;
               FontWeights weight = FontWeights.HEADING;
               // remembered semantics block for the section title
               composer.startReplaceGroup(918518925);
               // Slot lookup inside the replace group opened just above; a fresh slot holds
               // ComposerEmpty.EMPTY.
               Object remembered = composer.rememberedValue();
               // Only on the first composition of this slot is a SemanticsLambdas(8) created and
               // stored; later recompositions get the same instance back, so the semantics
               // modifier keeps the same properties object.
               if (remembered == ComposerEmpty.EMPTY) {
                  remembered = new SemanticsLambdas(8);
                  composer.updateRememberedValue(remembered);
               }

               // The remembered slot is cast back to Function1, which is what
               // SemanticsModifiers.semantics expects as its properties block.
               Function1 properties = (Function1)remembered;
               // Closes the replace group opened before rememberedValue; the group must be
               // balanced before Text is emitted or the slot table's group structure breaks.
               composer.end(false);
               // Title text gets the remembered semantics modifier, the HEADING weight and the
               // consumed titleStyle, so it is styled differently from the plain button labels.
               Text.text("NS游戏精选", SemanticsModifiers.semantics(modifier, false, properties), 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196614, 0, 65500);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 5:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Filter icon, then a spacer, then the label; emitting them in this order lays them
               // out in that order inside the caller's row.
               Icon.icon(GameListUtils.filterIcon(), null, null, 0L, composer, 48, 12);
               // Spacer modifier is built by c_2.r from the base modifier with 8.
               Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.r(modifier, 8));
               Text.text("筛选", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 6:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Icon cache kept in a static field of AppHelpers; null means it has not been built
               // yet in this process.
               ImageVector infoIcon = AppHelpers.infoIcon;
               // Only the first call that finds the cache null builds the vector; every later call
               // reuses the stored ImageVector.
               if (infoIcon == null) {
                  // builds the "Filled.Info" vector once and caches it
                  ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultFillType = VectorDefaults.defaultFillType;
                  SolidColor fill = new SolidColor(Colors.BLACK);
                  PathBuilder pathBuilder = new PathBuilder(2);
                  // First subpath: starting at (12,2), the curve and two reflective curves trace a
                  // circle of radius 10 centred on (12,12) in the 24 by 24 viewport.
                  pathBuilder.moveTo(12.0F, 2.0F);
                  pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                  pathBuilder.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                  pathBuilder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                  pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                  pathBuilder.close();
                  // Second subpath: a 2-unit-wide bar from x 11 to 13 and y 11 to 17, drawn as a
                  // closed rectangle from (13,17).
                  pathBuilder.moveTo(13.0F, 17.0F);
                  pathBuilder.horizontalLineToRelative(-2.0F);
                  pathBuilder.verticalLineToRelative(-6.0F);
                  pathBuilder.horizontalLineToRelative(2.0F);
                  pathBuilder.verticalLineToRelative(6.0F);
                  pathBuilder.close();
                  // Third subpath: a 2 by 2 square from x 11 to 13 and y 7 to 9, sitting above the
                  // bar.
                  pathBuilder.moveTo(13.0F, 9.0F);
                  pathBuilder.horizontalLineToRelative(-2.0F);
                  pathBuilder.lineTo(11.0F, 7.0F);
                  pathBuilder.horizontalLineToRelative(2.0F);
                  pathBuilder.verticalLineToRelative(2.0F);
                  pathBuilder.close();
                  // All three subpaths go into one path with the solid black fill, so the bar and
                  // square render with the circle under the default fill type.
                  ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
                  infoIcon = builder.build();
                  // Stores the built vector so the block above is not rerun; the stored value is
                  // what the icon call below draws on this and later calls.
                  AppHelpers.infoIcon = infoIcon;
               }

               // Icon, spacer and "图例与说明" label follow the same order as in case 5.
               Icon.icon(infoIcon, null, null, 0L, composer, 48, 12);
               Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.r(modifier, 8));
               Text.text("图例与说明", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 7:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("重置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 8:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("重试", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 9:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
               HorizontalArrangement start = Arrangements.START;
               // first row: cartridge label
               MeasurePolicy measurePolicy = RowMeasure.rowMeasurePolicy(start, centerVertically, composer, 48);
               // The key hash, locals and materialized modifier are read before the node is
               // started, so they describe this position rather than the inside of the new node.
               int keyHash = composer.compoundKeyHash;
               CompositionLocalMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = ComposeHelper.materialize(composer, modifier);
               NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
               // Opens the row node; createNode is needed on first insertion, while useNode
               // re-enters the existing node when recomposing.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // Measure policy and locals are pushed to the node on every run; Updater.set
               // presumably applies only on change, since it is given the composer.
               NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
               Updater.set(composer, setMeasurePolicy, measurePolicy);
               NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
               Updater.set(composer, setLocals, localMap);
               NodeSetter setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
               // The key hash is written only when inserting or when the remembered value differs
               // from the current hash, so an unchanged row skips the write.
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeNodeHelper.setKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
               Updater.set(composer, setModifier, materialized);
               // Children emitted between the modifier update and end(true) become children of
               // this row: first the cartridge label, then its text.
               AppHelpers.showMediaTypeLabel("cartridge", null, composer, 6, 2);
               // GameUtils.packInt(11) supplies the fourth Text argument, and the masks 3078 and
               // 131062 differ from the plain-label calls because that argument is now given.
               Text.text("完整卡带", null, 0L, GameUtils.packInt(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
               // Closes the first row node; it must come before the second row starts so the two
               // rows are siblings rather than nested.
               composer.end(true);
               // second row: key-card label
               MeasurePolicy secondMeasurePolicy = RowMeasure.rowMeasurePolicy(start, centerVertically, composer, 48);
               int secondKeyHash = composer.compoundKeyHash;
               CompositionLocalMap secondLocalMap = composer.currentCompositionLocalMap();
               Modifier secondMaterialized = ComposeHelper.materialize(composer, modifier);
               // Second row repeats the same node sequence, reusing the factory and the setters
               // fetched for the first row but with its own measure policy, locals, key hash and
               // modifier.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Updater.set(composer, setMeasurePolicy, secondMeasurePolicy);
               Updater.set(composer, setLocals, secondLocalMap);
               // Same conditional key-hash write as the first row, checked against this row's own
               // hash.
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), secondKeyHash)) {
                  ComposeNodeHelper.setKeyHash(secondKeyHash, composer, secondKeyHash, setKeyHash);
               }

               Updater.set(composer, setModifier, secondMaterialized);
               AppHelpers.showMediaTypeLabel("key-card", null, composer, 6, 2);
               Text.text("钥匙卡", null, 0L, GameUtils.packInt(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
               // Closes the second row node, balancing the startReusableNode above.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 10:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Unlike the other plain labels, this call passes 1 in a later integer argument and
               // uses different masks (3456 and 118782), so it is not a drop-in copy of them.
               Text.text("全部标为已查看", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 6, 3456, 118782);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 11:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("编辑", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 12:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Identical to cases 3 and 14; kept as its own case because its id is separate.
               Text.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 13:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 14:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Same label as cases 3 and 12.
               Text.text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 15:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("获取 Steam Web API Key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 16:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("浏览器登录并获取凭证", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 17:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("粘贴凭证并连接", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 18:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("打开登录引导", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 19:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("移除此账号", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 20:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Text color is read from the theme's errorColor at each composition; mask 131066
               // marks that the color argument is supplied.
               Text.text("退出并删除所有凭证", null, ((ThemeColors)composer.consume(ThemeColorsLocal.key)).errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 21:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Passes TextAlign(3) with mask 130558; cases 22 and 25 use the same alignment and
               // mask.
               Text.text("使用平台匹配字段", null, 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 22:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("保留已有编辑并连接", null, 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 23:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("识别账号并连接", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 24:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("尝试应用内网页登录（可选）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 25:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("验证登录并获取凭证", null, 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 26:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("返回上一页", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 27:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               Text.text("改用浏览器登录（推荐）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 28:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Draws the numbered step through GameListUtils.styledText with 14.0F and 12.0F;
               // this helper is not Text.text and takes its own argument order.
               GameListUtils.styledText("1. 浏览器登录 Sony 账号", null, 14.0F, 12.0F, null, 0L, 0, false, false, 0.0F, composer, 3462, 1010);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      // Reached by id 29 and by any id without a case, so a new id added without its own case
      // draws this label.
      default:
         {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) != 16 || !composer.getSkipping()) {
               // Second numbered step label, following the "1." step drawn in case 28.
               Text.text("2. 打开凭证页", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
