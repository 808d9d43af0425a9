package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;

/** Supplies the JSON format of the database's type converters (kind 0). */
public final class JsonInitializer extends Lambda implements Function0 {
    public final int kind;

    public JsonInitializer(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Json.Default;
    }
}
