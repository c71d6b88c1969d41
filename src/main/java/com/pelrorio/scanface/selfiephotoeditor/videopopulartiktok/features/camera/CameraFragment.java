/*
 * The camera screen: shows the camera's frames through the saved effect, and on capture runs the
 * scan over the next frames (or takes one frame when no scan is chosen), keeps the picture in
 * ResultHolder and goes to the result.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.fragment.NavHostFragment;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItemType;

import camera.TestPatternCamera;
import unnamed.BaseFragment;
import unnamed.ResultHolder;

public final class CameraFragment extends BaseFragment {
    static final int SWEEP_FRAMES = 16;
    private final TestPatternCamera camera = new TestPatternCamera(240, 320);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimeWarpEffect effect;
    private ImageView preview;
    private int frame;
    private final Runnable showFrame = new Runnable() {
        @Override
        public void run() {
            preview.setImageBitmap(effect.apply(camera.nextFrame(), frame++));
            handler.postDelayed(this, 100);
        }
    };

    public CameraFragment() {
        super(R.layout.fragment_camera);
    }

    @Override
    public void onViewCreated(View view) {
        preview = view.findViewById(R.id.cameraPreview);
        effect = TimeWarpEffect.fromPrefs(requireContext());
        view.findViewById(R.id.btnCapture).setOnClickListener(v -> capture());
        view.findViewById(R.id.btnBack).setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.post(showFrame);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(showFrame);
    }

    /** The scan: the line moves down a band each frame, and the rows it passed keep that frame. */
    public Bitmap scan() {
        Bitmap picture = effect.apply(camera.nextFrame(), frame++);
        if (!effect.sweeps()) {
            return picture;
        }
        int height = picture.getHeight();
        for (int step = 1; step <= SWEEP_FRAMES; step++) {
            Bitmap next = effect.apply(camera.nextFrame(), frame++);
            TimeWarpEffect.freezeRows(picture, next, (step - 1) * height / SWEEP_FRAMES, step * height / SWEEP_FRAMES);
        }
        return picture;
    }

    private void capture() {
        ResultHolder.itemType.set(GalleryItemType.PHOTO);
        ResultHolder.bitmap.set(scan());
        ResultHolder.videoPath.set(null);
        NavHostFragment.findNavController(this).navigate(R.id.resultFragment);
    }
}
