package unnamed;

/** The entry point of Hilt's fragment context fix. */
public interface ContextFixEntryPoint {
}
