package unnamed;

/** EntryPoints.get for a fragment (see EntryPointAccess). */
public final class FragmentEntryPoints {
    private FragmentEntryPoints() {
    }

    public static <T> T get(Object fragment, Class<T> entryPoint) {
        return EntryPointAccess.get(fragment, entryPoint);
    }
}
