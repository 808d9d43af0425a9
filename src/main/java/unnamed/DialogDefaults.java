package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The popup's default values: SMALL gives the default test tag of a popup, RANDOM_ID a new
 * random popup id.
 */
public final class DialogDefaults extends Lambda implements Function0 {
    public static final DialogDefaults SMALL = new DialogDefaults(0);
    public static final DialogDefaults RANDOM_ID = new DialogDefaults(1);

    private final int kind;

    private DialogDefaults(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? "DEFAULT_TEST_TAG" : UUID.randomUUID();
    }
}
