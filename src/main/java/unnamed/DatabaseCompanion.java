/*
 * Lazily builds a single Room AppDatabase, stores it in AppDatabase.INSTANCE, and keeps a
 * fixed-size thread pool for work on it.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.database.AppDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Opens the one AppDatabase of the app and runs its writes on a pool of the given size. */
public final class DatabaseCompanion {
    public final ExecutorService executor;

    public DatabaseCompanion(int threads) {
        // threads must be at least 1, or Executors throws IllegalArgumentException.
        this.executor = Executors.newFixedThreadPool(threads);
    }

    /**
     * The first read skips the lock once the database exists. The second read inside the lock
     * keeps two threads that both saw null from building two databases.
     */
    public AppDatabase getInstance(Context context) {
        AppDatabase db = AppDatabase.INSTANCE;
        if (db == null) {
            synchronized (this) {
                db = AppDatabase.INSTANCE;
                if (db == null) {
                    // The application context is used, so the database does not keep the caller's
                    // activity alive.
                    db = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "time_warp_scan.db").build();
                    AppDatabase.INSTANCE = db;
                }
            }
        }
        return db;
    }
}
