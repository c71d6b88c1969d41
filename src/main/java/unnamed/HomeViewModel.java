/*
 * Builds the home feed's video list from a JSON array in the app's assets, one Video per element,
 * with ids numbered from 1 in file order. The instance method reads through the stored
 * Application, and the static one can be called with any Context, which lets MainViewModel load
 * the same feed. The videos field and the loaded flow are public holders that callers set; nothing
 * in this class writes them. Premium status comes from the billing's own flow, shared rather than
 * copied.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.Video;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.VideoType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The home feed: the videos of every VideoType, read from the data file shipped in assets. */
public final class HomeViewModel extends ViewModel {
    public static final String DATA_FILE = "videos.json";
    public final Application application;
    public volatile List<Video> videos = Collections.emptyList();
    public final MutableStateFlow<Boolean> loaded = StateFlowKt.MutableStateFlow(false);
    public final Subscription subscription;

    public HomeViewModel(Application application, BillingViewModel.Billing billing) {
        this.application = application;
        // The billing's flow object itself is stored, so premium changes made through billing show
        // up here.
        this.subscription = new Subscription(billing.premiumState);
    }

    /** Whether the user is premium. */
    public static final class Subscription {
        public final MutableStateFlow<Boolean> premium;

        Subscription(MutableStateFlow<Boolean> premium) {
            this.premium = premium;
        }
    }

    /** Reads the data file: an array of {thumb, video, type}, ids counted from 1. */
    public List<Video> readVideos() throws Exception {
        return readVideos(application);
    }

    public static List<Video> readVideos(Context context) throws Exception {
        // The try-with-resources block closes the asset stream even when reading or parsing
        // throws.
        try (InputStream in = context.getAssets().open(DATA_FILE)) {
            // The whole file is read into memory as UTF-8 text; malformed JSON throws, and that
            // exception reaches the caller.
            JSONArray items = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<Video> result = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // The first element gets id 1. A missing thumb, video or type, or a type that
                // names no VideoType constant, throws and fails the whole read. The three optional
                // keys become null when they are absent.
                result.add(new Video(item.getString("thumb"), item.getString("video"), null, i + 1,
                        VideoType.valueOf(item.getString("type")), item.optString("effectGroup", null),
                        item.optString("effectName", null), item.optString("scanDirection", null)));
            }
            return result;
        }
    }
}
