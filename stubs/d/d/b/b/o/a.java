// Stand-in for the detector input frame: metadata a, raw data b, or bitmap d.
package d.d.b.b.o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class a {
    public a_2 a = new a_2();
    public ByteBuffer b;
    public Bitmap d;

    public a(Object unused) {
    }

    /** Frame metadata: width a, height b, image format c. */
    public static class a_2 {
        public int a;
        public int b;
        public int c;
    }
}
