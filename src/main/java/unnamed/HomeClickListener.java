/*
 * Turns each of home's buttons into one action, chosen by the button number given at construction.
 * Buttons 1 and 2 navigate by destination id, 3 shows a dialog, and every other number is a "view
 * all" button whose video type comes from VIEW_ALL. For those, the player is opened through a
 * callback handed to the fragment's onViewAll, together with an event name built from the type.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.PlayingVideo;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.VideoType;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.home.HomeFragment;

import kotlin.Unit;

/**
 * Home's buttons: view all of trending (4), funny (5), light (6), animal (7), magic (8),
 * scary (9) and couple (0) opens the player on that list; 1 the gallery, 2 the paywall, 3 how to
 * use the app.
 */
public final class HomeClickListener implements View.OnClickListener {
    /**
     * Indexed by button number; slots 1 to 3 are never read because those buttons have their own
     * cases, and slot 4 is null, which stands for trending.
     */
    private static final VideoType[] VIEW_ALL = {VideoType.COUPLE, null, null, null, null, VideoType.FUNNY,
            VideoType.LIGHT_EFFECTS, VideoType.ANIMAL, VideoType.MAGIC, VideoType.SCARY};
    private final HomeFragment fragment;
    private final int button;

    public HomeClickListener(HomeFragment fragment, int button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        switch (button) {
            case 1:
                fragment.getNavController().navigate(R.id.galleryFragment);
                break;
            case 2:
                fragment.getNavController().navigate(R.id.subFragment);
                break;
            case 3:
                // The OK button has no listener, so tapping it only closes the dialog.
                new AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.how_to_title)
                        .setMessage(R.string.how_to_text).setPositiveButton(android.R.string.ok, null).show();
                break;
            default:
                VideoType type = VIEW_ALL[button];
                // Button 7 gives ANIMAL and the name "view_all_animal"; button 4 gives null and
                // "view_all_trending".
                String name = type == null ? "trending" : type.name().toLowerCase();
                // The player is opened only when onViewAll invokes this callback, and it starts at
                // position 0 of the chosen type, which is null for trending.
                fragment.onViewAll("view_all_" + name, () -> {
                    fragment.openVideo(new PlayingVideo(type, 0));
                    return Unit.INSTANCE;
                });
        }
    }
}
