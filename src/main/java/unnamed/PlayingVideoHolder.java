package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The video that the player is to open. */
public final class PlayingVideoHolder {
    public static final AtomicReference<Object> current = new AtomicReference<>();

    private PlayingVideoHolder() {
    }
}
