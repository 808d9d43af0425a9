package unnamed;

import android.text.Spanned;

/**
 * Spanned text whose spans a SpannedBuilder copies from the last to the first.
 */
public interface OrderedSpanned extends Spanned {
}
