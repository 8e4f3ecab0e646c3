/*
 * Captures every argument of AppUtils.showSettingsScreen except the composer, so the screen can be
 * drawn later from a two-argument function. invoke casts its first argument to L.p_2 and derives
 * three int values from the last three fields. All other values pass through unchanged in the
 * constructor's parameter order, and none is computed or checked here.
 */
package app.ui;

import app.sync.Filters;
import app.sync2.Platform2;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentAction2 implements Function2 {

    public final Platform2 session;
    public final Function1 title;
    public final boolean showHeader;
    public final Function1 subtitle;
    /**
     * onSignIn through onShare are eight Function0 values in a row, and startTime and endTime are
     * both long, so swapping any of them still compiles. Keep their order identical in the
     * constructor and in the forwarding call.
     */
    public final Function0 onSignIn;
    public final Function0 onSignOut;
    public final Function0 onRefresh;
    public final Function0 onDismiss;
    public final Function0 onOpenSettings;
    public final Function0 onOpenDetails;
    public final Function0 onRetry;
    public final Function0 onShare;
    public final boolean showBanner;
    public final Function1 footer;
    public final Function0 onSelect;
    public final int columns;
    /**
     * startTime and endTime are carried as raw long values, and nothing here relates one to the
     * other.
     */
    public final long startTime;
    public final long endTime;
    public final boolean isSelected;
    public final String label;
    public final Function0 onLongPress;
    public final Filters image;
    public final Function1 onCopy;
    public final boolean showIcon;
    public final Function1 icon;
    public final Function0 onExpand;
    public final boolean isLoading;
    public final Function0 onCollapse;
    public final boolean showDivider;
    public final Function1 divider;
    /**
     * These three ints never reach showSettingsScreen as they are; they only feed its three
     * trailing int arguments through L.d_2.d0.
     */
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;

    /**
     * Each parameter is stored in the field of the same name, in the order the call in invoke
     * expects.
     */
    public ScreenContentAction2(final Platform2 session, final Function1 title, final boolean showHeader, final Function1 subtitle, final Function0 onSignIn, final Function0 onSignOut, final Function0 onRefresh, final Function0 onDismiss, final Function0 onOpenSettings, final Function0 onOpenDetails, final Function0 onRetry, final Function0 onShare, final boolean showBanner, final Function1 footer, final Function0 onSelect, final int columns, final long startTime, final long endTime, final boolean isSelected, final String label, final Function0 onLongPress, final Filters image, final Function1 onCopy, final boolean showIcon, final Function1 icon, final Function0 onExpand, final boolean isLoading, final Function0 onCollapse, final boolean showDivider, final Function1 divider, final int paddingStart, final int paddingEnd, final int paddingTop) {
this.session = session;
this.title = title;
this.showHeader = showHeader;
this.subtitle = subtitle;
this.onSignIn = onSignIn;
this.onSignOut = onSignOut;
this.onRefresh = onRefresh;
this.onDismiss = onDismiss;
this.onOpenSettings = onOpenSettings;
this.onOpenDetails = onOpenDetails;
this.onRetry = onRetry;
this.onShare = onShare;
this.showBanner = showBanner;
this.footer = footer;
this.onSelect = onSelect;
this.columns = columns;
this.startTime = startTime;
this.endTime = endTime;
this.isSelected = isSelected;
this.label = label;
this.onLongPress = onLongPress;
this.image = image;
this.onCopy = onCopy;
this.showIcon = showIcon;
this.icon = icon;
this.onExpand = onExpand;
this.isLoading = isLoading;
this.onCollapse = onCollapse;
this.showDivider = showDivider;
this.divider = divider;
this.paddingStart = paddingStart;
this.paddingEnd = paddingEnd;
this.paddingTop = paddingTop;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
final L.p_2 composer = (L.p_2)obj;
// Only paddingStart gets its low bit set before L.d_2.d0; paddingEnd and paddingTop are passed to
// it as stored.
final int changed = L.d_2.d0(this.paddingStart | 1);
final int changed2 = L.d_2.d0(this.paddingEnd);
final int changed3 = L.d_2.d0(this.paddingTop);
// Copying the final fields into locals does not change what is passed; the locals just list the
// arguments in call order.
final Platform2 session = this.session;
final Function1 title = this.title;
final boolean showHeader = this.showHeader;
final Function1 subtitle = this.subtitle;
final Function0 onSignIn = this.onSignIn;
final Function0 onSignOut = this.onSignOut;
final Function0 onRefresh = this.onRefresh;
final Function0 onDismiss = this.onDismiss;
final Function0 onOpenSettings = this.onOpenSettings;
final Function0 onOpenDetails = this.onOpenDetails;
final Function0 onRetry = this.onRetry;
final Function0 onShare = this.onShare;
final boolean showBanner = this.showBanner;
final Function1 footer = this.footer;
final Function0 onSelect = this.onSelect;
final int columns = this.columns;
final long startTime = this.startTime;
final long endTime = this.endTime;
final boolean isSelected = this.isSelected;
final String label = this.label;
final Function0 onLongPress = this.onLongPress;
final Filters image = this.image;
final Function1 onCopy = this.onCopy;
final boolean showIcon = this.showIcon;
final Function1 icon = this.icon;
final Function0 onExpand = this.onExpand;
final boolean isLoading = this.isLoading;
final Function0 onCollapse = this.onCollapse;
final boolean showDivider = this.showDivider;
final Function1 divider = this.divider;
// The composer and the three derived ints follow the captured values. The function's second
// argument is not passed on.
AppUtils.showSettingsScreen(session, title, showHeader, subtitle, onSignIn, onSignOut, onRefresh, onDismiss, onOpenSettings, onOpenDetails, onRetry, onShare, showBanner, footer, onSelect, columns, startTime, endTime, isSelected, label, onLongPress, image, onCopy, showIcon, icon, onExpand, isLoading, onCollapse, showDivider, divider, composer, changed, changed2, changed3);
return Unit.INSTANCE;
    }
}
