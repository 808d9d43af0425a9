/*
 * One Function0 class serves many callbacks, and caseIndex picks the case while target holds the
 * object that case works on. Each case casts target to its own type, so a handler built with a
 * mismatched pair throws ClassCastException when invoked. Cases that only act return Unit. The
 * others return a value: the analytics instance, a recent item, a state string, a config flag, a
 * Boolean, a serial descriptor, a provided value or a map entry's value.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.kafka.data.entities.RecentItemWithProgress;

import java.util.ArrayList;
import java.util.Map;

import org.kafka.navigation.graph.NavigationGraphKt;
import org.kafka.navigation.graph.Screen;

public final class ClickActionHandler implements Function0 {
  public final int caseIndex;
  public final Object target;

  public ClickActionHandler(Object target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (this.caseIndex) {
      case 0:
        AnalyticsTracker tracker = (AnalyticsTracker) this.target;
        // The Kotlin null checks throw as soon as invoke runs if the captured object is null,
        // before it is used.
        Intrinsics.checkParameterIsNotNull(tracker, "this$0");
        return FirebaseAnalytics.getInstance(tracker.context);
      case 1:
        Intrinsics.checkParameterIsNotNull((ActionTarget) this.target, "$it");
        ((ActionTargetImpl) this.target).perform();
        return Unit.INSTANCE;
      case 2:
        Intrinsics.checkParameterIsNotNull((RecentItemWithProgress) this.target, "$item");
        return ((RecentItemWithProgress) this.target).getRecentItem();
      case 3:
        Scheduler scheduler = (Scheduler) ((SubscriptionHolder) this.target);
        RefreshSignal signal = RefreshSignal.INSTANCE;
        // The refresh signal is first emitted to listeners and then added to the pending list.
        scheduler.events.emit(signal);
        scheduler.pending.add(signal);
        return Unit.INSTANCE;
      case 4:
        ((ActionHolder) this.target).action.run();
        return Unit.INSTANCE;
      case 5:
        Intrinsics.checkParameterIsNotNull((ItemStateViewModel) this.target, "this$0");
        return (String) ((ItemStateViewModel) this.target).itemState.getValue();
      case 6:
        ((ScreenAction) this.target).invoke();
        return Unit.INSTANCE;
      case 7:
        FeatureFlagReader reader = (FeatureFlagReader) this.target;
        Intrinsics.checkParameterIsNotNull(reader, "this$0");
        ConfigStore config = reader.config;
        Intrinsics.checkParameterIsNotNull(config, "<this>");
        // Reads the boolean stored under this key in the config store.
        return config.getBoolean("show_featured_item_labels");
      case 8:
        ItemPageViewModel viewModel = (ItemPageViewModel) this.target;
        AnalyticsTracker analytics = viewModel.analytics;
        LogBuilder eventContext = analytics.eventContext;
        String itemId = viewModel.itemId;
        Intrinsics.checkParameterIsNotNull(itemId, "itemId");
        // Logs an open_archive_item event with the item id, then builds the item's details URL,
        // passes it through encodeUrl, and navigates to a Web screen with it.
        Map params = MapsKt.mapOf(new Pair("item_id", itemId));
        analytics.trackEvent(new Pair("open_archive_item", params));
        Object companion = Screen.Web.Companion;
        Intrinsics.checkParameterIsNotNull(itemId, "itemId");
        String url = NavigationGraphKt.encodeUrl("https://archive.org/details/".concat(itemId));
        Screen.Web web = new Screen.Web(url);
        viewModel.navigator.navigate(web, null);
        return Unit.INSTANCE;
      case 9:
        Intrinsics.checkParameterIsNotNull((GridScrollState) this.target, "$lazyGridState");
        // True once the index in scrollPosition is above 2, that is, from index 3 on.
        return ((GridScrollState) this.target).scrollPosition.indexState.getIntValue() > 2;
      case 10:
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
      case 11:
        ParcelableSnapshotMutableState state = ((ErrorSink) this.target).toggleState;
        // Flips the stored Boolean; each invocation toggles it once.
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
      case 12:
        return ((LazyValueOwner) this.target).provider.provide();
      case 13:
        // Returns whether target is non-null. Because of the cast to Float, a target of any other
        // type throws instead of returning true.
        return (Float) this.target != null;
      case 14:
        PolymorphicSerializer serializer = (PolymorphicSerializer) this.target;
        Intrinsics.checkParameterIsNotNull(serializer, "this$0");
        // Builds an open polymorphic descriptor whose contents come from a BuilderAction on this
        // serializer with tag 14, then ties it to the serializer's base class through withContext.
        SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new BuilderAction(serializer, 14));
        KClass baseClass = serializer.baseClass;
        Intrinsics.checkParameterIsNotNull(baseClass, "context");
        return ContextAwareKt.withContext(descriptor, baseClass);
      case 15:
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
      case 16:
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
      case 17:
        // Returns the value of the list's first entry; an empty list throws
        // IndexOutOfBoundsException.
        return ((Map.Entry) ((ArrayList) this.target).get(0)).getValue();
      // Cases 10, 15 and 16 and any index not listed above all invoke target as a Function0 and
      // return Unit.
      default:
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
    }
  }
}
