package unnamed;

// A value that may be absent (ValueWrapper's interface): whether it is present, and the value.
public interface PresentValue {
    boolean isPresent();

    Object getValue();
}
