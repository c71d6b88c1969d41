package unnamed;

/** What holds a DI component (see ComponentHolder). */
public interface ComponentProvider extends ComponentHolder {
}
