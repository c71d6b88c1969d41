package unnamed;

/** Hilt's EntryPoints.get: the holder's component seen as the entry point. */
public final class EntryPointAccess {
    private EntryPointAccess() {
    }

    public static <T> T get(Object holder, Class<T> entryPoint) {
        return entryPoint.cast(((ComponentHolder) holder).getComponent());
    }
}
