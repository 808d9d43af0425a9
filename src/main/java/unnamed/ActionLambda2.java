/*
 * Bundles many small UI and serialization callbacks into one Function0. The case number chosen at
 * construction selects which branch of invoke() runs. The two captured objects, receiver and
 * argument, are cast to whatever that branch needs. Most branches do one thing and return Unit:
 * forward a captured value to a callback, navigate, share, or start a coroutine. Cases 0, 6, 13
 * and 19 instead return a computed value: a preferences file, a serial descriptor, or a map from
 * key to element index. All three fields are final, so one instance always runs the same branch
 * with the same objects.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.MapsKt;
import android.support.v4.media.session.MediaControllerCompat;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.widget.Toast;

import com.kafka.data.entities.File;
import com.kafka.data.entities.Item;
import com.kafka.data.entities.ItemDetail;
import com.kafka.data.entities.RecentItem;
import com.kafka.data.entities.RecentSearch;
import com.kafka.data.model.MediaType;
import com.kafka.user.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.kafka.navigation.graph.Screen;

public final class ActionLambda2 implements Function0 {
    /**
     * Selects the branch of invoke(). Values 0 to 28 have their own labels; any other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * First captured object, with no fixed type. Each case casts it: a Context in cases 0 and 28,
     * a callback in case 1, a view model in case 16, and so on.
     */
    public final Object receiver;

    /**
     * Second captured object, cast per case. For example, it is the banner Item in case 1 and the
     * current LayoutType in case 14.
     */
    public final Object argument;

    public ActionLambda2(int caseIndex, Object receiver, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * The parameter order differs from the field order: the first parameter becomes argument and
     * the Context becomes receiver. For example, (launcher, ctx, 28) yields receiver = ctx and
     * argument = launcher, which is what case 28 reads.
     */
    public ActionLambda2(Object capturedValue, Context context, int caseClassifier) {
        this.caseIndex = caseClassifier;
        this.argument = capturedValue;
        this.receiver = context;
    }

    /**
     * Always case 14: receiver is the layout-change callback and argument is the layout currently
     * shown.
     */
    public ActionLambda2(Function1 onItemClicked, LayoutType layoutType) {
        this.caseIndex = 14;
        this.receiver = (kotlin.Function) onItemClicked;
        this.argument = layoutType;
    }

    @Override
    public final Object invoke() {
        // Most branches null-check their captured objects through Intrinsics before doing
        // anything, so a missing value throws before any side effect happens.
        switch (this.caseIndex) {
            // Reached for any caseIndex without its own label. It passes an empty string to the
            // receiver callback, then calls onCancel on the optional action only when one was
            // captured.
            default:
                ((Function1) this.receiver).invoke("");
                OptionalAction onCancel = (OptionalAction) this.argument;
                if (onCancel != null) {
                    onCancel.onCancel();
                }
                return Unit.INSTANCE;
            // Returns the preferences file resolved from the context rather than Unit. The
            // captured DataStoreModule is only null-checked.
            case 0:
                Context preferencesContext = (Context) this.receiver;
                Intrinsics.checkNotNullParameter(preferencesContext, "$context");
                Intrinsics.checkNotNullParameter((DataStoreModule) this.argument, "this$0");
                return PreferenceFiles.fileFor(preferencesContext, "app_preferences.preferences_pb");
            // Only the banner item's id reaches the callback, not the whole Item.
            case 1:
                Function1 onBannerClick = (Function1) this.receiver;
                Intrinsics.checkNotNullParameter(onBannerClick, "$onBannerClick");
                Item bannerItem = (Item) this.argument;
                Intrinsics.checkNotNullParameter(bannerItem, "$item");
                onBannerClick.invoke(bannerItem.getItemId());
                return Unit.INSTANCE;
            case 2:
                Function0 onItemClicked = (Function0) this.receiver;
                Intrinsics.checkNotNullParameter(onItemClicked, "$onItemClicked");
                MutableState isInEditMode = (MutableState) this.argument;
                Intrinsics.checkNotNullParameter(isInEditMode, "$isInEditMode$delegate");

                // Edit mode is switched off before the click callback runs, so the callback
                // already sees the reset state.
                isInEditMode.setValue(false);
                onItemClicked.invoke();
                return Unit.INSTANCE;
            // The removal callback is keyed by the file id of the continue-reading entry, not by
            // its item id.
            case 3:
                Function1 callbackz = (Function1) this.receiver;
                Intrinsics.checkNotNullParameter(callbackz, "$onItemRemoved");
                RecentItem continueReading = (RecentItem) this.argument;
                Intrinsics.checkNotNullParameter(continueReading, "$continueReading");
                callbackz.invoke(continueReading.getFileId());
                return Unit.INSTANCE;
            // Unlike most cases, the handler here is not null-checked; the id is read from the
            // Item wrapped inside ItemWrapper.
            case 4:
                ActionHandler handler = (ActionHandler) this.receiver;
                ItemWrapper item = (ItemWrapper) this.argument;
                Intrinsics.checkNotNullParameter(item, "$item");

                handler.invoke(item.item.getItemId());
                return Unit.INSTANCE;
            case 5:
                Function0 action = (Function0) this.receiver;
                Intrinsics.checkNotNullParameter(action, "$onDismiss");
                ActivityLauncher documentTreeLauncher = (ActivityLauncher) this.argument;
                Intrinsics.checkNotNullParameter(documentTreeLauncher, "$documentTreeLauncher");
                // Dismisses first, then launches the document-tree launcher with a null input.
                action.invoke();
                documentTreeLauncher.launch(null);
                return Unit.INSTANCE;
            case 6:
                EnumTypeInfo enumTypeInfo = (EnumTypeInfo) this.receiver;
                Intrinsics.checkNotNullParameter(enumTypeInfo, "this$0");
                String serialName = (String) this.argument;
                Intrinsics.checkNotNullParameter(serialName, "$serialName");
                Enum[] enumArray = (Enum[]) enumTypeInfo.constants;
                int aNum = enumArray.length;
                // The descriptor is sized to the number of constants. For example, an array of
                // three constants gives a descriptor with three elements, indexed 0 to 2.
                PluginGeneratedSerialDescriptor enumDescriptor = new EnumSerialDescriptor(serialName, aNum);

                // Each constant's name() is added in array order as a non-optional element (the
                // false flag), so element index matches the constant's position in the array.
                for (Enum<?> enumEntry : enumArray) {
                    String entryName = enumEntry.name();
                    enumDescriptor.addElement(entryName, false);
                }

                return enumDescriptor;
            // Cases 7 and 8 run identical code: the whole File object goes to the handler.
            case 7:
                ActionHandler fileHandler = (ActionHandler) this.receiver;
                File file = (File) this.argument;
                Intrinsics.checkNotNullParameter(file, "$file");
                fileHandler.invoke(file);
                return Unit.INSTANCE;
            case 8:
                ActionHandler fileHandler2 = (ActionHandler) this.receiver;
                File file2 = (File) this.argument;
                Intrinsics.checkNotNullParameter(file2, "$file");
                fileHandler2.invoke(file2);
                return Unit.INSTANCE;
            case 9:
                NavigationController navController = (NavigationController) this.receiver;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                ValueState metadataState = (MutableState) this.argument;
                Object searchCompanion = Screen.Search.Companion;
                // The metadata held in the state must be non-null here, because getString is
                // called on it directly. The artist is read with the standard MediaMetadataCompat
                // ARTIST key.
                String artistName = ((MediaMetadataCompat) metadataState.getValue()).getString("android.media.metadata.ARTIST");

                // A track without an artist entry searches for the empty string rather than
                // passing null into Screen.Search.
                if (artistName == null) {
                    artistName = "";
                }

                NavigationController.navigate(navController, new Screen.Search(artistName, null, 2, null), null, 6);
                return Unit.INSTANCE;
            // Only the subject string is null-checked; the handler is used unchecked.
            case 10:
                Function1 subjectHandler = (Function1) this.receiver;
                String subjectStr = (String) this.argument;
                Intrinsics.checkNotNullParameter(subjectStr, "$subject");
                subjectHandler.invoke(subjectStr);
                return Unit.INSTANCE;
            // The description callback receives the item id, not the ItemDetail itself.
            case 11:
                Function1 showDescriptionHandler = (Function1) this.receiver;
                Intrinsics.checkNotNullParameter(showDescriptionHandler, "$showDescription");
                ItemDetail itemDetail = (ItemDetail) this.argument;
                Intrinsics.checkNotNullParameter(itemDetail, "$itemDetail");
                showDescriptionHandler.invoke(itemDetail.getItemId());
                return Unit.INSTANCE;
            // Logs an analytics event built from the item id and the label item_detail. It then
            // builds share text from the item title and a URI, and hands it to the share intent.
            case 12:
                Context context = (Context) this.receiver;
                Intrinsics.checkNotNullParameter(context, "$context");

                ItemDetailViewModel2 viewModel2 = (ItemDetailViewModel2) this.argument;
                AnalyticsTracker analyticsTracker = viewModel2.analytics;
                LogBuilder eventBuilder = analyticsTracker.eventContext;
                String action3 = viewModel2.itemId;
                analyticsTracker.trackEvent(LogBuilder.create(action3, "item_detail"));
                ItemDetailViewState requester = (ItemDetailViewState) ((StateFlow) viewModel2.uiState.flow).getValue();
                ItemDetail itemInfo = requester.itemDetail;
                // Throws if the current view state holds no item detail, so this branch must only
                // run after the detail has been loaded.
                Intrinsics.checkNotNull(itemInfo);
                String shareableMessage = itemInfo.getTitle();
                // The home identifier maps to the homepage URI. Every other id gets the item URI
                // with that id appended.
                Uri itemUri = (new ItemIdentifier(action3)).equals(HomeMarker.HOME)
                        ? Uri.parse("https://reading-app.example//homepage")
                        : Uri.parse("https://reading-app.example/item/".concat(action3));
                String shareMessage = context.getString(R.string.check_out_on_kafka, new Object[]{shareableMessage, itemUri.toString()});
                Intrinsics.checkNotNullExpressionValue(shareMessage, "getString(...)");
                LengthConverter.shareText(context, ShareIntentBuilder.buildShareIntent(shareMessage));
                return Unit.INSTANCE;
            // Builds the map from accepted JSON key to element index that is used when
            // deserializing this descriptor.
            case 13:
                SerialDescriptor descriptor = (SerialDescriptor) this.receiver;
                Intrinsics.checkNotNullParameter(descriptor, "$descriptor");
                Json format = (Json) this.argument;
                Intrinsics.checkNotNullParameter(format, "$this_deserializationNamesMap");
                Map deserializationMap = new LinkedHashMap();

                // Keys are lowercased only when the Json configuration enables alternative names
                // and the descriptor is of class kind. In every other case keys keep their exact
                // case.
                boolean alternativeEnabled = format.getConfiguration().getUseAlternativeNames() && Intrinsics.areEqual(
                        descriptor.getKind(), StructureKind.CLASS.INSTANCE);

                JsonNamesSupport.validateDescriptor(format, descriptor);

                for (int i = 0; i < descriptor.getElementsCount(); ++i) {
                    Iterable annotations = (Iterable) descriptor.getElementAnnotations(i);
                    ArrayList jsonNamesAnnotations = new ArrayList();

                    for (Object annotationObj : annotations) {
                        if (annotationObj instanceof JsonNames) {
                            jsonNamesAnnotations.add(annotationObj);
                        }
                    }

                    // Only the first JsonNames annotation on an element is used; any later ones
                    // are ignored.
                    JsonNames jsonNames = (JsonNames) CollectionsKt.firstOrNull(jsonNamesAnnotations);

                    if (jsonNames != null) {
                        String[] namesArray = jsonNames.names();

                        if (namesArray != null) {
                            for (String nameStr : namesArray) {
                                // In lowercasing mode an alias such as UserName is stored as
                                // username. Locale.ROOT keeps the result independent of the
                                // device's locale rules.
                                String key = alternativeEnabled ? nameStr.toLowerCase(Locale.ROOT) : nameStr;
                                Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
                                JsonNamesSupport.registerName(deserializationMap, descriptor, key, i);
                            }
                        }
                    }

                    // The element's own name is registered only in lowercasing mode; in exact mode
                    // only the aliases enter the map.
                    String finalKey = alternativeEnabled ? descriptor.getElementName(i).toLowerCase(Locale.ROOT) : null;

                    if (finalKey != null) {
                        JsonNamesSupport.registerName(deserializationMap, descriptor, finalKey, i);
                    }
                }

                // In exact mode, elements without aliases add nothing, so the map can stay empty.
                // In that case the shared empty map is returned instead of the LinkedHashMap.
                return deserializationMap.isEmpty() ? MapsKt.emptyMap() : deserializationMap;
            case 14:
                LayoutType cycleLayout;
                kotlin.Function layoutChangeCallback = (kotlin.Function) this.receiver;
                LayoutType currentLayout = (LayoutType) this.argument;
                Intrinsics.checkNotNullParameter(currentLayout, "$layoutType");

                // Toggles the layout: List becomes Grid, and Grid or any other value becomes List.
                // For example, the callback receives Grid when List is currently shown.
                if (currentLayout == LayoutType.List) {
                    cycleLayout = LayoutType.Grid;
                } else {
                    cycleLayout = LayoutType.List;
                }

                ((Function1) layoutChangeCallback).invoke(cycleLayout);
                return Unit.INSTANCE;
            // Passes the raw item id string; only the id is null-checked, not the handler.
            case 15:
                ActionHandler actionHandler = (ActionHandler) this.receiver;
                String itemId = (String) this.argument;
                Intrinsics.checkNotNullParameter(itemId, "$itemId");
                actionHandler.invoke(itemId);
                return Unit.INSTANCE;
            case 16:
                EmailViewModel emailVm = (EmailViewModel) this.receiver;
                ActivityLauncher launcherRef = (ActivityLauncher) this.argument;
                Intrinsics.checkNotNullParameter(launcherRef, "$launcher");
                // Launches a coroutine in the email view model's scope and returns at once; the
                // launcher is passed along to IntentSenderLauncher.
                Builders.launch(CoroutineScopeProvider.scopeOf(emailVm), null, null, new IntentSenderLauncher(emailVm, launcherRef, null), 3);
                return Unit.INSTANCE;
            // Calls onConfirm on the optional action when it is present. The required login
            // callback runs afterwards in every case.
            case 17:
                OptionalAction confirmAction = (OptionalAction) this.receiver;
                Function0 cancelAction = (Function0) this.argument;
                Intrinsics.checkNotNullParameter(cancelAction, "$login");

                if (confirmAction != null) {
                    OptionalAction confirmAct = confirmAction;
                    confirmAct.onConfirm();
                }

                cancelAction.invoke();
                return Unit.INSTANCE;
            // Opens the app from the captured context; the main view model is only null-checked.
            case 18:
                MainViewModel mainViewModel = (MainViewModel) this.argument;
                Intrinsics.checkNotNullParameter(mainViewModel, "$mainViewModel");
                Context appContext = (Context) this.receiver;
                Intrinsics.checkNotNullParameter(appContext, "$context");
                LengthConverter.openApp(appContext);
                return Unit.INSTANCE;
            case 19:
                String enumName = (String) this.receiver;
                MapTypeEncoded enumTypeInfo2 = (MapTypeEncoded) this.argument;
                Intrinsics.checkNotNullParameter(enumTypeInfo2, "this$0");

                SerialDescriptor[] emptyDescs = new SerialDescriptor[0];
                // Builds an ENUM-kind descriptor named by the receiver string, with no
                // type-parameter descriptors. Its elements come from the builder
                // MultiCaseFunction2 with branch 10 over the captured map type info.
                return SerialDescriptorsKt.buildSerialDescriptor(enumName, SerialKind.ENUM.INSTANCE, emptyDescs, new MultiCaseFunction2(enumTypeInfo2, 10));
            // The same share flow as case 12, but for the reader. Here the title is read from the
            // reader state and becomes null when the state is null, instead of throwing.
            case 20:
                Context ctx = (Context) this.receiver;
                Intrinsics.checkNotNullParameter(ctx, "$context");
                ReaderViewModel readerVm = (ReaderViewModel) this.argument;
                AnalyticsTracker tracker = readerVm.analytics;
                String trackingId = readerVm.itemId;
                tracker.trackEvent(LogBuilder.create(trackingId, "reader"));

                ReaderUiState currentState = (ReaderUiState) readerVm.state.getValue();
                String itemTitle = currentState != null ? currentState.title : null;
                Uri readerUrl = (new ItemIdentifier(trackingId)).equals(HomeMarker.HOME)
                        ? Uri.parse("https://reading-app.example//homepage")
                        : Uri.parse("https://reading-app.example/item/".concat(trackingId));

                String shareBody = ctx.getString(R.string.check_out_on_kafka, new Object[]{itemTitle, readerUrl.toString()});
                Intrinsics.checkNotNullExpressionValue(shareBody, "getString(...)");
                LengthConverter.shareText(ctx, ShareIntentBuilder.buildShareIntent(shareBody));
                return Unit.INSTANCE;
            // Points the reader view model at the captured file id.
            case 21:
                String newFileId = (String) this.argument;
                Intrinsics.checkNotNullParameter(newFileId, "$fileId");
                ReaderViewModel vmForFile = (ReaderViewModel) this.receiver;
                vmForFile.setFileId(newFileId);
                return Unit.INSTANCE;
            // A supplied play-or-resume action takes precedence. Only without one is the
            // controller's session fetched and passed to StateChecks.close; a null session leads
            // to nothing being done.
            case 22:
                Function0 playOrResumeAction = (Function0) this.receiver;
                if (playOrResumeAction != null) {
                    Function0 action2 = playOrResumeAction;
                    action2.invoke();
                } else {
                    MediaQueueController controllerz = (MediaQueueController) this.argument;
                    MediaQueueController playbackController = controllerz;
                    MediaControllerCompat sessionz = playbackController.getSession();
                    if (sessionz != null) {
                        MediaControllerCompat session = sessionz;
                        StateChecks.close(session);
                    }
                }

                return Unit.INSTANCE;
            case 23:
                Navigator navigator = (Navigator) this.argument;
                Intrinsics.checkNotNullParameter(navigator, "$navigator");
                NavigatorViewModel vmForClear = (NavigatorViewModel) this.receiver;
                AnalyticsTracker clearTracker = vmForClear.analytics;
                LogBuilder clearBuilder = clearTracker.eventContext;
                Map params = MapsKt.emptyMap();
                // The clear event is tracked with an empty parameter map.
                clearTracker.trackEvent(new Pair("clear_recent_items", params));

                // Clearing runs asynchronously in the view model's scope. navigateBack runs right
                // after launch returns and does not wait for the clearing to finish.
                Builders.launch(CoroutineScopeProvider.scopeOf(vmForClear), null, null, new ClearRecentsAction(vmForClear, null), 3);

                navigator.navigateBack();
                return Unit.INSTANCE;
            // Runs the nested ActionLambda2 first, then passes false to the toggle to hide the
            // confirmation.
            case 24:
                ActionLambda2 lambda1 = (ActionLambda2) this.receiver;
                Function1 confirmCallback = (Function1) this.argument;
                Intrinsics.checkNotNullParameter(confirmCallback, "$toggleConfirmation");
                lambda1.invoke();
                confirmCallback.invoke(false);
                return Unit.INSTANCE;
            // Case 25 hands the whole RecentSearch to its callback, while case 26 passes only its
            // search term.
            case 25:
                Function1 searchCallback = (Function1) this.receiver;
                RecentSearch recentSearch = (RecentSearch) this.argument;
                Intrinsics.checkNotNullParameter(recentSearch, "$recentSearch");
                searchCallback.invoke(recentSearch);
                return Unit.INSTANCE;
            case 26:
                Function1 recentSearchCallback = (Function1) this.receiver;
                RecentSearch recentSearch2 = (RecentSearch) this.argument;
                Intrinsics.checkNotNullParameter(recentSearch2, "$recentSearch");
                String searchTerm = recentSearch2.getSearchTerm();
                recentSearchCallback.invoke(searchTerm);
                return Unit.INSTANCE;
            // Neither the callback nor the MediaType is null-checked; the value is forwarded as it
            // is.
            case 27:
                Function1 mediaTypeCallback = (Function1) this.receiver;
                MediaType mediaType = (MediaType) this.argument;
                mediaTypeCallback.invoke(mediaType);
                return Unit.INSTANCE;
            case 28:
                ActivityLauncher recognizerLauncher = (ActivityLauncher) this.argument;
                Intrinsics.checkNotNullParameter(recognizerLauncher, "$speechRecognizerLauncher");
                Context speechContext = (Context) this.receiver;
                Intrinsics.checkNotNullParameter(speechContext, "$context");
                // Builds a speech recognition intent with the web_search language model, the
                // device's default locale and a localized prompt.
                Intent recognizerIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                recognizerIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "web_search");
                recognizerIntent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                recognizerIntent.putExtra("android.speech.extra.PROMPT", speechContext.getString(R.string.speech_prompt));

                // If launching throws, for example because no activity handles the intent, a short
                // toast (duration 0) shows the speech_not_supported message instead of letting the
                // exception escape.
                try {
                    recognizerLauncher.launch(recognizerIntent);
                } catch (Exception exception) {
                    Toast.makeText(speechContext, speechContext.getString(R.string.speech_not_supported), 0).show();
                }

                return Unit.INSTANCE;
        }
    }
}
