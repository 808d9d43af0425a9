/*
 * Holds one moderation result: category flags, per-category scores and an overall flagged boolean.
 * Its constructor takes a presence bitmask first and rejects data that lacks any of the three
 * fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import com.aallam.openai.api.moderation.ModerationResult$Companion;

@Serializable
public final class ModerationOutcome {
    public static final ModerationResult$Companion Companion = new ModerationResult$Companion();
    public final ModerationCategories categories;
    public final ModerationCategoryScores categoryScores;
    public final boolean flagged;

    public ModerationOutcome(int i, ModerationCategories categories, ModerationCategoryScores categoryScores, boolean z) {
        // All three fields must have been present in the serialized form.
        if (7 != (i & 7)) {
            // For example, i = 5 (binary 101) has bit 1 clear, so 5 & 7 = 5, which differs from 7,
            // and this call throws.
            PluginExceptionsKt.throwMissingFieldException(i, 7, ModerationResultSerializer.descriptor);
            throw null;
        }
        this.categories = categories;
        this.categoryScores = categoryScores;
        this.flagged = z;
    }
}
