/*
 * Calls one composable function chosen by kind, passing it the stored target, the composer given
 * to invoke and a changed-flags value derived from the stored flags. Instances carry everything
 * the call needs, so invoke can run the same call again with only a composer supplied. Each branch
 * casts target and composer to the types its function takes, and every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.kafka.data.entities.RecentItem;

/**
 * Replays one composable call for target with the stored changed flags. kind chooses which
 * composable runs.
 */
public final class ComposeRoute implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 14 each map to one target type and function, and
     * any other value, including negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type that kind's branch casts to, or invoke throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Never sent to a function as stored: each branch ORs in 1 and passes the result through
     * BitMath.updateChangedFlags.
     */
    public final int changed;

    /**
     * The arguments come in as target, changed flags, then kind. This is not the field order.
     */
    public ComposeRoute(Object object, int v, int v1) {
        // Worked example: new ComposeRoute(item, 6, 1) stores kind 1, target item and changed 6.
        // invoke then calls showRecentItem with updateChangedFlags(7), since 6 | 1 is 7.
        this.kind = v1;
        this.target = object;
        this.changed = v;
    }

    /**
     * The first argument must be a ComposeComposer. The second is cast to Number in some branches,
     * but the value passed on always comes from the stored changed field.
     */
    @Override
    public Object invoke(Object composer, Object changedFlags) {
        switch(this.kind) {
            case 0: {
                ((Number)changedFlags).intValue();
                NavigationController navController = (NavigationController)this.target;
                // Throws if target is null, so showPlayerBar never receives null. The string only
                // names the parameter in the exception message.
                Intrinsics.checkNotNullParameter(navController, "$navController");
                // Bit 0 is set on the stored flags on every replay before they are passed on.
                NavGraphs.showPlayerBar(navController, ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number)changedFlags).intValue();
                RecentItem item = (RecentItem)this.target;
                Intrinsics.checkNotNullParameter(item, "$item");
                // Worked example: with changed 0, this call receives updateChangedFlags(1).
                ItemScreens.showRecentItem(item, ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ((Number)changedFlags).intValue();
                FileDownloadInfo downloadInfo = (FileDownloadInfo)this.target;
                Intrinsics.checkNotNullParameter(downloadInfo, "$downloadInfo");
                DocumentMapper.showDownloadInfo(downloadInfo, ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // This case and several others below pass target on without the null check.
            case 3: {
                // A null target passes through the cast and reaches the called function as null.
                JobUtils.showJobStatus(((JobStatus)this.target), ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ItemScreens.showQueueItem(((QueueItem)this.target), ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Same shape as the neighbouring cases: only the target type and the called
                // function differ.
                UiHelpers2.ViewModelScreen(((ScreenModel)this.target), ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                ItemScreens.showItemDetail(((ItemDetail)this.target), ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                AppHelpers.FilterToggle(((FilterOption)this.target), ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                ((Number)changedFlags).intValue();
                String subtitle = (String)this.target;
                Intrinsics.checkNotNullParameter(subtitle, "$subtitle");
                CommonHelpers.renderSubtitleText(subtitle, ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                DetailScreens.showFileDetail(((FileDetail)this.target), ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                DetailScreens.showNavigator(((Navigator)this.target), ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                TypeBuilder.showNavigatorScreen(((NavigatorViewModel)this.target), ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                ((Number)changedFlags).intValue();
                // The callback is handed on without being invoked here.
                Function0 onTextCleared = (Function0)this.target;
                Intrinsics.checkNotNullParameter(onTextCleared, "$onTextCleared");
                SearchScreens.clearText(onTextCleared, ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                ((Number)changedFlags).intValue();
                // Unlike case 12, this callback is a Function1 and is also handed on without being
                // invoked here.
                Function1 onText = (Function1)this.target;
                Intrinsics.checkNotNullParameter(onText, "$onText");
                SearchScreens.textInput(onText, ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                SettingsScreens.showSettings(((SettingsState)this.target), ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Every kind of 15 or above lands here.
            default: {
                // A target that is not a SwitchState throws ClassCastException, including when
                // kind is out of range by mistake.
                FilterScreens.SwitchControl(((SwitchState)this.target), ((ComposeComposer)composer), BitMath.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
