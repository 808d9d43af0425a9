/*
 * Holds the moderation score of a text in each of the eleven categories as boxed Doubles, filled
 * by ModerationCategoryScoresSerializer through the seen-mask constructor. All eleven scores are
 * required, so a built instance has each one read from the input. equals, hashCode and toString
 * walk the same eleven fields in declaration order, and any field change must reach all three and
 * the mask check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The moderation score of a text in each category.
 */
@Serializable
public final class ModerationCategoryScores {
    /**
     * Boxed because the serializer decodes into nullable locals, although the constructor only
     * completes when every element was read.
     */
    public final Double hate;
    public final Double hateThreatening;
    public final Double selfHarm;
    public final Double sexual;
    public final Double sexualMinors;
    public final Double violence;
    public final Double violenceGraphic;
    public final Double harassment;
    public final Double harassmentThreatening;
    public final Double selfHarmIntent;
    public final Double selfHarmInstructions;

    /** The decoded form: bit i of seen marks element i as read; an unread optional element is null. */
    public ModerationCategoryScores(int seen, Double hate, Double hateThreatening, Double selfHarm, Double sexual, Double sexualMinors, Double violence, Double violenceGraphic, Double harassment, Double harassmentThreatening, Double selfHarmIntent, Double selfHarmInstructions) {
        // 2047 is bits 0 to 10, so every score must be present. Example: input without
        // "harassment" (bit 7, 128) gives seen = 2047 - 128 = 1919, the check fails and
        // throwMissingFieldException throws before any field is set.
        if ((seen & 2047) != 2047) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2047, ModerationCategoryScoresSerializer.descriptor);
        }
        // No optional mask is applied: each field takes the passed value as it is, since the check
        // above already required all of them.
        this.hate = hate;
        this.hateThreatening = hateThreatening;
        this.selfHarm = selfHarm;
        this.sexual = sexual;
        this.sexualMinors = sexualMinors;
        this.violence = violence;
        this.violenceGraphic = violenceGraphic;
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
        if (!(other instanceof ModerationCategoryScores)) {
            return false;
        }
        ModerationCategoryScores o = (ModerationCategoryScores) other;
        // Null-aware equality of all eleven scores. It goes through Double.equals, so two NaN
        // scores compare equal, and 0.0 and -0.0 do not.
        return Intrinsics.areEqual(hate, o.hate) && Intrinsics.areEqual(hateThreatening, o.hateThreatening) && Intrinsics.areEqual(selfHarm, o.selfHarm) && Intrinsics.areEqual(sexual, o.sexual) && Intrinsics.areEqual(sexualMinors, o.sexualMinors) && Intrinsics.areEqual(violence, o.violence) && Intrinsics.areEqual(violenceGraphic, o.violenceGraphic) && Intrinsics.areEqual(harassment, o.harassment) && Intrinsics.areEqual(harassmentThreatening, o.harassmentThreatening) && Intrinsics.areEqual(selfHarmIntent, o.selfHarmIntent) && Intrinsics.areEqual(selfHarmInstructions, o.selfHarmInstructions);
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in each score as result * 31 + hash, with 0 for null, in the same
        // order as equals, wrapping on int overflow. Equal Doubles always give the same hash here,
        // which keeps hashCode consistent with equals.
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
        // The text form opens with "CategoryScores(", the serial name's last part, not the class
        // name.
        return "CategoryScores(" + "hate=" + hate + ", " + "hateThreatening=" + hateThreatening + ", " + "selfHarm=" + selfHarm + ", " + "sexual=" + sexual + ", " + "sexualMinors=" + sexualMinors + ", " + "violence=" + violence + ", " + "violenceGraphic=" + violenceGraphic + ", " + "harassment=" + harassment + ", " + "harassmentThreatening=" + harassmentThreatening + ", " + "selfHarmIntent=" + selfHarmIntent + ", " + "selfHarmInstructions=" + selfHarmInstructions + ")";
    }
}
