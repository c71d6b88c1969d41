package unnamed;

/** What the view-model factory needs from the DI container: its keys and its builder. */
public final class DefaultFactoryInfo {
    public final Object keySet;
    public final Object componentBuilder;

    public DefaultFactoryInfo(KeySet keySet, ComponentBuilder componentBuilder) {
        this.keySet = keySet;
        this.componentBuilder = componentBuilder;
    }
}
