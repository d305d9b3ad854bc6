// Stand-in for the text recognizer handle: usable when the tesseract command can be run.
package d.d.b.b.j.l;

import android.content.Context;

import java.io.IOException;

public class n extends r5<d_2> {

    private static Boolean available;

    /**
     * The context and options are ignored, whereas the real handle uses the context to load its
     * native module.
     */
    public n(Context context, m options) {
    }

    @Override
    public d_2 b() {
        return isAvailable() ? new d_2() : null;
    }

    private static synchronized boolean isAvailable() {
        if (available == null) {
            try {
                Process process = new ProcessBuilder("tesseract", "--version")
                        .redirectErrorStream(true).start();
                process.getInputStream().readAllBytes();
                available = process.waitFor() == 0;
            } catch (IOException e) {
                available = false;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return available;
    }
}
