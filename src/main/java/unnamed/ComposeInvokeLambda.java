/*
 * Captures every argument of one ComposeHelpers.render call so the call can be replayed later with
 * a newly supplied composer. The second invoke argument is only unboxed, and the stored changed
 * flags are used instead.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposeInvokeLambda extends Lambda implements Function2 {

	public final Function0 action;

	public final Modifier modifier;

	public final long color;

	public final float strokeWidth;

	public final long trackColor;

	public final int strokeCap;

	public final float gapSize;

	public final int changed;

	public ComposeInvokeLambda(
			Function0 action,
			Modifier modifier,
			long color,
			float strokeWidth,
			long trackColor,
			int strokeCap,
			float gapSize,
			int changed) {
		// Arity 2 matches Function2: the composer and an int.
		super(2);
		this.action = action;
		this.modifier = modifier;
		this.color = color;
		this.strokeWidth = strokeWidth;
		this.trackColor = trackColor;
		this.strokeCap = strokeCap;
		this.gapSize = gapSize;
		this.changed = changed;
	}

	@Override
	public final Object invoke(
			Object p0,
			Object p1) {
		final ComposeComposer composer = (ComposeComposer) p0;
		((Number) p1).intValue();

		// Bit 0x1 is forced on in the captured flags before BitMath.updateChangedFlags receives
		// them. For example, a changed value of 6 is passed as 7.
		ComposeHelpers.render(
				this.action,
				this.modifier,
				this.color,
				this.strokeWidth,
				this.trackColor,
				this.strokeCap,
				this.gapSize,
				composer,
				BitMath.updateChangedFlags(this.changed | 01));
		return Unit.INSTANCE;
	}
}
