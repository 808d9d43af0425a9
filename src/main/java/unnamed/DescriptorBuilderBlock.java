package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Fills a sealed serializer's descriptor (kind 0): the elements of the owner's own descriptor
 * ("type" and "value" with its subclasses), each with its annotations and optionality.
 */
public final class DescriptorBuilderBlock implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public final SealedClassSerializer owner;
    public final int kind;

    public DescriptorBuilderBlock(SealedClassSerializer owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        SerialDescriptor descriptor = owner.getDescriptor();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            builder.element(descriptor.getElementName(i), descriptor.getElementDescriptor(i),
                    descriptor.getElementAnnotations(i), descriptor.isElementOptional(i));
        }
        return Unit.INSTANCE;
    }
}
