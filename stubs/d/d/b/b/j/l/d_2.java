// Stand-in for the native text recognizer: hands the picture on to the tesseract command and
// returns one h_2 per recognized line.
package d.d.b.b.j.l;

import android.graphics.Bitmap;
import android.os.RemoteException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class d_2 {

    /** Recognizes the wrapped Bitmap's text; the frame and options are not consulted. */
    public h_2[] T3(d.d.b.b.g.b_2<?> image, q5 frame, j options) throws RemoteException {
        Bitmap bitmap = (Bitmap) d.d.b.b.g.b_2.c3(image);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // Each returned line carries only its text and its block and line numbers, whereas the
            // real recognizer also reports each line's bounding box, corner points and confidence.
            return parseTsv(runTesseract(toPng(pixels, width, height)));
        } catch (IOException e) {
            throw new RemoteException("tesseract failed: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RemoteException("interrupted");
        }
    }

    /** ARGB pixels laid over white, as PNG bytes. */
    static byte[] toPng(int[] pixels, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int alpha = p >>> 24;
            int r = ((p >> 16 & 0xff) * alpha + 255 * (255 - alpha)) / 255;
            int g = ((p >> 8 & 0xff) * alpha + 255 * (255 - alpha)) / 255;
            int b = ((p & 0xff) * alpha + 255 * (255 - alpha)) / 255;
            image.setRGB(i % width, i / width, r << 16 | g << 8 | b);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    static String runTesseract(byte[] png) throws IOException, InterruptedException {
        // This stub needs a tesseract command on the path and a JVM with java.awt and ImageIO,
        // neither of which the real recognizer needs on a device.
        ProcessBuilder builder = new ProcessBuilder("tesseract", "stdin", "stdout", "tsv");
        builder.environment().put("OMP_THREAD_LIMIT", "1");
        Process process = builder.start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(png);
        }
        String tsv = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String errors = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        int code = process.waitFor();
        if (code != 0) {
            throw new IOException("exit " + code + ": " + errors.trim());
        }
        return tsv;
    }

    /** Words (level 5 rows) grouped by block, then by paragraph and line, joined with spaces. */
    static h_2[] parseTsv(String tsv) {
        Map<Integer, Map<String, StringBuilder>> blocks = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] cols = row.split("\t", 12);
            if (cols.length < 12 || !cols[0].equals("5") || cols[11].isBlank()) {
                continue;
            }
            StringBuilder line = blocks
                    .computeIfAbsent(Integer.parseInt(cols[2]), k -> new LinkedHashMap<>())
                    .computeIfAbsent(cols[3] + "." + cols[4], k -> new StringBuilder());
            line.append(line.length() == 0 ? "" : " ").append(cols[11].strip());
        }
        List<h_2> lines = new ArrayList<>();
        blocks.forEach((block, blockLines) -> {
            int number = 0;
            for (StringBuilder text : blockLines.values()) {
                lines.add(new h_2(block, number++, text.toString()));
            }
        });
        return lines.toArray(new h_2[0]);
    }
}
