package unnamed;

/** A screen's ad state while an ad stands before an action. */
public final class AdSettings {
}
