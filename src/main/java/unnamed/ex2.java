package unnamed;

/** Kotlin's Intrinsics (see Checks): d = areEqual, K = throwUninitialized. */
public final class ex2 {
    private ex2() {
    }

    public static boolean d(Object a, Object b) {
        return Checks.areEqual(a, b);
    }

    public static void K(String name) {
        Checks.throwUninitialized(name);
    }
}
