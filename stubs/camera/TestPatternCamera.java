/*
 * Stand-in for the device camera, which isn't here: a plain source of frames, a test pattern of
 * coloured bars that moves one step each frame.
 */
package camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class TestPatternCamera {
    private static final int[] BARS = {Color.WHITE, Color.YELLOW, Color.CYAN, Color.GREEN, Color.MAGENTA, Color.RED, Color.BLUE};
    private final int width;
    private final int height;
    private int frame;

    public TestPatternCamera(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The next frame. */
    public Bitmap nextFrame() {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int bar = Math.max(1, width / BARS.length);
        for (int i = 0; i <= BARS.length; i++) {
            paint.setColor(BARS[(i + frame) % BARS.length]);
            canvas.drawRect(i * bar - frame % bar, 0, (i + 1) * bar - frame % bar, height, paint);
        }
        paint.setColor(Color.BLACK);
        canvas.drawCircle(width / 2f, height / 2f + (frame % 20 - 10) * height / 40f, width / 6f, paint);
        frame++;
        return bitmap;
    }
}
