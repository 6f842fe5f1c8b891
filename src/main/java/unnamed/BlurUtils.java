package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap into a new one with a box blur of the given radius in pixels, run across and
 * then down; the source is left unchanged.
 */
public class BlurUtils {

    public static Bitmap blur(Context context, Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        int[] across = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        blurLines(pixels, across, width, height, radius, 1, width);
        blurLines(across, pixels, height, width, radius, width, 1);
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /**
     * Averages each pixel with up to radius neighbours on each side along its line. A line has
     * length pixels spaced step apart, and consecutive lines start lineStep apart.
     */
    private static void blurLines(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0;
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                for (int j = from; j <= to; j++) {
                    int pixel = in[start + j * step];
                    a += pixel >>> 24;
                    r += (pixel >> 16) & 0xff;
                    g += (pixel >> 8) & 0xff;
                    b += pixel & 0xff;
                }
                int count = to - from + 1;
                out[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }
}
