package unnamed;

import android.view.View;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.videoplayer.VideoPlayerFragment;

/** A screen's back button (variant 18: the player goes back where it was opened from). */
public final class BackClickListener implements View.OnClickListener {
    private final VideoPlayerFragment fragment;

    public BackClickListener(int variant, VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getNavigator().popBack();
    }
}
