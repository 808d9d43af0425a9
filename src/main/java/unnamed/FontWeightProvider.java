/*
 * Singleton that reads the fontWeightAdjustment value from the resources configuration of a given
 * Context.
 */
package unnamed;

import android.content.Context;

public final class FontWeightProvider {

	public final int getFontWeightAdjustment(
			Context context) {
			return context.getResources().getConfiguration().fontWeightAdjustment;
	}

	public static final FontWeightProvider INSTANCE = new FontWeightProvider();

}
