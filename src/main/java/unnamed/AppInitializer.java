package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** FirebaseApp.initializeApp. */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void initialize(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
