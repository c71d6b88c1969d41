package unnamed;

import android.content.Context;

/** ContextCompat.getColor (see Colors). */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static int getColor(Context context, int id) {
        return Colors.get(context, id);
    }
}
