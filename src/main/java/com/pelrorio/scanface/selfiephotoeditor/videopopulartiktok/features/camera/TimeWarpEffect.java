/*
 * The effect saved in "TimeWarpPrefs" by the effects screen, applied to camera frames: a warp,
 * a colour filter, then a glitch filter, on each frame; a scan (any choice of
 * SAVED_FILTER_CATEGORY other than "LIVE", or a warp) sweeps its line over the picture (down, or
 * across when SAVED_SCAN_DIRECTION is "horizontal"), and what the line has passed stays frozen.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.util.Locale;

public final class TimeWarpEffect {
    /**
     * Each of these four is kept upper-cased by the constructor, so they are matched below against
     * upper-case names; a name that matches no case leaves that stage unchanged.
     */
    public final String scan;
    public final String glitch;
    public final String color;
    public final String warp;
    /** The scan sweeps across (SAVED_SCAN_DIRECTION "horizontal") rather than down. */
    private final boolean across;
    /**
     * The pixels of the last frame apply returned, or null before the first call; GHOST blends
     * each new frame with it, so its look depends on the order of apply calls on this instance.
     */
    private int[] previous;

    public TimeWarpEffect(String scan, String glitch, String color, String warp, String direction) {
        // Upper-casing makes saved names match whatever their case, but direction is compared as
        // it is, so only the exact lower-case "horizontal" turns the scan across.
        this.scan = scan.toUpperCase(Locale.ROOT);
        this.glitch = glitch.toUpperCase(Locale.ROOT);
        this.color = color.toUpperCase(Locale.ROOT);
        this.warp = warp.toUpperCase(Locale.ROOT);
        this.across = "horizontal".equals(direction);
    }

    public static TimeWarpEffect fromPrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("TimeWarpPrefs", Context.MODE_PRIVATE);
        return new TimeWarpEffect(prefs.getString("SAVED_FILTER_CATEGORY", "LIVE"), prefs.getString("SAVED_GLITCH_FILTER", "CLEAR"),
                prefs.getString("SAVED_COLOR_FILTER", "ORIGINAL"), prefs.getString("SAVED_WARP_FILTER", "TRUE"),
                prefs.getString("SAVED_SCAN_DIRECTION", "vertical"));
    }

    public boolean sweeps() {
        // A scan runs unless the scan is "LIVE" and the warp is "TRUE". "TRUE" is the warp's
        // default and the value warp treats as no warp, so a warp alone also starts a scan.
        return !"LIVE".equals(scan) || !"TRUE".equals(warp);
    }

    /** One frame through the warp, the colour filter and the glitch filter; frame is its number. */
    public Bitmap apply(Bitmap source, int frame) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] in = new int[w * h];
        source.getPixels(in, 0, w, 0, 0, w, h);
        // The order is warp, colour, glitch, so a glitch such as EDGE or NEON acts on the already
        // tinted and warped pixels.
        int[] px = warp(in, w, h, frame);
        for (int i = 0; i < px.length; i++) {
            px[i] = color(px[i], i % w, i / w, w, h);
        }
        px = glitch(px, w, h, frame);
        // Saved after the glitch and before the bitmap is built, so the next frame's GHOST blends
        // with this finished output.
        previous = px;
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** Gives picture the next frame wherever the scan hasn't passed at progress t (0 to 1). */
    public void sweep(Bitmap picture, Bitmap next, float t) {
        int w = picture.getWidth();
        int h = picture.getHeight();
        int[] px = new int[w * h];
        int[] live = new int[w * h];
        picture.getPixels(px, 0, w, 0, 0, w, h);
        next.getPixels(live, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            // Pixels are scaled to 0 to 1 by width and height. At t = 0 plain line patterns pass
            // nothing, so the whole picture becomes next.
            if (!passed((float) (i % w) / w, (float) (i / w) / h, t)) {
                px[i] = live[i];
            }
        }
        picture.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** Whether the scan has passed the point (x, y), both 0 to 1, at progress t. */
    private boolean passed(float x, float y, float t) {
        // u runs along the line and v is the direction it moves in. Down: u = x and v = y. Across:
        // they swap, so FLOW, WAVY, SPLIT, DUO and the default turn with it, and the rest ignore
        // direction.
        float u = across ? y : x;
        float v = across ? x : y;
        switch (scan) {
            // A line bent by one sine period over the width, up to 0.08 of the height ahead or
            // behind; WAVY uses four periods and 0.04.
            case "FLOW": return v < t + 0.08 * Math.sin(u * 2 * Math.PI);
            case "WAVY": return v < t + 0.04 * Math.sin(u * 8 * Math.PI);
            // SPLIT opens from the middle outwards both ways, DUO closes in from both edges, and
            // CRUSH closes in from all four edges, each finishing at t = 1.
            case "SPLIT": return Math.abs(v - 0.5f) < t / 2;
            case "DUO": return Math.min(v, 1 - v) < t / 2;
            case "CRUSH": return Math.min(Math.min(x, 1 - x), Math.min(y, 1 - y)) < t / 2;
            // A five-lobed shape whose reach at progress t swings between 0.5t and t with the
            // angle.
            case "STAR": return fromCentre(x, y) < t * (0.75 + 0.25 * Math.cos(5 * Math.atan2(y - 0.5, x - 0.5)));
            case "BLOOM": return fromCentre(x, y) < t;
            // The picture is cut into 4 by 4 tiles, and each tile fills from its own centre, as
            // BLOOM does for the whole picture.
            case "BUBBLE": return fromCentre(x * 4 % 1, y * 4 % 1) < t;
            // Angle scaled to 0 to 1, starting from the left of the centre. Because y grows
            // downward, it turns clockwise on screen.
            case "SWEEP": return (Math.atan2(y - 0.5, x - 0.5) + Math.PI) / (2 * Math.PI) < t;
            default: return v < t;
        }
    }

    /** The distance of (x, y) from the centre, 0 there and 1 at a corner. */
    private static double fromCentre(double x, double y) {
        // Normalised by the half-diagonal, so a corner (0, 0) gives 1; BLOOM therefore reaches the
        // corners only at t = 1.
        return Math.hypot(x - 0.5, y - 0.5) / Math.hypot(0.5, 0.5);
    }

    /** The warp: each pixel takes the one that the effect's mapping points at. */
    private int[] warp(int[] px, int w, int h, int frame) {
        if ("TRUE".equals(warp)) {
            return px;
        }
        int[] out = new int[px.length];
        // k below is the distance from the centre as a fraction of the half-diagonal: 0 at the
        // centre, 1 at a corner.
        double cx = w / 2.0, cy = h / 2.0, radius = Math.hypot(cx, cy);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double dx = x - cx, dy = y - cy, k = Math.hypot(dx, dy) / radius;
                double sx = x, sy = y, f = 1, g = 1;
                switch (warp) {
                    case "VORTEX": {
                        // The angle turns by 2.5 radians at the centre and by nothing at a corner,
                        // so the twist fades outwards.
                        double a = Math.atan2(dy, dx) + 2.5 * (1 - k);
                        sx = cx + k * radius * Math.cos(a);
                        sy = cy + k * radius * Math.sin(a);
                        break;
                    }
                    // f and g scale how far from the centre each pixel samples in x and y. Below 1
                    // magnifies, so ZOOM's 0.6 shows the middle 60 percent stretched to fill.
                    case "ZOOM": f = g = 0.6; break;
                    case "PULSE": f = g = 0.85 + 0.1 * Math.sin(frame * 0.8); break;
                    // f grows from 0.4 at the centre to 1 at a corner, so the middle bulges;
                    // ALIEN's 1.5 − 0.5k shrinks it instead.
                    case "BALLON": f = g = 0.4 + 0.6 * k; break;
                    case "ALIEN": f = g = 1.5 - 0.5 * k; break;
                    case "JELLY": f = 1.15 + 0.05 * Math.sin(frame); g = 2 - f; break;
                    case "GUM": f = 0.5; break;
                    case "SQUISH": g = 1.6; break;
                    case "TWIN": sx = x < cx ? x : w - 1 - x; break;
                    // With int x and y, x / 16 * 16 snaps to the cell's start, so every pixel of a
                    // 16 by 16 cell takes its centre pixel: x = 37 samples 32 + 8 = 40.
                    case "CRYSTAL": sx = x / 16 * 16 + 8; sy = y / 16 * 16 + 8; break;
                    case "LAKE": f = g = 1 + 0.05 * Math.sin(k * 40 - frame); break;
                    case "HEATWAVE": sx = x + 5 * Math.sin(y / 10.0 + frame); break;
                    case "WORM": sy = y + 8 * Math.sin(x / 12.0 + frame); break;
                    case "BOBBLE": f = g = Math.hypot(dx, dy + h / 6.0) < w * 0.4 ? 0.5 + 0.5 * Math.hypot(dx, dy + h / 6.0) / (w * 0.4) : 1; break;
                    // The double modulo keeps the row in 0 to h − 1 even when the subtraction goes
                    // negative; each 20-row band is offset by 0, 6 or 12 rows.
                    case "FREEFALL": sy = ((y - frame * 8 - y / 20 % 3 * 6) % h + h) % h; break;
                    default: break;
                }
                // Only mappings that changed f or g recompute sx and sy from the centre. TWIN,
                // CRYSTAL, HEATWAVE, WORM and FREEFALL keep their own.
                if (f != 1 || g != 1) {
                    sx = cx + dx * f;
                    sy = cy + dy * g;
                }
                // Clamping holds out-of-range sources to the nearest edge pixel, and the int cast
                // truncates.
                out[y * w + x] = px[clamp((int) sy, h - 1) * w + clamp((int) sx, w - 1)];
            }
        }
        return out;
    }

    private int color(int p, int x, int y, int w, int h) {
        int r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
        // Weights of 30, 59 and 11 percent, so pure white stays 255.
        int grey = (r * 30 + g * 59 + b * 11) / 100;
        switch (color) {
            case "MONO": return rgb(grey, grey, grey);
            case "INVERT": return rgb(255 - r, 255 - g, 255 - b);
            // A brown tint on the grey; bright greys overflow red, for example 255 × 112 / 100 =
            // 285, which rgb clamps to 255.
            case "RETRO": return rgb(grey * 112 / 100, grey * 90 / 100, grey * 66 / 100);
            // Integer division leaves four levels per channel: 0, 85, 170 and 255. BIT leaves 0 or
            // 255, and COMIC leaves 0, 127 or 254.
            case "POSTER": return rgb(r / 64 * 85, g / 64 * 85, b / 64 * 85);
            case "BIT": return rgb(r / 128 * 255, g / 128 * 255, b / 128 * 255);
            // Contrast is raised by 1.5 around mid-grey, and rgb clamps the overshoot: 200 becomes
            // 236, and 20 becomes −34, then 0.
            case "BURN": return rgb((r - 128) * 3 / 2 + 128, (g - 128) * 3 / 2 + 128, (b - 128) * 3 / 2 + 128);
            case "COMIC": return rgb(r / 86 * 127, g / 86 * 127, b / 86 * 127);
            case "SKETCH": return grey > 100 ? rgb(255, 255, 255) : rgb(40, 40, 40);
            case "FRAME": return x < 8 || y < 8 || x >= w - 8 || y >= h - 8 ? rgb(255, 255, 255) : p;
            default: return p;
        }
    }

    private int[] glitch(int[] px, int w, int h, int frame) {
        // The glitch reads from px and writes to a copy, so cases that sample neighbours see
        // unglitched pixels.
        int[] out = px.clone();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int p = px[i];
                switch (glitch) {
                    // Red comes from 6 pixels to the left, clamped at the left edge, while the
                    // mask 0xFF00FFFF keeps this pixel's alpha, green and blue.
                    case "SHIFT": out[i] = (px[y * w + Math.max(0, x - 6)] & 0xFF0000) | (p & 0xFF00FFFF); break;
                    // Bands 16 rows high shift alternately by +10 and by w − 10, which modulo w is
                    // −10, wrapping around.
                    case "TEAR": out[i] = px[y * w + (x + (y / 16 % 2 == 0 ? 10 : w - 10)) % w]; break;
                    case "SHAKE": out[i] = px[y * w + (x + frame % 3 * 4) % w]; break;
                    case "KALEIDO": out[i] = px[y * w + (x < w / 2 ? x : w - 1 - x)]; break;
                    // The top half of the rows repeats in the bottom half.
                    case "LOOP": out[i] = px[(y % (h / 2)) * w + x]; break;
                    case "DRIP": out[i] = px[Math.max(0, y - (x * 7 % 23)) * w + x]; break;
                    case "SMASH": out[i] = px[((y / 32 + x / 32) % 2 == 0 ? y : h - 1 - y) * w + x]; break;
                    case "GRID": out[i] = x % 24 == 0 || y % 24 == 0 ? 0xFFFFFFFF : p; break;
                    case "TAPE": out[i] = y % 2 == 0 ? scale(p, 60) : p; break;
                    case "FLASH": out[i] = scale(p, 160); break;
                    case "FLICKER": out[i] = frame % 2 == 0 ? scale(p, 50) : p; break;
                    // The brightness falls from 100 percent at the centre to 50 at a corner. For
                    // example, at (0, 0) of 240 by 320: 100 × 40000 / 40000 / 2 = 50, giving 50
                    // percent.
                    case "TUBE": out[i] = scale(p, 100 - 100 * ((x - w / 2) * (x - w / 2) + (y - h / 2) * (y - h / 2)) / (w * w / 4 + h * h / 4) / 2); break;
                    case "NEON": out[i] = rgb(((p >> 16) & 255) > 127 ? 255 : 0, ((p >> 8) & 255) > 127 ? 255 : 0, (p & 255) > 127 ? 255 : 0); break;
                    // Only the blue channel is compared with the left neighbour. Column 0 is
                    // always black.
                    case "EDGE": out[i] = x > 0 && Math.abs((p & 255) - (px[i - 1] & 255)) > 40 ? 0xFFFFFFFF : 0xFF000000; break;
                    case "GHOST": out[i] = previous == null ? p : blend(p, previous[i]); break;
                    case "BUZZ": out[i] = (x * 31 + y * 17 + frame * 13) % 11 == 0 ? 0xFFFFFFFF : p; break;
                    default: break;
                }
            }
        }
        return out;
    }

    private static int scale(int p, int percent) {
        return rgb(((p >> 16) & 255) * percent / 100, ((p >> 8) & 255) * percent / 100, (p & 255) * percent / 100);
    }

    private static int blend(int a, int b) {
        return rgb((((a >> 16) & 255) + ((b >> 16) & 255)) / 2, (((a >> 8) & 255) + ((b >> 8) & 255)) / 2, ((a & 255) + (b & 255)) / 2);
    }

    private static int rgb(int r, int g, int b) {
        // Each channel is clamped to 0 to 255 so out-of-range results cannot spill into other
        // bytes, and alpha is always opaque.
        return 0xFF000000 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
    }

    private static int clamp(int v) {
        return clamp(v, 255);
    }

    private static int clamp(int v, int max) {
        return Math.max(0, Math.min(max, v));
    }
}
