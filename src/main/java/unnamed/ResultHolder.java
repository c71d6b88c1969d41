package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** What the camera captured (type, photo or video file) and the gallery item it was saved as. */
public final class ResultHolder {
    public static final AtomicReference<Object> itemType = new AtomicReference<>();
    public static final AtomicReference<Object> bitmap = new AtomicReference<>();
    public static final AtomicReference<Object> videoPath = new AtomicReference<>();
    public static final AtomicReference<Object> currentItem = new AtomicReference<>();

    private ResultHolder() {
    }
}
