package unnamed;

/** What holds a DI component (Hilt's GeneratedComponentManager). */
public interface ComponentHolder {
    Object getComponent();
}
