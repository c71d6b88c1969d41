package unnamed;

/** A screen root's insets listener (see InsetsListener). */
public final class InsetsCallback extends InsetsListener {
    public InsetsCallback(int variant, Object view) {
        super(variant);
    }
}
