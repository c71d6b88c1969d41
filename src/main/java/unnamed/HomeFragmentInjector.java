package unnamed;

/** What injects HomeFragment. */
public interface HomeFragmentInjector {
}
