/*
 * Value holder for a non-null item id; equality, hashing and the string form all depend on that id
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemParams {
    public final String itemId;

    public ItemParams(String itemId) {
        Intrinsics.checkParameterIsNotNull(itemId, "itemId");
        this.itemId = itemId;
    }

    @Override
    public final int hashCode() {
        // Hashes only the id, which keeps hashCode consistent with equals comparing only the id.
        return this.itemId.hashCode();
    }

    @Override
    public final String toString() {
        return StringTemplates.finishBuilder(new StringBuilder("Params(itemId="), this.itemId, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemParams)) {
            return false;
        }
        ItemParams itemParams = (ItemParams) other;
        // Two instances are equal exactly when their ids are equal. Any other type is never equal.
        return Intrinsics.areEqual(this.itemId, itemParams.itemId);
    }
}
