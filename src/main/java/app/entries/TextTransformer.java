/*
 * Rewrites a string character by character according to a numeric format code. A fixed ASCII list
 * pairs each of its characters, by index, with a replacement in one of two tables. The format code
 * decides which table is used and whether the result is also reversed. transform keeps no state,
 * so one instance can serve any number of calls.
 */
package app.entries;

public class TextTransformer {


   /**
    * Format 1 maps through upsideDownChars and then reverses, 2 only reverses, 3 maps through
    * upsideDownChars without reversing, and any other value maps through styledChars. Characters
    * not in normalChars pass through unchanged. A null text throws NullPointerException in every
    * branch.
    */
   public String transform(int format, String text) {
        StringBuilder result = new StringBuilder();

        if (format == 1) {
            String normalChars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ`~!@#$%^&*()[]{}|:;\'<>,.?";
            String upsideDownChars = "0\u0196\u1105\u0190\u3123\u03db9\u312586\u0250q\u0254p\u01dd\u025f\u0183\u0265\u1d09\u027e\u029el\u026fuodb\u0279s\u0287n\u028c\u028dx\u028ez\u2200q\u0186p\u018e\u2132\u05e4HI\u017f\u029e\u02e5WNO\u0500Q\u0279S\u2534\u2229\u039bMX\u2144Z,~\u00a1@#$%^\u214b*)(][}{|:;,><'\u02d9\u00bf";
            for (int i = 0; i < text.length(); i++) {
                char ch = text.charAt(i);
                // 'a' sits at index 10, after the ten digits, so it becomes
                // upsideDownChars.charAt(10).
                int index = normalChars.indexOf(ch);
                if (index != -1) {
                    ch = upsideDownChars.charAt(index);
                }

                result.append(ch);
            }

            // Reversal happens after mapping. "ab" maps to the characters at indices 10 and 11,
            // and the output is index 11's character followed by index 10's.
            return new StringBuilder(result.toString()).reverse().toString();
        }

        if (format == 2) {
            // "abc" becomes "cba"; StringBuilder.reverse keeps surrogate pairs in order.
            return new StringBuilder(text).reverse().toString();
        }

        if (format == 3) {
            String normalChars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ`~!@#$%^&*()[]{}|:;\'<>,.?";
            // Each replacement table must have a character at every index normalChars can yield, 0
            // through 86, or charAt throws.
            String upsideDownChars = "0\u0196\u1105\u0190\u3123\u03db9\u312586\u0250q\u0254p\u01dd\u025f\u0183\u0265\u1d09\u027e\u029el\u026fuodb\u0279s\u0287n\u028c\u028dx\u028ez\u2200q\u0186p\u018e\u2132\u05e4HI\u017f\u029e\u02e5WNO\u0500Q\u0279S\u2534\u2229\u039bMX\u2144Z,~\u00a1@#$%^\u214b*)(][}{|:;,><'\u02d9\u00bf";
            for (int i = 0; i < text.length(); i++) {
                char ch = text.charAt(i);
                int index = normalChars.indexOf(ch);
                if (index != -1) {
                    ch = upsideDownChars.charAt(index);
                }

                result.append(ch);
            }

            return result.toString();
        }

        // Fallback for every other code, including 0 and negatives.
        String normalChars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ`~!@#$%^&*()[]{}|:;\'<>,.?";
        String styledChars = "0\u019653\u0aa4\u0ae8\u03f1\u02e98\u10db\u0251pcq\u050d\u027b\u10db\u03bc\u1d09\u0e45\u0138\u027cwuobd\u0281\u01a8\u03ddn\u028c\u028dx\u03bbz\u2c6fBCDE\u0537\u04bcHI\u0542K\u0393W\u0418Ob\u2940\u0281\u01a7\ua4d5\ua4f5\u039bMX\u2144Z`~\u00a1@#$%^\u214b\u2093()[]{}|:;\u02cc<>\u02cb\u0387\u01be";
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            int index = normalChars.indexOf(ch);
            if (index != -1) {
                ch = styledChars.charAt(index);
            }

            result.append(ch);
        }

        return result.toString();
    }

}
