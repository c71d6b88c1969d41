package unnamed;

import java.util.Arrays;
import java.util.HashSet;

/** The class names of the view models that the DI container builds. */
public class KeySet extends HashSet<String> {
    public KeySet(String... names) {
        super(Arrays.asList(names));
    }
}
