/*
 * Describes a JSON array for kotlinx.serialization by forwarding everything except the serial name
 * to the descriptor of a list of JSON elements. The single INSTANCE builds that list descriptor
 * once, so the kind, the element count, the names, the annotations and the optionality all match a
 * plain list's.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Descriptor of a JSON array: the descriptor of a list of JSON elements under the serial name
 * kotlinx.serialization.json.JsonArray.
 */
public final class ListWrapperDescriptor implements SerialDescriptor {
    public static final ListWrapperDescriptor INSTANCE = new ListWrapperDescriptor();

    private final SerialDescriptor listDescriptor =
            BuiltinSerializersKt.ListSerializer(JsonElementSerializer.INSTANCE).getDescriptor();

    private ListWrapperDescriptor() {
    }

    @Override
    public String getSerialName() {
        // The serial name is the only value not forwarded, so the list's shape is reported under
        // the JsonArray name.
        return "kotlinx.serialization.json.JsonArray";
    }

    @Override
    public SerialKind getKind() {
        return listDescriptor.getKind();
    }

    @Override
    public boolean isNullable() {
        return listDescriptor.isNullable();
    }

    @Override
    public boolean isInline() {
        return listDescriptor.isInline();
    }

    @Override
    public int getElementsCount() {
        // Counts and per-index answers are passed through unchanged, along with whatever the list
        // descriptor does for an index it rejects.
        return listDescriptor.getElementsCount();
    }

    @Override
    public List getAnnotations() {
        return listDescriptor.getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return listDescriptor.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return listDescriptor.getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return listDescriptor.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Gives the JSON element descriptor for the items, since the list was built from
        // JsonElementSerializer.
        return listDescriptor.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return listDescriptor.isElementOptional(index);
    }
}
