package androidx.compose.foundation;

import java.util.Arrays;

import unnamed.ModifierElement;

/**
 * Stand-in (outside code: the foundation library's modifier elements). A modifier element that
 * records what it sets (its name and arguments); measuring and drawing are not rebuilt, so it has
 * no other effect. Equal names and arguments make equal elements.
 */
public final class ModifierStubElement implements ModifierElement {
    public final String name;
    public final Object[] arguments;

    public ModifierStubElement(String name, Object... arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModifierStubElement && name.equals(((ModifierStubElement) other).name)
                && Arrays.equals(arguments, ((ModifierStubElement) other).arguments);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(arguments);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append('(');
        for (int i = 0; i < arguments.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(arguments[i]);
        }
        return sb.append(')').toString();
    }
}
