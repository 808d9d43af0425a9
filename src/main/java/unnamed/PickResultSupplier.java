/*
 * Resolves a pick outcome in one of three ways, chosen by kind. Kind 0 returns a stored
 * PickOutcome, and kind 1 builds an outcome from a stored CallStatus. Any other kind asks a
 * wrapped ResultPicker, then attaches a TracerFactory built from the picked channel's attributes.
 */
package unnamed;

public final class PickResultSupplier extends ResultPicker {
    public final int kind;
    public final Object value;

    public PickResultSupplier(Object object, int kind) {
        this.kind = kind;
        this.value = object;
    }

    @Override
    public final PickOutcome resolve(PickArgs pickArgs) {
        switch (this.kind) {
            case 0:
                return (PickOutcome) this.value;
            case 1:
                return PickOutcome.forStatus((CallStatus) this.value);
            default:
                PickOutcome result = ((ResultPicker) this.value).resolve(pickArgs);
                PickedChannel channel = result.channel;
                // With no channel picked, the delegate's outcome is returned untouched.
                if (channel != null) {
                    AttributeSet attributes = channel.attributes();
                    AttributeKey key = TracerAttributes.SOURCE_KEY;
                    TracerSource source = (TracerSource) attributes.values.get(key);
                    TracerFactory tracerFactory = result.tracerFactory;
                    // The replacement factory is built from the channel's source attribute and the
                    // outcome's earlier factory.
                    result = PickOutcome.withChannel(channel, new TracerFactory(source, tracerFactory));
                }
                return result;
        }
    }

    /**
     * Builds a kind 0 supplier whose stored outcome has no channel, a failure status with the
     * fixed panic description and e as its cause, and a true final flag.
     */
    public PickResultSupplier(Throwable e) {
        this.kind = 0;
        CallStatus status = CallStatus.FAILURE.withDescription("Panic! This is a bug!").withCause(e);
        PickOutcome none = PickOutcome.NONE;
        Checks.checkArgument(!status.isOk(), "drop status shouldn't be OK");
        this.value = new PickOutcome(null, null, status, true);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                ToStringHelper builder = new ToStringHelper(PickResultSupplier.class.getSimpleName());
                builder.a((PickOutcome) this.value, "panicPickResult");
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
