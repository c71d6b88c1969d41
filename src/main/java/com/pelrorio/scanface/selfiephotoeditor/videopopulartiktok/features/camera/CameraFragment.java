/*
 * The camera screen: shows the camera's frames through the saved effect, and on capture runs the
 * scan over the next frames (or takes one frame when no scan is chosen), keeps the picture in
 * ResultHolder and goes to the result. Video records those frames as they come into an mp4 file.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItemType;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.io.File;
import java.io.IOException;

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
        view.findViewById(R.id.btnRecord).setOnClickListener(v -> record());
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

    /**
     * The scan: the line moves on a band each frame, and what it passed keeps that frame. With a
     * video, each step is also a frame of it: live where the line is still to come, frozen behind.
     */
    public Bitmap scan(SequenceEncoder video) throws IOException {
        Bitmap picture = effect.apply(camera.nextFrame(), frame++);
        if (!effect.sweeps() && video == null) {
            return picture;
        }
        for (int step = 1; step <= SWEEP_FRAMES; step++) {
            encode(video, picture);
            Bitmap next = effect.apply(camera.nextFrame(), frame++);
            effect.sweep(picture, next, effect.sweeps() ? (step - 1f) / SWEEP_FRAMES : 0);
        }
        encode(video, picture);
        return picture;
    }

    private static void encode(SequenceEncoder video, Bitmap bitmap) throws IOException {
        if (video == null) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        Picture picture = Picture.create(w, h, ColorSpace.RGB);
        byte[] rgb = picture.getPlaneData(0);
        for (int i = 0; i < px.length; i++) {
            rgb[3 * i] = (byte) (((px[i] >> 16) & 255) - 128);
            rgb[3 * i + 1] = (byte) (((px[i] >> 8) & 255) - 128);
            rgb[3 * i + 2] = (byte) ((px[i] & 255) - 128);
        }
        video.encodeNativeFrame(picture);
    }

    private void capture() {
        try {
            show(GalleryItemType.PHOTO, scan(null), null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void record() {
        File file = new File(requireContext().getCacheDir(), "TWS_" + System.currentTimeMillis() + ".mp4");
        try {
            SequenceEncoder video = SequenceEncoder.createSequenceEncoder(file, 12);
            Bitmap last = scan(video);
            video.finish();
            show(GalleryItemType.VIDEO, last, file.getPath());
        } catch (IOException e) {
            file.delete();
            Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void show(GalleryItemType type, Bitmap picture, String videoPath) {
        ResultHolder.itemType.set(type);
        ResultHolder.bitmap.set(picture);
        ResultHolder.videoPath.set(videoPath);
        NavHostFragment.findNavController(this).navigate(R.id.resultFragment);
    }
}
