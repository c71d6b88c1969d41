package unnamed;

/** The entry point that gives the view-model factory its keys and builder. */
public interface ViewModelFactoryEntryPoint {
    DefaultFactoryInfo defaultFactoryInfo();
}
