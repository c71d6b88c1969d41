package unnamed;

/** A value that a lambda can change (Kotlin's Ref.ObjectRef). */
public final class ObjectHolder {
    public Object value;
}
