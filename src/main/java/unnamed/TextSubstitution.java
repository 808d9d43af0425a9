/*
 * Pairs a text with its substitution, a flag for which one is shown, and an optional layout cache.
 * A new instance starts with the flag off and no cache. equals compares all four fields and
 * hashCode mixes the same four, so two instances equal by equals share a hash. toString reports
 * only the cache and the flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitution {
    public final String original;
    public String substitution;
    public boolean showingSubstitution;
    public TextLayoutCache layoutCache;

    public TextSubstitution(String original, String substitution) {
        this.original = original;
        this.substitution = substitution;
        this.showingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextSubstitution)) return false;
        
        TextSubstitution that = (TextSubstitution) other;
        if (!Intrinsics.areEqual(this.original, that.original)) return false;
        if (!Intrinsics.areEqual(this.substitution, that.substitution)) return false;
        if (this.showingSubstitution != that.showingSubstitution) return false;
        // The layout cache counts for equality, so the same strings with different caches are
        // unequal.
        return Intrinsics.areEqual(this.layoutCache, that.layoutCache);
    }

    @Override
    public final int hashCode() {
        // The original text is dereferenced directly here, while a null layout cache adds 0 to the
        // hash.
        int hash = this.original.hashCode();
        hash = HashMixer.combineBoolean(ErrorUtil.combine(hash * 31, 31, this.substitution), 31, this.showingSubstitution);
        TextLayoutCache cache = this.layoutCache;
        return hash + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        // Neither string appears in the output; only layoutCache and isShowingSubstitution are
        // printed.
        StringBuilder sb = new StringBuilder("TextSubstitution(layoutCache=");
        sb.append(this.layoutCache);
        sb.append(", isShowingSubstitution=");
        return DecodeUtils.finish(sb, this.showingSubstitution, ')');
    }
}
