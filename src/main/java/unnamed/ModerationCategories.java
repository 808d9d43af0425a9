/*
 * Holds the flag of each of eleven moderation categories as a boxed Boolean, filled by
 * ModerationCategoriesSerializer through the seen-mask constructor. The first seven categories
 * must be present, and the four later ones are optional and stay null when the input lacks them.
 * equals, hashCode and toString cover the same eleven fields in the same order, so a change to the
 * field list must reach all three and the mask check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Which moderation categories a text was flagged in.
 */
@Serializable
public final class ModerationCategories {
    /**
     * Boxed so that an optional category the input left out can stay null; the seven required ones
     * are set whenever construction succeeds.
     */
    public final Boolean hate;
    public final Boolean hateThreatening;
    public final Boolean selfHarm;
    public final Boolean sexual;
    public final Boolean sexualMinors;
    public final Boolean violence;
    public final Boolean violenceGraphic;
    /**
     * The four fields from here on are the optional elements 7 to 10 of the descriptor.
     */
    public final Boolean harassment;
    public final Boolean harassmentThreatening;
    public final Boolean selfHarmIntent;
    public final Boolean selfHarmInstructions;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ModerationCategories(int seen, Boolean hate, Boolean hateThreatening, Boolean selfHarm, Boolean sexual, Boolean sexualMinors, Boolean violence, Boolean violenceGraphic, Boolean harassment, Boolean harassmentThreatening, Boolean selfHarmIntent, Boolean selfHarmInstructions) {
        // 127 covers bits 0 to 6, hate through violenceGraphic; a missing one makes
        // throwMissingFieldException throw and nothing is assigned. Example: seen = 127 + 512 =
        // 639 passes, with only selfHarmIntent read among the optional four.
        if ((seen & 127) != 127) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, ModerationCategoriesSerializer.descriptor);
        }
        this.hate = hate;
        this.hateThreatening = hateThreatening;
        this.selfHarm = selfHarm;
        this.sexual = sexual;
        this.sexualMinors = sexualMinors;
        this.violence = violence;
        this.violenceGraphic = violenceGraphic;
        // Unlike the required mask, the optional fields take the passed value whatever their bit.
        // The serializer passes null for any it did not read, so they end up null anyway.
        this.harassment = harassment;
        this.harassmentThreatening = harassmentThreatening;
        this.selfHarmIntent = selfHarmIntent;
        this.selfHarmInstructions = selfHarmInstructions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModerationCategories)) {
            return false;
        }
        ModerationCategories o = (ModerationCategories) other;
        // Null-aware comparison of all eleven flags, so two absent optional flags count as equal.
        return Intrinsics.areEqual(hate, o.hate) && Intrinsics.areEqual(hateThreatening, o.hateThreatening) && Intrinsics.areEqual(selfHarm, o.selfHarm) && Intrinsics.areEqual(sexual, o.sexual) && Intrinsics.areEqual(sexualMinors, o.sexualMinors) && Intrinsics.areEqual(violence, o.violence) && Intrinsics.areEqual(violenceGraphic, o.violenceGraphic) && Intrinsics.areEqual(harassment, o.harassment) && Intrinsics.areEqual(harassmentThreatening, o.harassmentThreatening) && Intrinsics.areEqual(selfHarmIntent, o.selfHarmIntent) && Intrinsics.areEqual(selfHarmInstructions, o.selfHarmInstructions);
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in each field as result * 31 + hash, with 0 for null, in the order
        // equals uses. Example: hate = true (Boolean hash 1231) and the rest null gives 1231
        // multiplied by 31 ten times, wrapping as int.
        int result = 0;
        result = result * 31 + (hate == null ? 0 : hate.hashCode());
        result = result * 31 + (hateThreatening == null ? 0 : hateThreatening.hashCode());
        result = result * 31 + (selfHarm == null ? 0 : selfHarm.hashCode());
        result = result * 31 + (sexual == null ? 0 : sexual.hashCode());
        result = result * 31 + (sexualMinors == null ? 0 : sexualMinors.hashCode());
        result = result * 31 + (violence == null ? 0 : violence.hashCode());
        result = result * 31 + (violenceGraphic == null ? 0 : violenceGraphic.hashCode());
        result = result * 31 + (harassment == null ? 0 : harassment.hashCode());
        result = result * 31 + (harassmentThreatening == null ? 0 : harassmentThreatening.hashCode());
        result = result * 31 + (selfHarmIntent == null ? 0 : selfHarmIntent.hashCode());
        result = result * 31 + (selfHarmInstructions == null ? 0 : selfHarmInstructions.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The text form opens with "Categories(", the serial name's last part, not the class name.
        return "Categories(" + "hate=" + hate + ", " + "hateThreatening=" + hateThreatening + ", " + "selfHarm=" + selfHarm + ", " + "sexual=" + sexual + ", " + "sexualMinors=" + sexualMinors + ", " + "violence=" + violence + ", " + "violenceGraphic=" + violenceGraphic + ", " + "harassment=" + harassment + ", " + "harassmentThreatening=" + harassmentThreatening + ", " + "selfHarmIntent=" + selfHarmIntent + ", " + "selfHarmInstructions=" + selfHarmInstructions + ")";
    }
}
