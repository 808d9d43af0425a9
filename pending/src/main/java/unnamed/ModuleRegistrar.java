/*
 * Selects, by the kind passed at construction, which registrations this ModuleBase adds to a
 * DroppedEventsHolder and a SerializersModuleBuilder. Kind 1 adds a default registration and an
 * EmptyBase factory, and other kinds leave those two hooks empty.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ModuleRegistrar extends ModuleBase {
    public final int kind;

    public ModuleRegistrar(int i) {
        this.kind = i;
    }

    @Override
    public void registerDefaults(DroppedEventsHolder registry) {
        // Only kind 1 registers anything here, and the set holds exactly one DefaultRegistration.
        switch (this.kind) {
            case 1:
                registry.register((Set) Collections.singleton(new DefaultRegistration(0)));
                return;
            default:
                return;
        }
    }

    @Override
    public void registerTypes(SerializersModuleBuilder builder) {
        switch (this.kind) {
            case 1:
                builder.registerFactory(EmptyBase.class, new ClassSerializerFactory(8));
                return;
            default:
                return;
        }
    }

    @Override
    public final void registerSerializers(SerializersModuleBuilder builder) {
        // Unlike the other hooks, every kind registers a serializer here: kind 0 maps BaseEntity,
        // and all other kinds, including 1, map EmptyBase.
        switch (this.kind) {
            case 0:
                builder.registerSerializer(BaseEntity.class, new SerializerProvider(15));
                return;
            default:
                builder.registerSerializer(EmptyBase.class, new SerializerProvider(16));
                return;
        }
    }
}
