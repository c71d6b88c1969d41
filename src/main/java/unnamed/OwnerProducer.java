package unnamed;

import kotlin.jvm.functions.Function0;

/** The owner of a screen's view models: 11 the fragment itself, 12 what another producer gives. */
public final class OwnerProducer implements Function0<Object> {
    private final int variant;
    private final Object source;

    public OwnerProducer(int variant, Object source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public Object invoke() {
        return variant == 12 ? ((Function0<?>) source).invoke() : source;
    }
}
