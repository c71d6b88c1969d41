package unnamed;

/** The injected view models' keys (see KeySet). */
public final class ViewModelKeys extends KeySet {
    public ViewModelKeys(KeySet keys) {
        addAll(keys);
    }
}
