/*
 * Marker interface that joins KDeclarationContainer and Annotatable without adding members.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;

public interface ConfigurableSink extends KDeclarationContainer, Annotatable {
}
