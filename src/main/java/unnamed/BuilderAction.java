/*
 * Describes the two elements of a polymorphic serializer's class descriptor. The "type" element is
 * a string, and the "value" element is a contextual descriptor named after the base class.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Fills a polymorphic serializer's descriptor (kind 14): the "type" element (the class's serial
 * name, a string) and the "value" element, contextual on the base class.
 */
public final class BuilderAction implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public final PolymorphicSerializer serializer;
    public final int kind;

    public BuilderAction(PolymorphicSerializer serializer, int kind) {
        this.serializer = serializer;
        this.kind = kind;
    }

    /**
     * Elements are added in order, so "type" is element 0 and "value" is element 1.
     */
    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        builder.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(),
                java.util.Collections.emptyList(), false);
        // For a base class whose simple name is Message, this builds
        // "kotlinx.serialization.Polymorphic<Message>" with no child elements, because the builder
        // lambda adds nothing.
        SerialDescriptor value = SerialDescriptorsKt.buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">",
                SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], (Function1<ClassSerialDescriptorBuilder, Unit>) b -> Unit.INSTANCE);
        builder.element("value", value, java.util.Collections.emptyList(), false);
        return Unit.INSTANCE;
    }
}
