/*
 * One Function1 class carries many unrelated callbacks. caseId, fixed at construction, selects the
 * branch, and capture is the single object that branch closes over, cast to the type that branch
 * needs. Each branch also casts its argument, so an instance must only be invoked with its own
 * case's argument type, or a ClassCastException follows. Any id outside 0 to 21 takes the default
 * branch, which describes a three-element class. Cases 4 and 19 only forward a string to another
 * function, while case 12 builds a complete PDF view.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

import kotlin.reflect.KClass;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import com.google.firebase.crashlytics.KeyValueBuilder;
import com.kafka.data.entities.HomepageCollection;
import com.shockwave.pdfium.PdfiumCore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiCaseFunction2 implements Function1 {
    /**
     * Read on every invoke; ids 0 to 21 have their own branch and all others share the default.
     */
    public final int caseId;
    /**
     * Its runtime type must match what the chosen case casts it to.
     */
    public final Object capture;

    public MultiCaseFunction2(final Object o, final int caseId) {
        this.caseId = caseId;
        this.capture = o;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.caseId) {
            default: {
                final ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)o;
                final TripleCodec codec = (TripleCodec)this.capture;
                Intrinsics.checkNotNullParameter(codec, "this$0");
                Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                // Elements are declared in the order first, second, third, which fixes their
                // indexes in the descriptor. None is optional and none carries annotations.
                final SerialDescriptor firstDescriptor = codec.firstSerializer.getDescriptor();
                final EmptyList noAnnotations = EmptyList.INSTANCE;
                builder.element("first", firstDescriptor, noAnnotations, false);
                builder.element("second", codec.secondSerializer.getDescriptor(), noAnnotations, false);
                builder.element("third", codec.thirdSerializer.getDescriptor(), noAnnotations, false);
                return Unit.INSTANCE;
            }
            case 21: {
                final TreeNode value = (TreeNode)o;
                final ValueHolder holder = (ValueHolder)this.capture;
                Intrinsics.checkNotNullParameter(holder, "$result");
                Intrinsics.checkNotNullParameter(value, "it");
                // Overwrites any earlier value, so after several calls the holder keeps only the
                // last node.
                holder.value = value;
                return Unit.INSTANCE;
            }
            case 20: {
                final int index = (int)o;
                final PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor)this.capture;
                Intrinsics.checkNotNullParameter(descriptor, "this$0");
                // Formats one element as "name: serialName". For example, an element named "id"
                // with a descriptor named "kotlin.Int" gives "id: kotlin.Int"; case 13 builds the
                // same string.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 19: {
                final String text = (String)o;
                ((Function1)this.capture).invoke(text);
                return Unit.INSTANCE;
            }
            case 18: {
                final android.support.v4.media.session.g g = (android.support.v4.media.session.g)o;
                Intrinsics.checkNotNullParameter(g, "$this$updatePlaybackState");
                final Long position = (Long)this.capture;
                long longValue;
                // A null captured position falls back to 0 before the call.
                if (position != null) {
                    longValue = position;
                } else {
                    longValue = 0;
                }
                g.b(1.0f, 7, longValue);
                return Unit.INSTANCE;
            }
            case 17: {
                final int anchor = (int)o;
                final ParcelableSnapshotMutableIntState anchorState = (ParcelableSnapshotMutableIntState)this.capture;
                Intrinsics.checkNotNullParameter(anchorState, "$dragSnapCurrentAnchor$delegate");
                // The anchor is handed to the captured state unchanged.
                anchorState.o(anchor);
                return Unit.INSTANCE;
            }
            case 16: {
                final LogBuilder logBuilder = (LogBuilder)o;
                final Pair[] array = new Pair[2];
                final RemoteConfigInitializer initializer = (RemoteConfigInitializer)this.capture;
                Intrinsics.checkNotNullParameter(initializer, "this$0");
                Intrinsics.checkNotNullParameter(logBuilder, "$this$log");
                final RemoteConfig remoteConfig = initializer.remoteConfig;
                Intrinsics.checkNotNullParameter(remoteConfig, "<this>");
                // A null flag becomes the text "null" through String.valueOf, so the entry is
                // still produced.
                final Boolean enabled = remoteConfig.getBoolean("recommendation_row_enabled");
                array[0] = new Pair("key", "recommendation_row_enabled");
                final String enabledText = String.valueOf(enabled);
                array[1] = new Pair("value", enabledText);
                // The result pairs "remote_config_value" with a map holding the config key's name
                // and its value as text.
                final Map values = MapsKt.mapOf(array);
                return new Pair("remote_config_value", values);
            }
            case 15: {
                final FlowCollector2 collector = (FlowCollector2)this.capture;
                // Starts the refresh in the collector's own scope and returns without waiting for
                // it.
                CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(collector), null, null, new RefreshCoroutine(collector, null), 3);
                return Unit.INSTANCE;
            }
            case 14: {
                final ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)o;
                final PolymorphicSerializer serializer = (PolymorphicSerializer)this.capture;
                Intrinsics.checkNotNullParameter(serializer, "this$0");
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                final SerialDescriptor typeDescriptor = StringSerializer.descriptor;
                final EmptyList noAnnotations = EmptyList.INSTANCE;
                builder.element("type", typeDescriptor, noAnnotations, false);
                // The value element is a contextual descriptor named after the base class; a base
                // class with simple name Item gives "kotlinx.serialization.Polymorphic<Item>". The
                // type element before it is a string.
                builder.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((KClass)serializer.baseClass).getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], descriptorBuilder -> Unit.INSTANCE), noAnnotations, false);
                builder.setAnnotations(noAnnotations);
                return Unit.INSTANCE;
            }
            case 13: {
                final int index = (int)o;
                final PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor)this.capture;
                Intrinsics.checkNotNullParameter(descriptor, "this$0");
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 12: {
                final Context context = (Context)o;
                final PdfViewerState pdfState = (PdfViewerState)this.capture;
                Intrinsics.checkNotNullParameter(pdfState, "$pdfState");
                Intrinsics.checkNotNullParameter(context, "it");
                // Everything from here to the load call configures one new view per call, which is
                // returned to the caller.
                final PdfPageView pdfView = new PdfPageView(context, null);
                pdfView.minZoom = 1.0f;
                pdfView.midZoom = 1.75f;
                pdfView.maxZoom = 3.0f;
                pdfView.currentXOffset = 0.0f;
                pdfView.currentYOffset = 0.0f;
                pdfView.zoom = 1.0f;
                pdfView.recycled = true;
                pdfView.state = 1;
                pdfView.callbacks = new ViewCallbacks();
                pdfView.pageFitPolicy = 1;
                pdfView.defaultPage = 0;
                pdfView.swipeVertical = true;
                pdfView.swipeEnabled = true;
                pdfView.doubleTapEnabled = true;
                pdfView.pageSnap = true;
                pdfView.bestQuality = false;
                pdfView.antialiasing = true;
                // The filter clears no paint flags and sets anti-aliasing plus bitmap filtering (1
                // | 2).
                pdfView.antialiasFilter = new PaintFlagsDrawFilter(0, 3);
                pdfView.spacing = 0;
                pdfView.pageFling = true;
                pdfView.drawnPageNumbers = new ArrayList<>(10);
                pdfView.hasSize = false;
                pdfView.renderingThread = new HandlerThread("PDF renderer");
                // In the layout editor, the cache, scrolling, gestures, page loader and PDF core
                // are not created, so those fields stay unset.
                if (!pdfView.isInEditMode()) {
                    pdfView.cacheManager = new PagesCache(2);
                    final ScrollAnimator animator = new ScrollAnimator();
                    animator.flinging = false;
                    animator.pageFlinging = false;
                    animator.view = pdfView;
                    final Context scrollerContext = pdfView.getContext();
                    animator.scroller = new OverScroller(scrollerContext);
                    pdfView.animationManager = animator;
                    final PdfGestures gestures = new PdfGestures();
                    gestures.scrolling = false;
                    gestures.scaling = false;
                    gestures.enabled = false;
                    gestures.view = pdfView;
                    gestures.animator = animator;
                    final Context gestureContext = pdfView.getContext();
                    // gestures serves as both the gesture listener and the scale listener, and as
                    // the touch listener it receives the view's touch events.
                    gestures.gestureDetector = new GestureDetector(gestureContext, gestures);
                    final Context scaleContext = pdfView.getContext();
                    gestures.scaleGestureDetector = new ScaleGestureDetector(scaleContext, gestures);
                    pdfView.setOnTouchListener(gestures);
                    pdfView.dragPinchManager = gestures;
                    pdfView.pagesLoader = new PagesLoader(pdfView);
                    pdfView.paint = new Paint();
                    new Paint().setStyle(Paint.Style.STROKE);
                    final PdfiumCore core = new PdfiumCore();
                    core.a = context.getResources().getDisplayMetrics().densityDpi;
                    Log.d("com.shockwave.pdfium.PdfiumCore", "Starting PdfiumAndroid 1.9.0");
                    pdfView.pdfiumCore = core;
                    pdfView.setWillNotDraw(false);
                }
                // Replaces the maxZoom of 3 set above, so the view allows zooming up to 10.
                pdfView.maxZoom = 10.0f;
                final PdfSource pdfSource = new PdfSource();
                pdfSource.source = pdfState.uri;
                final PdfConfigurator configurator = new PdfConfigurator(pdfView, pdfSource);
                // Opens at the page the state holds, so a recreated view returns to the same page.
                configurator.defaultPage = pdfState.getPage();
                configurator.spacing = 12;
                // Page changes and load completion both report to pdfState, through PlayerHolder
                // instances with case 26.
                configurator.onPageChangeListener = new PlayerHolder(pdfState, 26);
                final ScrollHandle scrollHandle = new ScrollHandle(context);
                scrollHandle.handleOffset = 0.0f;
                scrollHandle.handler = new Handler();
                scrollHandle.hideRunnable = new TaskRunnable(scrollHandle, 3);
                scrollHandle.context = context;
                final TextView label = new TextView(context);
                scrollHandle.textView = label;
                // 4 is View.INVISIBLE, so the handle starts hidden. Its label uses opaque black
                // text at 16 density-independent pixels.
                scrollHandle.setVisibility(4);
                label.setTextColor(-16777216);
                label.setTextSize(1, 16);
                configurator.scrollHandle = scrollHandle;
                configurator.onLoadListener = new PlayerHolder(pdfState, 26);
                // load runs last so that it sees every option set above.
                configurator.load();
                return pdfView;
            }
            case 11: {
                final Throwable t = (Throwable)o;
                Intrinsics.checkNotNullParameter(t, "it");
                final ErrorSink errorSink = (ErrorSink)this.capture;
                // The exception is reported from a coroutine in the sink's scope, and this call
                // returns at once.
                CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(errorSink), null, null, new ExceptionReportingCoroutine(errorSink, t, null), 3);
                return Unit.INSTANCE;
            }
            case 10: {
                final ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder)o;
                final MapTypeEncoded encoded = (MapTypeEncoded)this.capture;
                Intrinsics.checkNotNullParameter(encoded, "this$0");
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // The builder takes the encoded class annotations as its annotation list; no
                // elements are added here.
                final List annotations = (List)encoded.classAnnotations;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                builder.setAnnotations(annotations);
                return Unit.INSTANCE;
            }
            case 9: {
                final float floatValue = (float)o;
                final ParcelableSnapshotMutableFloatState offsetState = (ParcelableSnapshotMutableFloatState)this.capture;
                Intrinsics.checkNotNullParameter(offsetState, "$dragOffset$delegate");
                // Clamps negative drags to zero, so -12.5 is stored as 0 while 8.0 stays 8.0.
                offsetState.o(RangesKt.coerceAtLeast(floatValue, 0.0f));
                return Unit.INSTANCE;
            }
            case 8: {
                final LayoutCoordinates layoutInfo = (LayoutCoordinates)o;
                final AutofillEntry entry = (AutofillEntry)this.capture;
                Intrinsics.checkNotNullParameter(entry, "$autofillNode");
                Intrinsics.checkNotNullParameter(layoutInfo, "it");
                // Each layout pass replaces the entry's bounds with the latest ones.
                entry.bounds = CoroutineLauncher.boundsOf(layoutInfo);
                return Unit.INSTANCE;
            }
            case 7: {
                final ActivityResult activityResult = (ActivityResult)o;
                final EmailViewModel viewModel = (EmailViewModel)this.capture;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // Only a result whose a field is -1 starts the dispatch coroutine; any other
                // result is ignored.
                if (activityResult.a == -1) {
                    CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(viewModel), null, null, new IntentDispatchLambda(viewModel, activityResult.b, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final String email = (String)o;
                final ActionHandler actionHandler = (ActionHandler)this.capture;
                Intrinsics.checkNotNullParameter(email, "email");
                // Forwards the email unchanged to the captured handler.
                actionHandler.invoke(email);
                return Unit.INSTANCE;
            }
            case 5: {
                final int index = (int)o;
                final HomepageCollection.Grid grid = (HomepageCollection.Grid)this.capture;
                Intrinsics.checkNotNullParameter(grid, "$collection");
                // Builds a key for each placeholder slot; grid key "top" and index 3 give
                // "grid_placeholder_top_3".
                return "grid_placeholder_" + grid.getKey() + "_" + index;
            }
            case 4: {
                final String text = (String)o;
                final MultiCaseFunction2 inner = (MultiCaseFunction2)this.capture;
                // Delegates to another instance, so the outcome depends on that instance's caseId.
                inner.invoke(text);
                return Unit.INSTANCE;
            }
            case 3: {
                final String text = (String)o;
                final ItemDetailViewModel viewModel = (ItemDetailViewModel)this.capture;
                // Stores the text as the item state's new value.
                viewModel.itemState.setValue(text);
                return Unit.INSTANCE;
            }
            case 2: {
                final DragValue dragValue = (DragValue)o;
                final Function0 onMoved = (Function0)this.capture;
                Intrinsics.checkNotNullParameter(dragValue, "it");
                // Every value except Settled triggers onMoved, and the function returns true
                // either way.
                if (dragValue != DragValue.Settled) {
                    onMoved.invoke();
                }
                return true;
            }
            case 1: {
                final KeyValueBuilder keyValueBuilder = (KeyValueBuilder)o;
                final UserData userData = (UserData)this.capture;
                Intrinsics.checkNotNullParameter(userData, "$userData");
                Intrinsics.checkNotNullParameter(keyValueBuilder, "$this$setCustomKeys");
                // The country key is set only when a country is known; without one, no key is
                // written.
                if (userData.getCountry() != null) {
                    final String country = userData.getCountry();
                    Intrinsics.checkNotNull(country);
                    keyValueBuilder.key("country", country);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final TreeNode node = (TreeNode)o;
                final TreeBuilder treeBuilder = (TreeBuilder)this.capture;
                Intrinsics.checkNotNullParameter(treeBuilder, "this$0");
                Intrinsics.checkNotNullParameter(node, "node");
                // Attaches the node under the most recent name in parentNames. CollectionsKt.last
                // throws NoSuchElementException when that list is empty.
                treeBuilder.attachNode(node, (String)CollectionsKt.last(treeBuilder.parentNames));
                return Unit.INSTANCE;
            }
        }
    }
}
