package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.functions.Function0;

/** Remembered state. */
public final class StateUtils {
    private StateUtils() {
    }

    /** A state remembered here that always holds the latest value passed in. */
    public static ParcelableSnapshotMutableState rememberContentState(Object value, Mv composer) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startReplaceableGroup(-1058319986);
        Object remembered = c.rememberedValue();
        if (remembered == ComposerKt.Empty) {
            remembered = ThreadLocalPool.mutableStateOf(value, SharedObjects.structuralPolicy);
            c.updateRememberedValue(remembered);
        }
        ParcelableSnapshotMutableState state = (ParcelableSnapshotMutableState) remembered;
        state.setValue(value);
        c.end(false);
        return state;
    }

    /** The value init made here, kept until one of inputs changes (see ThreadLocalPool.remember). */
    public static Object rememberSaveableUuid(Object[] inputs, Object saver, String key, Function0 init, Mv composer, int changed, int defaults) {
        return ThreadLocalPool.remember(inputs, saver, key, init, composer, changed, defaults);
    }
}
