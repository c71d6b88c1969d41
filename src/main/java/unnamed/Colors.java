package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getColor. */
public final class Colors {
    private Colors() {
    }

    public static int get(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
