/*
 * Keeps the parent activity component and forwards defaultFactoryInfo to it, so a fragment's
 * factory info is the same as its activity's.
 */
package unnamed;

/** A fragment's DI component, below its activity's. */
public final class FragmentComponentImpl implements ViewModelFactoryEntryPoint, HomeFragmentInjector {
    public final ActivityComponentImpl parent;

    public FragmentComponentImpl(ActivityComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public DefaultFactoryInfo defaultFactoryInfo() {
        return parent.defaultFactoryInfo();
    }
}
