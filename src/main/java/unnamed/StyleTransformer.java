package unnamed;

/**
 * Both methods take a Modifier and return a Modifier.
 */
public interface StyleTransformer {

	Modifier resetStyle(
			Modifier style);

	Modifier applyStyle(
			Modifier style,
			float offset,
			boolean rightSide);

}
