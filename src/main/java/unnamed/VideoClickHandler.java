package unnamed;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.PlayingVideo;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.Video;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.home.HomeFragment;

import kotlin.Unit;

/** A tapped video opens the player on it, in its category's list or (trending) in all videos. */
public final class VideoClickHandler {
    private final boolean inCategory;
    private final HomeFragment fragment;

    public VideoClickHandler(boolean inCategory, HomeFragment fragment) {
        this.inCategory = inCategory;
        this.fragment = fragment;
    }

    public void onVideoClick(Video video, int position) {
        fragment.showAdThen("it_click_video", () -> {
            fragment.openVideo(new PlayingVideo(inCategory ? video.getType() : null, position));
            return Unit.INSTANCE;
        });
    }
}
