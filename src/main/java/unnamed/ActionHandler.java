/*
 * Adapts many bound member calls to one single-argument Kotlin function: caseIndex chooses the
 * branch of invoke, and the receiver held by the base class is cast to the type that branch needs.
 * Branches move focus into and out of embedded Android views, log analytics and navigate from list
 * and detail screens, and launch coroutine jobs in a view model's scope. Others build an OkHttp
 * client from timeout settings or turn hardware key events into text-field edits. The argument's
 * type also depends on the branch, so each construction must pair a receiver with its matching
 * caseIndex. Most branches return Unit, while the focus, client and key branches return a value.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.kafka.data.entities.File;
import com.kafka.data.entities.FileKt;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import io.ktor.client.plugins.HttpTimeoutConfig;
import kotlin.jvm.internal.Ref;
import org.slf4j.Logger;

import org.kafka.navigation.graph.RootScreen;
import org.kafka.navigation.graph.Screen;

public final class ActionHandler extends FunctionReferenceBase implements Function1 {
    /**
     * The two single-argument constructors fix this at 15 and 0, and the general constructor takes
     * it from the caller; any value above 23 reaches the key-event branch.
     */
    public final int caseIndex;

    public ActionHandler(ErrorCallback callback) {
        super(1, 0, ErrorCallback.class, callback, "invoke", "invoke(Ljava/lang/Throwable;)V");
        this.caseIndex = 15;
    }

    public ActionHandler(FocusOwner focusOwner) {
        super(1, 0, FocusOwner.class, focusOwner, "onMoveFocusInChildren", "onMoveFocusInChildren-3ESFkO8(I)Z");
        this.caseIndex = 0;
    }

    /**
     * The base class receives arity, flags, owner class, receiver, name and signature in a
     * different order than this constructor takes them.
     */
    public ActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    /**
     * The locals below are shared defaults: result starts false, rect null and flag true, and
     * several branches return them unchanged when no work applies.
     */
    @Override
    public final Object invoke(Object o) {
        String empty = "";
        boolean flag = true;
        boolean result = false;
        Rect rect = null;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                int focusDirectionValue = ((FocusDirection) o).value;
                FocusOwner owner = (FocusOwner) this.receiver;
                // Directions 7 and 8 (enter/exit) are not moved between child views
                if (!FocusDirection.areEqual(focusDirectionValue, 7) && !FocusDirection.areEqual(focusDirectionValue, 8)) {
                    // Any other direction must have an Android counterpart; a missing mapping is
                    // treated as an error, not as a failed move.
                    Integer androidDirection = FocusInterop.toAndroidFocusDirection(focusDirectionValue);
                    if (androidDirection == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int focusDirection = androidDirection.intValue();
                    // When the owner can report its focused area, the search starts from that
                    // rectangle; otherwise it starts from the view that holds Android focus inside
                    // the owner.
                    LayoutRect focusRect = owner.calculateFocusRect();
                    if (focusRect != null) {
                        rect = RectConversions.toAndroidRect(focusRect);
                    }
                    FocusFinder finder = FocusFinder.getInstance();
                    View next;
                    if (rect == null) {
                        next = finder.findNextFocus(owner, owner.findFocus(), focusDirection);
                    } else {
                        next = finder.findNextFocusFromRect(owner, rect, focusDirection);
                    }
                    if (next != null) {
                        // The result is true only when a next view exists and accepts focus, so
                        // directions 7 and 8, or finding no candidate, give false.
                        result = FocusInterop.requestInteropFocus(next, focusDirection, rect);
                    }
                }
                return result;
            case 1:
                String itemId = (String) o;
                Intrinsics.checkNotNullParameter(itemId, "p0");
                DownloadsViewModel downloadsViewModel = (DownloadsViewModel) this.receiver;
                // Logs an item event tagged "downloads", then opens the item's detail screen with
                // no second navigation argument.
                Analytics downloadsAnalytics = downloadsViewModel.analytics;
                downloadsAnalytics.logEvent(EventFactory.itemEvent(itemId, "downloads", null));
                downloadsViewModel.navigator.navigate(new Screen.ItemDetail(itemId), null);
                return unit;
            case 2:
                String clickedItem = (String) o;
                Intrinsics.checkNotNullParameter(clickedItem, "p0");
                ((ListingViewModel) this.receiver).onItemClick(clickedItem);
                return unit;
            case 3:
                LayoutType p0 = (LayoutType) o;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ListingViewModel receiver = (ListingViewModel) this.receiver;
                receiver.getClass();
                // The constant's name is what gets stored, so renaming a LayoutType constant
                // changes the stored preference value.
                receiver.layoutPreference.set(p0.name());
                return Unit.INSTANCE;
            case 4:
                String clickedItem2 = (String) o;
                Intrinsics.checkNotNullParameter(clickedItem2, "p0");
                ((ListingViewModel) this.receiver).onItemClick(clickedItem2);
                return unit;
            case 5:
                LayoutType p02 = (LayoutType) o;
                Intrinsics.checkNotNullParameter(p02, "p0");
                ListingViewModel receiver2 = (ListingViewModel) this.receiver;
                receiver2.getClass();
                receiver2.layoutPreference.set(p02.name());
                return Unit.INSTANCE;
            case 6:
                File openedFile = (File) o;
                Intrinsics.checkNotNullParameter(openedFile, "p0");
                ItemDetailViewModel filesViewModel = (ItemDetailViewModel) this.receiver;
                // The open-file job is launched for every file, before the file is either played
                // as audio or opened in the reader by its file id.
                CoroutineLauncher.launch(ScopeUtils.scopeOf(filesViewModel), null, null, new OpenFileJob(filesViewModel, openedFile, null), 3);
                if (FileKt.isAudio(openedFile)) {
                    Audio playbackItem = DownloadRecordKt.toDownloadRecord(openedFile);
                    PlaybackActions.play(filesViewModel.getPlaybackConnection(), playbackItem);
                } else {
                    filesViewModel.navigator.navigate(new Screen.Reader(openedFile.getFileId()), null);
                }
                return unit;
            case 7:
                File actionFile = (File) o;
                Intrinsics.checkNotNullParameter(actionFile, "p0");
                ItemDetailViewModel filesViewModel2 = (ItemDetailViewModel) this.receiver;
                Analytics filesAnalytics = filesViewModel2.getAnalytics();
                // The event carries both the file id and its item id, tagged "files", and is
                // logged before the job starts.
                filesAnalytics.logEvent(EventFactory.fileEvent(actionFile.getFileId(), actionFile.getItemId(), "files"));
                CoroutineLauncher.launch(ScopeUtils.scopeOf(filesViewModel2), null, null, new FileActionJob(filesViewModel2, actionFile, null), 3);
                return unit;
            case 8:
                int code = ((FocusDirection) o).value;
                FocusInteropNode node = (FocusInteropNode) this.receiver;
                node.getClass();
                View view = BuildVersion.getEmbeddedView(node);
                FocusRequestHandle result2;
                // Focus moves into the embedded view only when neither it nor a descendant already
                // has focus. The request then uses the rectangle computed from the owner's focus
                // state, and success gives DEFAULT while failure gives CANCEL.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusOwner focusOwner = (FocusOwner) CoroutineLauncher.requireOwner(node);
                    View view1 = (View) CoroutineLauncher.requireOwner(node);
                    Integer androidDirection8 = FocusInterop.toAndroidFocusDirection(code);
                    result2 = FocusInterop.requestInteropFocus(view, androidDirection8, BuildVersion.getFocusedRect(focusOwner.focusState, view1, view)) ? FocusRequestHandle.DEFAULT : FocusRequestHandle.CANCEL;
                } else {
                    result2 = FocusRequestHandle.DEFAULT;
                }
                return result2;
            case 9:
                int code2 = ((FocusDirection) o).value;
                FocusInteropNode node2 = (FocusInteropNode) this.receiver;
                node2.getClass();
                View view2 = BuildVersion.getEmbeddedView(node2);
                FocusRequestHandle result3;
                // Leaving matters only while focus is somewhere inside the embedded view;
                // otherwise DEFAULT is returned at once.
                if (!view2.hasFocus()) {
                    result3 = FocusRequestHandle.DEFAULT;
                } else {
                    FocusOwner focusOwner2 = (FocusOwner) CoroutineLauncher.requireOwner(node2);
                    View view3 = (View) CoroutineLauncher.requireOwner(node2);
                    if (!(view2 instanceof ViewGroup)) {
                        // A view that is not a ViewGroup has no children to move between, so focus
                        // goes straight back to the host view, and a refusal is an error.
                        if (view3.requestFocus()) {
                            result3 = FocusRequestHandle.DEFAULT;
                        } else {
                            throw new IllegalStateException("host view did not take focus");
                        }
                    } else {
                        Rect focusedRect = BuildVersion.getFocusedRect(focusOwner2.focusState, view3, view2);
                        Integer androidDirection9 = FocusInterop.toAndroidFocusDirection(code2);
                        // 130 is used when the focus direction has no Android equivalent.
                        int direction = 130;
                        if (androidDirection9 != null) {
                            direction = androidDirection9.intValue();
                        }
                        FocusFinder instance = FocusFinder.getInstance();
                        // The search starts from the last focused child when one is remembered,
                        // and from the focused rectangle otherwise.
                        View view4 = node2.lastFocusedChild;
                        View view5 = null;
                        if (view4 != null) {
                            view5 = instance.findNextFocus((ViewGroup) view3, view4, direction);
                        } else {
                            view5 = instance.findNextFocusFromRect((ViewGroup) view3, focusedRect, direction);
                        }
                        // A candidate inside the embedded view keeps focus there and gives CANCEL.
                        // A candidate outside it, or none, hands focus back to the host view for
                        // DEFAULT.
                        if (view5 != null && BuildVersion.containsDescendant(view2, view5)) {
                            view5.requestFocus(direction, focusedRect);
                            result3 = FocusRequestHandle.CANCEL;
                        } else if (view3.requestFocus()) {
                            result3 = FocusRequestHandle.DEFAULT;
                        } else {
                            throw new IllegalStateException("host view did not take focus");
                        }
                    }
                }
                return result3;
            case 10:
                String subject = (String) o;
                Intrinsics.checkNotNullParameter(subject, "p0");
                ItemDetailViewModel2 subjectViewModel = (ItemDetailViewModel2) this.receiver;
                // Logs a text event for the subject, then opens a Search screen labelled
                // "Subject", with the Search root as the second navigation argument.
                subjectViewModel.analytics.log(new TextEventBuilder(subject, 2));
                subjectViewModel.navigator.navigate(new Screen.Search(subject, "Subject"), RootScreen.Search.INSTANCE);
                return unit;
            case 11:
                String summaryItemId = (String) o;
                Intrinsics.checkNotNullParameter(summaryItemId, "p0");
                ItemDetailViewModel2 summaryViewModel = (ItemDetailViewModel2) this.receiver;
                // item_id is the event's only parameter; the same pattern with "open_files"
                // appears in case 14.
                Map summaryParams = MapsKt.mapOf(new Pair("item_id", summaryItemId));
                summaryViewModel.analytics.logEvent(new Pair("open_summary", summaryParams));
                summaryViewModel.navigator.navigate(new Screen.Summary(summaryItemId), null);
                return unit;
            case 12:
                String descriptionItemId = (String) o;
                Intrinsics.checkNotNullParameter(descriptionItemId, "p0");
                ItemDetailViewModel2 descriptionViewModel = (ItemDetailViewModel2) this.receiver;
                descriptionViewModel.navigator.navigate(new Screen.ItemDescription(descriptionItemId), null);
                return unit;
            case 13:
                String str3 = (String) o;
                ItemDetailViewModel2 detailViewModel = (ItemDetailViewModel2) this.receiver;
                ColorSchemeMapper colorSchemeMapper = new ColorSchemeMapper(0);
                detailViewModel.analytics.log(colorSchemeMapper);
                // A null creator name becomes an empty search query, whereas the branches that
                // check their argument throw on null.
                Screen.Search search = new Screen.Search(str3 != null ? str3 : empty, "Creator");
                RootScreen.Search search1 = RootScreen.Search.INSTANCE;
                detailViewModel.navigator.navigate(search, search1);
                return Unit.INSTANCE;
            case 14:
                String filesItemId = (String) o;
                Intrinsics.checkNotNullParameter(filesItemId, "p0");
                ItemDetailViewModel2 filesListViewModel = (ItemDetailViewModel2) this.receiver;
                Map filesParams = MapsKt.mapOf(new Pair("item_id", filesItemId));
                filesListViewModel.analytics.logEvent(new Pair("open_files", filesParams));
                filesListViewModel.navigator.navigate(new Screen.Files(filesItemId), null);
                return unit;
            case 15:
                ((ErrorCallback) this.receiver).onError((Throwable) o);
                return unit;
            case 16:
                String email = (String) o;
                Intrinsics.checkNotNullParameter(email, "p0");
                EmailViewModel emailViewModel = (EmailViewModel) this.receiver;
                // Only one of the two jobs runs: the accepted job receives the email, and the
                // rejected job receives only the view model.
                if (EmailViewModel.isValid(email)) {
                    CoroutineLauncher.launch(ScopeUtils.scopeOf(emailViewModel), null, null, new AcceptedInputJob(emailViewModel, email, null), 3);
                } else {
                    CoroutineLauncher.launch(ScopeUtils.scopeOf(emailViewModel), null, null, new RejectedInputJob(emailViewModel, null), 3);
                }
                return unit;
            case 17:
                HttpTimeoutConfig callTimeout = (HttpTimeoutConfig) o;
                ((OkHttpEngine) this.receiver).config.getClass();
                // OkHttp's newBuilder keeps the shared client's other settings, while the new
                // Dispatcher gives this client its own request queue.
                OkHttpClient.Builder newBuilder = ((OkHttpClient) OkHttpEngine.sharedClient.getValue()).newBuilder();
                newBuilder.dispatcher(new Dispatcher());
                newBuilder.followRedirects(false);
                newBuilder.followSslRedirects(false);
                newBuilder.retryOnConnectionFailure(true);
                // With a null timeout config, the timeouts inherited from the shared client stay
                // as they are.
                if (callTimeout != null) {
                    Number l = callTimeout.getConnectTimeoutMillis();
                    if (l != null) {
                        long longValue = l.longValue();
                        Logger logger4 = HttpTimeoutErrors.logger;
                        // Long.MAX_VALUE stands for "no timeout", which OkHttp expresses as 0
                        if (longValue == Long.MAX_VALUE) {
                            longValue = 0;
                        }
                        newBuilder.connectTimeout(longValue, TimeUnit.MILLISECONDS);
                    }
                    Number l2 = callTimeout.getSocketTimeoutMillis();
                    if (l2 != null) {
                        long longValue2 = l2.longValue();
                        Logger logger42 = HttpTimeoutErrors.logger;
                        // The socket timeout sets both the read and the write timeout: 15000 gives
                        // 15000 ms for both, and Long.MAX_VALUE gives 0 for both.
                        long j = longValue2 == Long.MAX_VALUE ? 0L : longValue2;
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        newBuilder.readTimeout(j, timeUnit);
                        long j2 = longValue2;
                        if (longValue2 == Long.MAX_VALUE) {
                            j2 = 0;
                        }
                        newBuilder.writeTimeout(j2, timeUnit);
                    }
                }
                return newBuilder.build();
            case 18:
                String input = (String) o;
                Intrinsics.checkNotNullParameter(input, "p0");
                InputViewModel inputViewModel = (InputViewModel) this.receiver;
                CoroutineLauncher.launch(ScopeUtils.scopeOf(inputViewModel), null, null, new SubmitInputJob(inputViewModel, input, null), 3);
                return unit;
            case 19:
                // The incoming number is narrowed to float before it is handed to the update job;
                // case 22 does the same for another view model.
                float sliderValue = ((Number) o).floatValue();
                ValueSliderViewModel sliderViewModel = (ValueSliderViewModel) this.receiver;
                CoroutineLauncher.launch(ScopeUtils.scopeOf(sliderViewModel), null, null, new UpdateSliderValueJob(sliderViewModel, sliderValue, null), 3);
                return unit;
            case 20:
                String readingItemId = (String) o;
                Intrinsics.checkNotNullParameter(readingItemId, "p0");
                NavigatorViewModel readingListViewModel = (NavigatorViewModel) this.receiver;
                Analytics readingListAnalytics = readingListViewModel.analytics;
                readingListAnalytics.logEvent(EventFactory.itemEvent(readingItemId, "reading_list", null));
                readingListViewModel.navigator.navigate(new Screen.ItemDetail(readingItemId), null);
                return unit;
            case 21:
                String recentItemId = (String) o;
                Intrinsics.checkNotNullParameter(recentItemId, "p0");
                NavigatorViewModel recentViewModel = (NavigatorViewModel) this.receiver;
                Analytics recentAnalytics = recentViewModel.analytics;
                // The event has no parameters; the removal itself happens in the launched job,
                // keyed by the item id.
                recentAnalytics.logEvent(new Pair("remove_recent_item", MapsKt.emptyMap()));
                CoroutineLauncher.launch(ScopeUtils.scopeOf(recentViewModel), null, null, new RemoveRecentItemJob(recentViewModel, recentItemId, null), 3);
                return unit;
            case 22:
                float sliderValue2 = ((Number) o).floatValue();
                SliderViewModel sliderViewModel2 = (SliderViewModel) this.receiver;
                CoroutineLauncher.launch(ScopeUtils.scopeOf(sliderViewModel2), null, null, new UpdateSliderValueJob(sliderViewModel2, sliderValue2, null), 3);
                return unit;
            case 23:
                String str6 = (String) o;
                CreatorLinkViewModel creatorViewModel = (CreatorLinkViewModel) this.receiver;
                ConfigBlockAction configBlockAction = new ConfigBlockAction(13);
                creatorViewModel.analytics.log(configBlockAction);
                Screen.Search search2 = new Screen.Search(str6 != null ? str6 : empty, "Creator");
                RootScreen.Search search3 = RootScreen.Search.INSTANCE;
                creatorViewModel.navigator.navigate(search2, search3);
                return Unit.INSTANCE;
            default:
                // Printable key-down events become a single-code-point commit, and other events
                // may map to an editing command; the return value says whether the event was
                // handled.
                KeyEvent keyEvent = ((KeyEventWrapper) o).nativeKeyEvent;
                TextInputHandler inputHandler = (TextInputHandler) this.receiver;
                CommitTextCommand command = null;
                // Only action 0, Android's ACTION_DOWN, with a non-control character can produce
                // text; everything else falls through to command mapping.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner combiner = inputHandler.deadKeyCombiner;
                    combiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer num = null;
                    // The high bit marks a dead key that combines with the next character
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // The dead key is stored with its marker bit cleared and num stays null,
                        // so nothing is committed until the next character arrives to combine with
                        // it.
                        combiner.pendingDeadChar = Integer.valueOf(Integer.MAX_VALUE & unicodeChar);
                    } else {
                        Integer num2 = combiner.pendingDeadChar;
                        if (num2 != null) {
                            combiner.pendingDeadChar = null;
                            // getDeadChar returns 0 when the pair does not combine; then the plain
                            // character is committed and the pending dead key is dropped.
                            num = Integer.valueOf(KeyCharacterMap.getDeadChar(num2.intValue(), unicodeChar));
                            int intValue = num.intValue();
                            if (intValue == 0) {
                                num = null;
                            }
                            if (num == null) {
                                num = Integer.valueOf(unicodeChar);
                            }
                        } else {
                            num = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (num != null) {
                        // appendCodePoint writes characters outside the Basic Multilingual Plane
                        // as a surrogate pair.
                        command = new CommitTextCommand(new StringBuilder().appendCodePoint(num.intValue()).toString(), 1);
                    }
                }
                CommitTextCommand command2 = command;
                SelectionState selectionState = inputHandler.selectionState;
                boolean editable = inputHandler.editable;
                if (command2 != null) {
                    // In a field that is not editable the character is not applied and false is
                    // returned; otherwise it is applied and selectionState.cachedX is cleared.
                    if (editable) {
                        inputHandler.applyCommands(AnimationSpecBuilder.listOf(command2));
                        selectionState.cachedX = null;
                    } else {
                        flag = false;
                    }
                    result = Boolean.valueOf(flag);
                } else if (CommonHelpers.areEqual(KeyEventUtils.getType(keyEvent), 2)) {
                    // A mapping result of 0 means no command, so result stays false.
                    int k = inputHandler.keyMapping.map(keyEvent);
                    if (k != 0) {
                        boolean areEqual = false;
                        switch (k) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                areEqual = true;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                // Any command number outside the listed groups throws a
                                // NullPointerException.
                                throw null;
                        }
                        // Commands of the second group only run when the field is editable
                        if (areEqual || editable) {
                            // The command action shares this flag, which starts true; it may
                            // change it, and its final value becomes the result.
                            Ref.BooleanRef flagRef = new Ref.BooleanRef();
                            flagRef.element = flag;
                            KeyCommandAction commandAction = new KeyCommandAction(k, inputHandler, flagRef);
                            LayoutResultProxy layoutResult = inputHandler.layoutState.getLayoutResult();
                            FieldValue fieldValue = inputHandler.value;
                            OffsetMapping offsetMapping = inputHandler.offsetMapping;
                            PreparedSelection preparedSelection = new PreparedSelection(fieldValue, offsetMapping, layoutResult, selectionState);
                            AnnotatedText text = preparedSelection.text;
                            commandAction.invoke(preparedSelection);
                            // The change listener is called only when the selection or the text
                            // differs from the current field value, and it receives a copy with
                            // both replaced.
                            if (!TextRangeUtils.areEqual(preparedSelection.selection, fieldValue.selection) || !Intrinsics.areEqual(text, fieldValue.text)) {
                                inputHandler.onValueChange.invoke(FieldValue.copy(fieldValue, text, preparedSelection.selection, 4));
                            }
                            KeyInputState keyInputState = inputHandler.keyInputState;
                            if (keyInputState != null) {
                                // When present, the key input state is marked consumed for every
                                // command that ran, whatever the flag ends up as.
                                keyInputState.consumed = true;
                            }
                            result = Boolean.valueOf(flagRef.element);
                        }
                    }
                }
                return result;
        }
    }
}
