package unnamed;

/** The lateinit checks of compiled Kotlin (see Checks). */
public final class LateinitChecks {
    private LateinitChecks() {
    }

    public static void throwUninitialized(String name) {
        Checks.throwUninitialized(name);
    }
}
