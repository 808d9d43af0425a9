package unnamed;

/**
 * Both methods take a UiModifier and return a UiModifier.
 */
public interface StyleTransformer {

	UiModifier resetStyle(
			UiModifier style);

	UiModifier applyStyle(
			UiModifier style,
			float offset,
			boolean rightSide);

}
