package app.entries;

import java.util.Random;

/**
 * Makes glitch text by stacking random combining marks on each character. The marks come from the
 * Combining Diacritical Marks block (U+0300 to U+036F), split by where they draw: above the
 * character, through its middle, or below it.
 */
public class GlitchTextGenerator {

    // Each table is a run of inclusive ranges, two chars per range: first and last mark.
    private static final String ABOVE = expand("\u0300\u0315\u031a\u031b\u033d\u0344\u0346\u0346"
            + "\u034a\u034c\u0350\u0352\u0357\u0357\u035b\u035b\u0363\u036f");
    private static final String MIDDLE = expand("\u0334\u0338");
    private static final String BELOW = expand("\u0316\u0319\u031c\u0333\u0339\u033c\u0345\u0345"
            + "\u0347\u0349\u034d\u034e\u0353\u0356\u0359\u035a");

    /**
     * Unseeded, so the same call normally gives different marks each time. Only the number of
     * marks is fixed.
     */
    private final Random random = new Random();

    /**
     * After each character of text comes first marks from above, then second from the middle and
     * third from below; a count of 0 or less adds none of that kind. Line breaks get no marks, so
     * marks never start a line. A character outside the Basic Multilingual Plane is kept whole.
     * For example, "ab" with 1, 0, 2 gives a, one mark above, two below, then the same for b.
     */
    public String generate(String text, int first, int second, int third) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            i += Character.charCount(codePoint);
            result.appendCodePoint(codePoint);
            if (codePoint == '\n' || codePoint == '\r') continue;
            appendMarks(result, ABOVE, first);
            appendMarks(result, MIDDLE, second);
            appendMarks(result, BELOW, third);
        }
        return result.toString();
    }

    private void appendMarks(StringBuilder out, String marks, int count) {
        for (int i = 0; i < count; i++) {
            out.append(marks.charAt(random.nextInt(marks.length())));
        }
    }

    // Turns the ranges into every mark they cover, e.g. U+0334 to U+0338 gives five marks.
    private static String expand(String ranges) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < ranges.length(); i += 2) {
            for (char c = ranges.charAt(i); c <= ranges.charAt(i + 1); c++) {
                marks.append(c);
            }
        }
        return marks.toString();
    }
}
