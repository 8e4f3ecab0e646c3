/*
 * Supplies the body of an account section. It passes three strings, each with the composer, to
 * I.n2_2.b: first a fixed note on automatic update timing, then one of three notes picked by the
 * two booleans, then a fixed note on what syncing keeps. A call to I.x1_2.f sits between the first
 * and second strings.
 */
package app.ui;

public final class AccountSectionContent2 implements V2.f_2 {
    public final boolean isSteam;
    public final boolean showDaily;

    public AccountSectionContent2(boolean showDaily, boolean isSteam) {
        this.showDaily = showDaily;
        this.isSteam = isSteam;
    }

    @Override
    public final Object i(Object scope, Object composerObj, Object changedFlags) {
        final t.w_2 AccountSection = (t.w_2) scope;
        L.p_2 $composer = (L.p_2) composerObj;
        int i = ((Number) changedFlags).intValue();
        W2.k_2.f(AccountSection, "$this$AccountSection");
        // With flags 16, 16 & 17 is 16, so if $composer.C() holds, only P() runs and nothing is
        // emitted. Flags 0 or 17 give 0 or 17 and always go on.
        if ((i & 17) == 16 && $composer.C()) {
            $composer.P();
            return I2.A_2.a;
        }
        I.n2_2.b("自动更新：距离上次成功同步满 12 小时后，在打开 App 时检查；系统允许时也会后台检查。手动刷新可主动执行。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        I.x1_2.f(null, 0.0f, 0L, $composer, 0, 7);
        // showDaily takes precedence over isSteam, so with both true the daily-statistics note is
        // used. The PlayStation note is used only when both are false.
        String str = this.showDaily ? "七日游玩包含今天及前六天，上周为完整周一至周日，本周排行为周一至今天。按设备当前时区汇总已连接账号的可靠每日记录；缺失日期显示 —，部分账号缺失时提示统计不完整。只使用有效、已确认游戏，不从累计时长推算每日记录。\n\n名称与封面保持香港繁中、繁中、台湾繁中、英文优先，不自动繁转简。"
                : this.isSteam ? "请将 Steam 的“游戏详情”设为公开，并取消隐藏总游戏时间。首次导入进入首页待确认列表；以后增量更新游戏及累计时长。Steam 不提供本应用可用的可靠逐日活动，因此不生成每日柱状图。"
                : "账号隐私设置隐藏的游戏或奖杯不会出现在同步结果中。PlayStation 不提供本应用可用的可靠逐日活动，因此不生成每日柱状图。";
        L.X0_2 typographyLocal = I.t2_2.a;
        // Calls that pass the typography field k as style use the mask 65534. That is 65536 lower
        // than the 131070 used by the first call, which passes null there.
        I.n2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) $composer.k(typographyLocal)).k, $composer, 0, 0, 65534);
        I.n2_2.b("同步保留本地评分、简评、状态与裁切。普通刷新不恢复已删游戏；主动重新连接只重新导入该账号当前可提供的游戏，不恢复已删个人编辑。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) $composer.k(typographyLocal)).k, $composer, 6, 0, 65534);
        return I2.A_2.a;
    }
}
