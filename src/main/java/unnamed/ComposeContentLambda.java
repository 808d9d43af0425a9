/*
 * Acts as a three-argument composable body whose behavior depends on caseIndex, fixed at
 * construction. invoke casts the receiver, the composer and an int of change flags to the types
 * that case needs. It also casts the three captured values. Case 0 returns a Modifier; the other
 * cases emit UI and return Unit. Most UI cases first check the change flags and let the composer
 * skip to the group end when nothing relevant changed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.kafka.data.entities.ItemDetail;
import com.kafka.user.R;

// Shared body for several composable lambdas; caseIndex selects which one runs.
public final class ComposeContentLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 9 have their own cases, and any other value falls to the
     * default branch.
     */
    public final int caseIndex;
    /**
     * The three captured values are cast differently per case, so the objects passed in must match
     * the types the chosen caseIndex expects.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;

    /**
     * Constructor for case 7. The two callbacks go to CommonHelpers.renderSurfaceContainer, and
     * thirdValue is the state whose value is read as the PlaybackQueue.
     */
    public ComposeContentLambda(Function0 firstValue, Function0 secondValue, MutableState thirdValue) {
        this.caseIndex = 7;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            // Modifier factory that reads and discards the flag int. It passes thirdValue
            // unchanged, a SemanticsRole(0) and firstValue as the Function0 to a.d.
            case 0:
                Modifier composed = (Modifier) obj;
                ComposeComposer composer = (ComposeComposer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(composed, "$this$composed");
                composer.startGroup(377307288);
                InteractionTracker interactionSource = (InteractionTracker) this.secondValue;
                // With no interaction source captured, one comes from the composer's remembered
                // slot. A new one is made by Outlines.rememberNewInteractionSource only when the
                // slot holds the Empty sentinel.
                if (interactionSource == null) {
                    composer.startGroup(-1303075771);
                    Object remembered = composer.rememberedValue();
                    interactionSource = (InteractionTracker) (remembered == ComposerKt.Empty ? Outlines.rememberNewInteractionSource(composer) : remembered);
                    composer.endGroup(false);
                }
                SemanticsRole role = new SemanticsRole(0);
                Modifier clickableModifier = androidx.compose.foundation.a.d(composed, interactionSource, this.thirdValue, false, null, role, (Function0) this.firstValue, 12);
                // Closes the group opened by startGroup above; the nested null-case group is
                // already closed inside the if.
                composer.endGroup(false);
                return clickableModifier;
            // Shows the settings icon tinted with the current scheme's surface color. The click
            // handler gets secondValue, thirdValue and firstValue in that order. The flag int is
            // discarded, so this branch never skips.
            case 1:
                FadeVisibilityScope fadeScope = (FadeVisibilityScope) obj;
                ComposeComposer composer2 = (ComposeComposer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(fadeScope, "$this$AnimatedVisibilityFade");
                IconImage settingsIcon = AppIcons.settings;
                long defaultColor = ((AppColorScheme) composer2.consume(LocalColors.INSTANCE)).surface;
                ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                FileDownloadInfo downloadInfo = (FileDownloadInfo) this.firstValue;
                kotlinx.coroutines.CoroutineScope profileStore = (kotlinx.coroutines.CoroutineScope) this.secondValue;
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) this.thirdValue;
                IconButton.ImageVectorIcon(0, 8, defaultColor, composer2, settingsIcon, ModifierMaterializer.composed(emptyModifier, new AnimatedClickHandler(profileStore, subscriptionHolder, downloadInfo, 0)), null);
                return Unit.INSTANCE;
            case 2:
                PaddingSpec padding = (PaddingSpec) obj;
                ComposeComposer composer3 = (ComposeComposer) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(padding, "padding");
                // The bits under mask 14 hold the padding's change state. 0 means unknown, so the
                // composer is asked: 4 marks changed, 2 unchanged.
                if ((i & 14) == 0) {
                    i |= composer3.changed(padding) ? 4 : 2;
                }
                // Skips only when the composer is skipping and the flags masked by 91 equal 18,
                // that is unchanged padding (2) plus bit 16 from the caller. Example: flags 0 with
                // unchanged padding become 2, and 2 & 91 is 2, so the body renders.
                if ((i & 91) != 18 || !composer3.getSkipping()) {
                    ScreenBodyLambda contentLambda = new ScreenBodyLambda((ItemDetailViewModel) this.secondValue, (EventChannel) this.thirdValue, (MutableStateValue) this.firstValue, 1);
                    // Forwards only the padding's own bits (i & 14), combined with 48, so render
                    // learns whether the padding changed.
                    PaddedContainer.render(padding, ComposableLambdas.composableLambda(979474488, composer3, contentLambda), composer3, (i & 14) | 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) obj;
                ComposeComposer composer4 = (ComposeComposer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(itemScope, "$this$item");
                // Single-receiver skip check: the body is skipped only when the flags masked by 81
                // equal 16 and the composer is skipping; cases 4, 7, 8 and the default use the
                // same test.
                if ((iIntValue & 81) != 16 || !composer4.getSkipping()) {
                    ItemDetail itemDetail = ((ItemDetailViewState) this.secondValue).itemDetail;
                    // Throws when the view state has no itemDetail, so this item may only be
                    // emitted once one is present.
                    Intrinsics.checkNotNull(itemDetail);
                    UiHelpers.ItemDetailContent(itemDetail, (Function1) this.thirdValue, (Function1) this.firstValue, composer4, ItemDetail.$stable);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.foundation.lazy.a item = (androidx.compose.foundation.lazy.a) obj;
                ComposeComposer composer5 = (ComposeComposer) obj2;
                int i2 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(item, "$this$item");
                if ((i2 & 81) != 16 || !composer5.getSkipping()) {
                    String strStringResource = StringResources.stringResource(R.string.or_read_a_summary, composer5);
                    float vertical = Spacing.vertical;
                    float horizontal = Spacing.horizontal;
                    // The captured modifier is combined through b.i with Spacing.horizontal and
                    // Spacing.vertical.
                    Modifier modifierI = androidx.compose.foundation.layout.b.i((Modifier) this.secondValue, horizontal, vertical);
                    composer5.startGroup(1725455293);
                    Function1 callback1 = (Function1) this.thirdValue;
                    boolean callbackChanged = composer5.changed(callback1);
                    ItemDetailViewState itemDetailViewState = (ItemDetailViewState) this.firstValue;
                    // The non-short-circuit | makes both changed calls run on every pass, so each
                    // records its input. A new ReadSummaryAction is remembered when either input
                    // changed or nothing is stored yet.
                    boolean changed = callbackChanged | composer5.changed(itemDetailViewState);
                    Object objRememberedValue = composer5.rememberedValue();
                    if (changed || objRememberedValue == ComposerKt.Empty) {
                        objRememberedValue = new ReadSummaryAction(1, callback1, itemDetailViewState);
                        composer5.updateRememberedValue(objRememberedValue);
                    }
                    Function0 readSummaryAction = (Function0) objRememberedValue;
                    composer5.endGroup(false);
                    AppHelpers.readSummaryButton(strStringResource, modifierI, readSummaryAction, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same flag handling as case 2; only the view model type, the captured state types and
            // the ScreenBodyLambda index differ.
            case 5:
                PaddingSpec padding2 = (PaddingSpec) obj;
                ComposeComposer composer6 = (ComposeComposer) obj2;
                int i3 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(padding2, "padding");
                if ((i3 & 14) == 0) {
                    i3 |= composer6.changed(padding2) ? 4 : 2;
                }
                if ((i3 & 91) != 18 || !composer6.getSkipping()) {
                    ScreenBodyLambda contentLambda2 = new ScreenBodyLambda((ItemDetailViewModel2) this.secondValue, (ListState) this.thirdValue, (MutableStateValue) this.firstValue, 3);
                    PaddedContainer.render(padding2, ComposableLambdas.composableLambda(-356032013, composer6, contentLambda2), composer6, (i3 & 14) | 48);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same flag handling as case 2, here for the email screen body with ScreenBodyLambda
            // index 5.
            case 6:
                PaddingSpec padding3 = (PaddingSpec) obj;
                ComposeComposer composer7 = (ComposeComposer) obj2;
                int i4 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(padding3, "padding");
                if ((i4 & 14) == 0) {
                    i4 |= composer7.changed(padding3) ? 4 : 2;
                }
                if ((i4 & 91) != 18 || !composer7.getSkipping()) {
                    ScreenBodyLambda contentLambda3 = new ScreenBodyLambda((EmailViewModel) this.secondValue, (MutableStateValue) this.thirdValue, (EmailUiState) this.firstValue, 5);
                    PaddedContainer.render(padding3, ComposableLambdas.composableLambda(418283772, composer7, contentLambda3), composer7, (i4 & 14) | 48);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                androidx.compose.foundation.lazy.a lazyItemScope = (androidx.compose.foundation.lazy.a) obj;
                ComposeComposer composer8 = (ComposeComposer) obj2;
                int i5 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(lazyItemScope, "$this$item");
                if ((i5 & 81) != 16 || !composer8.getSkipping()) {
                    // Reads the queue from thirdValue each time this branch runs, and passes the
                    // two callbacks in firstValue, secondValue order.
                    CommonHelpers.renderSurfaceContainer((PlaybackQueue) ((MutableStateValue) this.thirdValue).getValue(), (Function0) this.firstValue, (Function0) this.secondValue, composer8, 8);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Bottom sheet body: builds a column node by hand, then adds a title, spacers, a
            // divider, a speed picker and a slider inside it.
            case 8:
                Scope sheetScope = (Scope) obj;
                ComposeComposer composer9 = (ComposeComposer) obj2;
                int i6 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(sheetScope, "$this$ModalBottomSheet");
                if ((i6 & 81) != 16 || !composer9.getSkipping()) {
                    ModifierCompanion emptyModifier2 = ModifierCompanion.INSTANCE;
                    Modifier modifierFillWidth = ModifierExt.fillWidth(androidx.compose.foundation.layout.d.c(emptyModifier2, 1.0f));
                    float f = 24;
                    Modifier modifierK = androidx.compose.foundation.layout.b.k(modifierFillWidth, 0.0f, 0.0f, 0.0f, f, 7);
                    ColumnMeasurePolicy measurePolicy = SizeConstraints.rememberConstraints(DimensionDefaults.UNSPECIFIED, AppUtils.BIAS_START, composer9, 0);
                    int currentCompositeKeyHash = composer9.compoundKeyHash;
                    LocalValuesMap currentLocalMap = composer9.currentLocalMap();
                    Modifier modifierMaterialize = ModifierMaterializer.materialize(composer9, modifierK);
                    NodeSetters.class.getClass();
                    kotlin.jvm.functions.Function0 constructor = NodeSetters.Constructor;
                    // Emit the column layout node, creating it only while inserting.
                    composer9.startNode();
                    if (composer9.inserting) {
                        composer9.createNode(constructor);
                    } else {
                        composer9.useNode();
                    }
                    NodeUpdater.set(composer9, NodeSetters.SetMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer9, NodeSetters.SetLocalMap, currentLocalMap);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs from the current hash.
                    if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), currentCompositeKeyHash)) {
                        StringTemplates.updateCompositeKeyHash(currentCompositeKeyHash, composer9, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(composer9, NodeSetters.SetModifier, modifierMaterialize);
                    String strStringResource2 = StringResources.stringResource(R.string.playback_speed, composer9);
                    AppTextStyle bodyLarge = ((AppTypography) composer9.consume(LocalTypography.INSTANCE)).bodyLarge;
                    long textColor = ColorUtils.withAlpha(0.7f, ((AppColorScheme) composer9.consume(LocalColors.INSTANCE)).onSurface);
                    HorizontalBias centerHorizontally = AppUtils.BIAS_CENTER;
                    AppTextField.Text(strStringResource2, new HorizontalAlignElement(centerHorizontally), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer9, 0, 0, 65528);
                    AwaitHelper.spacer(composer9, androidx.compose.foundation.layout.d.i(emptyModifier2, 16));
                    JobUtils.Divider(null, 0.0f, 0L, composer9, 0, 7);
                    AwaitHelper.spacer(composer9, androidx.compose.foundation.layout.d.i(emptyModifier2, f));
                    ValueState speedState = (MutableStateValue) this.thirdValue;
                    // The picker starts from the speed times 10; for example, a speed of 1.5 gives
                    // 15.
                    DropdownStateImpl pickerState = DropdownArrowHelper.rememberDropdownState(((Number) speedState.getValue()).floatValue() * 10, composer9, 2);
                    DropdownArrowHelper.drawDropdownArrow(null, pickerState, 0, 0L, 0L, null, null, composer9, 0);
                    Float fValue = pickerState.getValue();
                    MediaQueueController sliderController = (MediaQueueController) this.secondValue;
                    // The effect is keyed on the picker's current value, so SliderEffect, holding
                    // sliderController and the picker state, relaunches when that value changes.
                    CoroutineLauncher.launchEffect(composer9, new SliderEffect(sliderController, pickerState, null), fValue);
                    AwaitHelper.spacer(composer9, androidx.compose.foundation.layout.d.i(emptyModifier2, 44));
                    float fFloatValue = ((Number) speedState.getValue()).floatValue();
                    ChangeHandler changeHandler = (ChangeHandler) this.firstValue;
                    ActionLambda3 actionLambda3 = new ActionLambda3(12, sliderController, changeHandler);
                    // The slider shows the raw speed state within sliderController.range; its
                    // change action carries sliderController and changeHandler.
                    SliderComposables.Slider(sliderController.range, fFloatValue, null, actionLambda3, composer9, 8);
                    // Passing true closes the node opened by startNode above, not just a group.
                    composer9.endGroup(true);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same flag handling as case 2, for the navigator screen body with ScreenBodyLambda
            // index 11.
            case 9:
                PaddingSpec padding4 = (PaddingSpec) obj;
                ComposeComposer composer10 = (ComposeComposer) obj2;
                int i8 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(padding4, "padding");
                if ((i8 & 14) == 0) {
                    i8 |= composer10.changed(padding4) ? 4 : 2;
                }
                if ((i8 & 91) != 18 || !composer10.getSkipping()) {
                    ScreenBodyLambda contentLambda4 = new ScreenBodyLambda((NavigatorViewModel) this.secondValue, (EventChannel) this.thirdValue, (MutableStateValue) this.firstValue, 11);
                    PaddedContainer.render(padding4, ComposableLambdas.composableLambda(-866535773, composer10, contentLambda4), composer10, (i8 & 14) | 48);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Handles every caseIndex outside 0 to 9. The stop-timer button is emitted only while
            // secondValue's SleepTimerViewState reports timerRunning; otherwise nothing is
            // emitted.
            default:
                androidx.compose.foundation.lazy.a lazyItemScope2 = (androidx.compose.foundation.lazy.a) obj;
                ComposeComposer composer11 = (ComposeComposer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(lazyItemScope2, "$this$item");
                if ((iIntValue2 & 81) != 16 || !composer11.getSkipping()) {
                    if (((SleepTimerViewState) ((MutableStateValue) this.secondValue).getValue()).timerRunning) {
                        Modifier modifierC = androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE, 1.0f);
                        String strStringResource3 = StringResources.stringResource(R.string.cd_stop_timer, composer11);
                        SwitchAction switchAction = new SwitchAction(0, (SleepTimerCallbacks) this.thirdValue, (ChangeHandler) this.firstValue);
                        // The button's modifier wraps the full-width modifier with a SwitchAction
                        // carrying thirdValue and firstValue, the content description and the
                        // values 24 and 16.
                        SliderComposables.TimerButton(androidx.compose.foundation.layout.b.i(androidx.compose.foundation.a.e(5, switchAction, modifierC, strStringResource3, false), 24, 16), composer11, 0);
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor; the arguments rotate: obj goes to secondValue, obj2 to thirdValue and
     * obj3 to firstValue, matching the casts in each case.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.secondValue = obj;
        this.thirdValue = obj2;
        this.firstValue = obj3;
    }
}
