// Stand-in for the RenderScript support library (androidx.renderscript, shipped with the Android
// build tools, not by a registry). The blur runs in plain Java on the pixels.
package androidx.renderscript;

/**
 * A Gaussian blur of radius up to 25 over each channel: one horizontal and one vertical pass with
 * a kernel of sigma 0.4 * radius + 0.6, edges clamped.
 */
public class ScriptIntrinsicBlur {
    private final RenderScript rs;
    private float radius = 5f;
    private Allocation input;

    private ScriptIntrinsicBlur(RenderScript rs) {
        this.rs = rs;
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
        rs.validate();
        return new ScriptIntrinsicBlur(rs);
    }

    public void setRadius(float radius) {
        if (radius <= 0 || radius > 25) {
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        this.radius = radius;
    }

    /**
     * Only the input is dropped here, unlike the library, which frees the script, so a later
     * forEach fails on the null input instead of with the library's error for a destroyed object.
     */
    public void destroy() {
        input = null;
    }

    /**
     * The allocation is stored with no checks, unlike the library, which rejects a one-dimensional
     * input.
     */
    public void setInput(Allocation input) {
        this.input = input;
    }

    public void forEach(Allocation output) {
        rs.validate();
        int w = input.type.x;
        int h = input.type.y;
        if (output.type.x != w || output.type.y != h) {
            throw new IllegalArgumentException("Input and output sizes differ.");
        }
        float[] kernel = kernel();
        int[] pass = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pass[y * w + x] = sample(input.pixels, kernel, x, y, w, h, 1, 0);
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                output.pixels[y * w + x] = sample(pass, kernel, x, y, w, h, 0, 1);
            }
        }
    }

    private float[] kernel() {
        int r = (int) Math.ceil(radius);
        float sigma = 0.4f * radius + 0.6f;
        float[] kernel = new float[2 * r + 1];
        float sum = 0;
        for (int i = -r; i <= r; i++) {
            kernel[i + r] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
            sum += kernel[i + r];
        }
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }
        return kernel;
    }

    private static int sample(int[] src, float[] kernel, int x, int y, int w, int h, int dx, int dy) {
        int r = kernel.length / 2;
        float a = 0, red = 0, g = 0, b = 0;
        for (int i = -r; i <= r; i++) {
            int sx = Math.min(w - 1, Math.max(0, x + i * dx));
            int sy = Math.min(h - 1, Math.max(0, y + i * dy));
            int c = src[sy * w + sx];
            float k = kernel[i + r];
            a += k * (c >>> 24);
            red += k * ((c >> 16) & 0xff);
            g += k * ((c >> 8) & 0xff);
            b += k * (c & 0xff);
        }
        return (Math.round(a) << 24) | (Math.round(red) << 16) | (Math.round(g) << 8) | Math.round(b);
    }
}
