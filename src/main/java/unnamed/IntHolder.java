package unnamed;

/** A number that a lambda can change (Kotlin's Ref.IntRef). */
public final class IntHolder {
    public int value;
}
