package unnamed;

/** A pair, as Kotlin's `to` makes it. */
public final class ds3 {
    public final Object first;
    public final Object second;

    public ds3(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
