/*
 * Holds one nullable content-filter verdict per category: hate, self-harm, sexual, violence,
 * jailbreak and profanity. Instances are built by the serializer's deserialize together with its
 * presence mask. Equality, hashing and the text form all use the six fields in the same
 * declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The content-filter verdicts of a message, one per category.
 */
@Serializable
public final class ContentFilterResults {
    public final ContentFilterResult hate;
    public final ContentFilterResult selfHarm;
    public final ContentFilterResult sexual;
    public final ContentFilterResult violence;
    public final ContentFilterResult jailbreak;
    public final ContentFilterResult profanity;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ContentFilterResults(int seen, ContentFilterResult hate, ContentFilterResult selfHarm, ContentFilterResult sexual, ContentFilterResult violence, ContentFilterResult jailbreak, ContentFilterResult profanity) {
        // Masks map bit 0 to hate and bit 5 (32) to profanity. A clear bit forces null even when a
        // value is passed; with seen = 9, only hate and violence are kept.
        this.hate = (seen & 1) == 0 ? null : hate;
        this.selfHarm = (seen & 2) == 0 ? null : selfHarm;
        this.sexual = (seen & 4) == 0 ? null : sexual;
        this.violence = (seen & 8) == 0 ? null : violence;
        this.jailbreak = (seen & 16) == 0 ? null : jailbreak;
        this.profanity = (seen & 32) == 0 ? null : profanity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentFilterResults)) {
            return false;
        }
        ContentFilterResults o = (ContentFilterResults) other;
        // Intrinsics.areEqual treats two nulls as equal, so two results that both lack a category
        // still compare equal.
        return Intrinsics.areEqual(hate, o.hate) && Intrinsics.areEqual(selfHarm, o.selfHarm) && Intrinsics.areEqual(sexual, o.sexual) && Intrinsics.areEqual(violence, o.violence) && Intrinsics.areEqual(jailbreak, o.jailbreak) && Intrinsics.areEqual(profanity, o.profanity);
    }

    @Override
    public int hashCode() {
        // Hashing folds the fields with a multiplier of 31 and counts a null field as 0, so an
        // object whose six fields are all null hashes to 0.
        int result = 0;
        result = result * 31 + (hate == null ? 0 : hate.hashCode());
        result = result * 31 + (selfHarm == null ? 0 : selfHarm.hashCode());
        result = result * 31 + (sexual == null ? 0 : sexual.hashCode());
        result = result * 31 + (violence == null ? 0 : violence.hashCode());
        result = result * 31 + (jailbreak == null ? 0 : jailbreak.hashCode());
        result = result * 31 + (profanity == null ? 0 : profanity.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ContentFilterResults(" + "hate=" + hate + ", " + "selfHarm=" + selfHarm + ", " + "sexual=" + sexual + ", " + "violence=" + violence + ", " + "jailbreak=" + jailbreak + ", " + "profanity=" + profanity + ")";
    }
}
