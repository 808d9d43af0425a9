/*
 * Lazily computes one of three serializer-related arrays for a GeneratedDescriptor. The kind given
 * at construction picks which one, and invoke builds it. Kind 0 yields the generated serializer's
 * child serializers. Kind 1 yields descriptors of its type-parameter serializers. Any other kind
 * collects descriptors from the descriptor's lazily held type-parameter descriptors.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class LazySerializersProvider implements Function0 {
    public final int kind;
    public final GeneratedDescriptor descriptor;

    public LazySerializersProvider(GeneratedDescriptor descriptor, int kind) {
	this.kind = kind;
	this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
	switch(this.kind) {
	    case 0: {
		PluginSerializer serializer = this.descriptor.generatedSerializer;
		ValueSerializer[] childSerializers = serializer != null ? serializer.childSerializers() : null;
		// With no serializer or no child serializers, the shared empty array is returned instead
		// of null.
		return childSerializers != null ? childSerializers : LogUtils.EMPTY_SERIALIZER_ARRAY;
	    }
	    case 1: {
		PluginSerializer serializer2 = this.descriptor.generatedSerializer;
		ValueSerializer[] typeParameterSerializers = serializer2 != null ? serializer2.typeParametersSerializers() : null;
		ArrayList arrayList = null;
		if (typeParameterSerializers != null) {
		    arrayList = new ArrayList(typeParameterSerializers.length);
		    for (ValueSerializer serializer : typeParameterSerializers) {
			arrayList.add(serializer.getDescriptor());
		    }
		}
		// arrayList stays null when there is no serializer or no type-parameter serializers, and
		// toDescriptorArray is passed that null.
		return ArrayUtil.toDescriptorArray(arrayList);
	    }
	    default:
		return Flows.collectDescriptors(this.descriptor, (KeyedSemantics[]) ((LazyValue) this.descriptor.typeParameterDescriptors).getValue());
	}
    }
}
