/*
 * Builds text banners in which each '*' cell of a glyph is replaced by a randomly chosen word. The
 * constructor fills two lookup tables, one per font size, mapping a one-character string to a
 * glyph drawn with '*', spaces, line breaks and '#' rows. render takes the characters of the input
 * text in order, looks each up in the chosen table, and rewrites the glyph one character at a
 * time, stacking the glyphs vertically. Both tables are public mutable fields filled once per
 * instance, so render reads whatever they hold at call time. The word pool is rebuilt from the
 * words argument on every call.
 */
package app.entries;

import d.d.b.b.j.a.wn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Holds per-instance font tables; render keeps no state between calls apart from reading these
 * maps.
 */
public class BannerGenerator {
    /**
     * Keys are one-character strings, matching what String.split("") yields in render, and case
     * matters, so 'A' and 'a' are separate entries. Values are rows separated by '\n'. Most glyphs
     * have seven rows, but a few such as Q, ?, & and ',' use eight and $ uses nine, so banner
     * lines are not all the same height.
     */
    public Map<String, String> smallFont = new HashMap<>();
    /**
     * Same key set as smallFont. Most glyphs have nine rows, but ',' has ten and '*' has eight.
     * Strokes are drawn as "**" pairs, and since render turns every single '*' into one word, each
     * pair becomes two words with no gap, roughly doubling the width of the small font.
     */
    public Map<String, String> largeFont = new HashMap<>();

    /**
     * Both maps get digits, A–Z, a–z and the same punctuation set. Characters with no key, such as
     * '.', '@', '^', '|', '~', '`' and the square and curly brackets, have no glyph, and render
     * silently drops them. A repeated put on one key would overwrite the earlier glyph.
     */
    public BannerGenerator() {
        // Define small font data
        smallFont.put("0", "   **\n*      *\n*      *\n*      *\n*      *\n*      *\n   **");
        smallFont.put("1", "     *\n **\n     *\n     *\n     *\n     *\n***");
        smallFont.put("2", "  * *\n*     *\n         *\n       *\n    *\n  *\n* * *");
        smallFont.put("3", "***\n           *\n           *\n  **\n           *\n           *\n***");
        smallFont.put("4", "         *\n      * *\n    *   *\n  *     *\n****\n            *\n            *");
        smallFont.put("5", "***\n*\n*\n***\n          *\n          *\n***");
        smallFont.put("6", "***\n*\n*\n***\n*     *\n*     *\n***");
        smallFont.put("7", "****\n              *\n            *\n          *\n        *\n      *\n    *");
        smallFont.put("8", "***\n*     *\n*     *\n***\n*     *\n*     *\n***");
        smallFont.put("9", "***\n*     *\n*     *\n***\n          *\n          *\n***");
        // Leading spaces in a row are copied verbatim by render, so they indent that row's words.
        // Rows are not padded on the right, so the rows of one glyph end at different widths.
        smallFont.put("A", "        **\n      *    *\n     *      *\n    *        *\n   ****\n  *            *\n *              *");
        smallFont.put("B", "***\n*        *\n*        *\n***\n*        *\n*        *\n***");
        smallFont.put("C", "  ***\n*\n*\n*\n*\n*\n  ***");
        smallFont.put("D", "***\n*         *\n*          *\n*           *\n*          *\n*         *\n***");
        smallFont.put("E", "****\n*\n*\n***\n*\n*\n****");
        smallFont.put("F", "****\n*\n*\n***\n*\n*\n*");
        smallFont.put("G", "****\n*\n*\n*     **\n*          *\n*          *\n****");
        smallFont.put("H", "*          *\n*          *\n*          *\n****\n*          *\n*          *\n*          *");
        // Seven rows of a single '*' each, so this glyph renders as seven lines holding exactly
        // one random word apiece.
        smallFont.put("I", "*\n*\n*\n*\n*\n*\n*");
        smallFont.put("J", "     ***\n          *\n          *\n          *\n          *\n*     *\n   * *");
        smallFont.put("K", "*         *\n*      *\n*   *\n**\n*   *\n*      *\n*         *");
        smallFont.put("L", "*\n*\n*\n*\n*\n*\n****");
        smallFont.put("M", "*                    *\n*  *      *  *\n*    * *     *\n*       *        *\n*                    *\n*                    *\n*                    *");
        smallFont.put("N", "*               *\n* *         *\n*   *       *\n*     *     *\n*       *   *\n*         * *\n*               *");
        smallFont.put("O", "  ****\n*              *\n*              *\n*              *\n*              *\n*              *\n  ****");
        smallFont.put("P", "***\n*       *\n*       *\n***\n*\n*\n*");
        smallFont.put("Q", "  ***\n*          *\n*          *\n*          *\n*          *\n  ***\n              *\n                *");
        smallFont.put("R", "***\n*        *\n*        *\n***\n*   *\n*      *\n*        *");
        smallFont.put("S", "  ***\n*\n*\n  ***\n              *\n              *\n  ***");
        smallFont.put("T", "*****\n          *\n          *\n          *\n          *\n          *\n          *");
        smallFont.put("U", "*               *\n*               *\n*               *\n*               *\n*               *\n*               *\n   *  *  *");
        smallFont.put("V", "*                   *\n *                *\n   *            *\n     *        *\n       *    *\n         **\n           *");
        smallFont.put("W", "*                        *\n *                      *\n  *                    *\n   *       *       *\n    *   *  *  *\n     **     **\n      *             *");
        smallFont.put("X", "*               *\n    *       *\n       *  *\n          *\n       *  *\n    *       *\n*              *");
        smallFont.put("Y", "*              *\n  *         *\n    *     *\n      * *\n         *\n         *\n         *");
        smallFont.put("Z", "****\n            *\n         *\n       *\n     *\n   *\n****");

        // A leading '#' row leaves the first line blank, so this lowercase glyph starts one line
        // below the capitals. The '#' itself is dropped and only the '\n' after it survives.
        smallFont.put("a", "#\n     ***\n  *        *\n*          *\n  *        *\n     ***\n                 *");
        smallFont.put("b", "*\n*\n*\n***\n*        *\n*        *\n***");
        smallFont.put("c", "#\n       ***\n   *\n *\n *\n   *\n       ***");
        smallFont.put("d", "             *\n             *\n             *\n   ***\n*        *\n*        *\n   ***");
        smallFont.put("e", "#\n    ***\n *           *\n****\n*\n  *\n     ***");
        smallFont.put("f", "       **\n    *      *\n   *\n***\n   *\n   *\n   *");
        smallFont.put("g", "   * *\n*        *\n*        *\n  ** *\n            *\n *      *\n   *  *");
        smallFont.put("h", "*\n*\n*\n***\n*       *\n*       *\n*       *");
        // The '#' in the second row produces a blank line between the dot and the stem.
        smallFont.put("i", "*\n#\n*\n*\n*\n*\n*");
        smallFont.put("j", "           *\n#\n           *\n           *\n           *\n*      *\n   **");
        smallFont.put("k", "*\n*     *\n*   *\n**\n**\n*    *\n*       *");
        smallFont.put("l", "*\n*\n*\n*\n*\n*\n  *");
        smallFont.put("m", "#\n***      **\n *       **      *\n *         *         *\n *         *         *\n *         *         *\n *         *         *");
        smallFont.put("n", "#\n***\n  *      *\n  *        *\n  *        *\n  *        *\n  *        *");
        smallFont.put("o", "#\n    * *\n *        *\n*          *\n*          *\n *        *\n    * *");
        smallFont.put("p", "**\n*    *\n*    *\n**\n*\n*\n*");
        smallFont.put("q", "    **\n*    *\n*    *\n    **\n        *\n        *\n          *");
        smallFont.put("r", "*       *\n*  *     *\n**\n*\n*\n*\n*");
        smallFont.put("s", "   **\n*      *\n   *\n      *\n        *\n*      *\n   **");
        smallFont.put("t", "    *\n    *\n***\n    *\n    *\n     *    *\n       **");
        smallFont.put("u", "#\n*             *\n*             *\n*             *\n *            *\n    ****\n                    *");
        smallFont.put("v", "#\n *        *\n  *      *\n   *    *\n    *  *\n     **\n       *");
        smallFont.put("w", "#\n*                *\n*                *\n*      *     *\n*      *     *\n * *  * *\n   *          *");
        smallFont.put("x", "#\n *        *\n     *  *\n        *\n        *\n     *  *\n  *       *");
        smallFont.put("y", "*         *\n *       *\n    *  *\n        *\n      *\n   *\n*");
        smallFont.put("z", "#\n****\n           *\n        *\n      *\n   *\n****");

        // The dot sits on an eighth row after a blank '#' row, so this glyph is one line taller
        // than most small glyphs.
        smallFont.put("?", "    * *\n*         *\n            *\n        *\n      *\n      *\n#\n      *");
        smallFont.put("#", "        *       *\n    *****\n      *       *\n     *       *\n    *       *\n*****\n  *       *");
        smallFont.put("$", "       *\n  ***\n*\n*\n  ***\n              *\n              *\n  ***\n       *");
        smallFont.put("%", "  **           *\n*    *      *\n  **     *\n              *\n           *    **\n        *     *    *\n     *          **");
        smallFont.put("&", "  ***\n*         *\n*         *\n   * *\n   * *       *\n*       *    *\n*            *\n  ***     *");
        // Traced through render: three '#' rows give three bare newlines, then the five '*' cells
        // become five random words joined with no separator, then three more newlines. The final
        // '#' has no '\n' after it, so render's glyph separator follows directly.
        smallFont.put("-", "#\n#\n#\n*****\n#\n#\n#");
        smallFont.put("+", "#\n          *\n          *\n*****\n          *\n          *\n#");
        smallFont.put("=", "#\n#\n*****\n#\n*****\n#\n#");
        smallFont.put("(", "    *\n  *\n *\n*\n *\n  *\n    *");
        smallFont.put(")", "*\n  *\n    *\n     *\n    *\n  *\n*");
        // The input character '*' is looked up like any other key. Its glyph's own '*' cells are
        // replaced by words just like every other glyph's cells.
        smallFont.put("*", "*         *        *\n     *    *    *\n         ***\n*******\n         ***\n     *    *    *\n*         *        *");
        smallFont.put("<", "#\n             *\n      *\n*\n      *\n             *\n#");
        smallFont.put(">", "#\n*\n      *\n             *\n      *\n*\n#");
        smallFont.put("\"", "        *   *\n          *   *\n          *   *\n#\n#\n#\n#");
        smallFont.put("'", "        *\n          *\n          *\n#\n#\n#\n#");
        smallFont.put(";", "#\n  *\n#\n#\n#\n  *\n*");
        smallFont.put("!", "*\n*\n*\n*\n*\n#\n*");
        // The key is a single backslash, written with a Java escape.
        smallFont.put("\\", "*\n *\n  *\n   *\n    *\n     *\n      *");
        smallFont.put("/", "      *\n     *\n    *\n   *\n  *\n *\n*");
        smallFont.put(",", "#\n#\n#\n#\n#\n        *\n        *\n      *");
        smallFont.put("_", "#\n#\n#\n#\n#\n#\n******");
        smallFont.put(":", "#\n*\n#\n#\n#\n*\n#");

        // Define large font data
        largeFont.put("0", "    ****\n  *****\n**         **\n**         **\n**         **\n**         **\n**         **\n  *****\n    ****");
        // Same layout rules as the small font, but with nine rows. Each "**" stroke becomes two
        // adjacent words.
        largeFont.put("1", "          **\n     ***\n****\n          **\n          **\n          **\n          **\n     ****\n     ****");
        largeFont.put("2", "     ***\n   ****\n**       **\n              **\n           **\n      **\n  **\n*****\n*****");
        largeFont.put("3", "  ****\n*****\n              **\n           **\n       **\n           **\n              **\n*****\n  ****");
        largeFont.put("4", "               ***\n            ****\n        **    **\n     **       **\n  **          **\n*******\n*******\n                      **\n                      **");
        largeFont.put("5", "*****\n*****\n**\n****\n              **\n                **\n              **\n****\n***");
        largeFont.put("6", "       ****\n  *****\n **\n**\n*****\n**         **\n **        **\n  *****\n     ****");
        largeFont.put("7", "******\n******\n                   **\n                 **\n               **\n             **\n           **\n         **\n       **");
        largeFont.put("8", "    *****\n  ******\n**              **\n **            **\n     *****\n **            **\n**              **\n  ******\n    *****");
        largeFont.put("9", "       ****\n  ******\n **              **\n**                **\n *******\n                        **\n                      **\n    *****\n      ****");
        largeFont.put("A", "                  *  *\n              ****\n            **    **\n          **        **\n        ** * * **\n      *** * ***\n    **                    **\n  **                        **\n**                            **");
        largeFont.put("B", "*****\n******\n**            **\n**          **\n*****\n**          **\n**            **\n******\n*****");
        largeFont.put("C", "      ****\n   *****\n **            *\n**\n**\n**\n **            *\n   *****\n      ****");
        largeFont.put("D", "******\n*******\n**                 **\n**                  **\n**                   **\n**                  **\n**                 **\n*******\n******");
        largeFont.put("E", "******\n******\n**\n**\n****\n**\n**\n******\n******");
        largeFont.put("F", "******\n******\n**\n**\n****\n**\n**\n**\n**");
        largeFont.put("G", "      *****\n   ******\n **                 *\n**\n**         ***\n**              **\n **             **\n   ******\n      *****");
        // The H body has eight rows, so a leading '#' row brings it to the nine-row height of the
        // large font.
        largeFont.put("H", "#\n**               **\n**               **\n**               **\n*******\n*******\n**               **\n**               **\n**               **");
        largeFont.put("I", "****\n     **\n     **\n     **\n     **\n     **\n     **\n     **\n****");
        largeFont.put("J", "            ****\n                 **\n                 **\n                 **\n                 **\n                 **\n**       **\n **     **\n    ****");
        largeFont.put("K", "**             **\n**          **\n**       **\n**   **\n****\n**   **\n**       **\n**          **\n**             **");
        largeFont.put("L", "**\n**\n**\n**\n**\n**\n**\n*****\n*****");
        largeFont.put("M", "#\n***                  ***\n** **      ** **\n**   ** **    **\n**      ***       **\n**         **         **\n**                            **\n**                            **\n**                            **");
        largeFont.put("N", "#\n***                    **\n****               **\n**    **           **\n**       **        **\n**         **      **\n**            **   **\n**               ****\n**                    ***");
        largeFont.put("O", "    *****\n  ******\n**              **\n**              **\n**              **\n**              **\n**              **\n  ******\n    *****");
        largeFont.put("P", "*****\n******\n**            **\n**            **\n******\n*****\n**\n**\n**");
        largeFont.put("Q", "  *****\n******\n**          **\n**          **\n**          **\n**          **\n******\n  ******\n                         **");
        largeFont.put("R", "*****\n******\n**            **\n**            **\n******\n*****\n**       **\n**          **\n**             **");
        largeFont.put("S", "     ****\n  *****\n**\n**\n   ****\n                 **\n                 **\n  *****\n    ****");
        largeFont.put("T", "*******\n*******\n            **\n            **\n            **\n            **\n            **\n            **\n            **");
        largeFont.put("U", "**                **\n**                **\n**                **\n**                **\n**                **\n**                **\n **              **\n   ******\n     *****");
        largeFont.put("V", "**                          **\n  **                      **\n    **                  **\n      **              **\n        **          **\n          **      **\n            **  **\n               ***\n                 **");
        largeFont.put("W", "**                                **\n **                              **\n  **                            **\n   **                          **\n    **       **       **\n     **   ***    **\n      ********\n       ***       ***\n        **               **");
        largeFont.put("X", "**                      **\n    **               **\n        **        **\n            ****\n              ***\n            ****\n        **        **\n    **               **\n**                      **");
        largeFont.put("Y", "**                 **\n  **             **\n    **         **\n      **     **\n        ** **\n           ***\n             **\n             **\n             **");
        largeFont.put("Z", "******\n******\n                  **\n              **\n          **\n      **\n  **\n******\n******");
        largeFont.put("a", "      ******\n   *******\n                            **\n                            **\n   *******\n**                  **\n **                 **\n   *******\n       *******");
        largeFont.put("b", "**\n**\n**\n*****\n******\n**             **\n**             **\n******\n*****");
        largeFont.put("c", "#\n          *****\n      ******\n   **\n **\n **\n   **\n      ******\n          *****");
        largeFont.put("d", "                      **\n                      **\n                      **\n        *****\n   ******\n**             **\n**             **\n   ******\n        *****");
        largeFont.put("e", "          ****\n      ******\n   **             **\n *******\n ******\n  **\n    **\n      ******\n          *****");
        largeFont.put("f", "             ***\n         ****\n      **\n    **\n****\n    **\n    **\n    **\n    **");
        largeFont.put("g", "    *****\n  ** * **\n**         **\n**         **\n  ** * **\n                   **\n                  **\n**       **\n   ****");
        largeFont.put("h", "**\n**\n**\n*****\n******\n**          **\n**          **\n**          **\n**          **");
        largeFont.put("i", "**\n#\n**\n**\n**\n**\n**\n**\n**");
        // The empty segment between the two '\n' characters adds nothing, just as a '#' row would,
        // so a blank line separates the dot from the stem.
        largeFont.put("j", "                 **\n\n                 **\n                 **\n                 **\n                 **\n**       **\n **     **\n    ****");
        largeFont.put("k", "**\n**\n**      **\n**    **\n**  **\n** **\n**    **\n**       **\n**          **");
        largeFont.put("l", "**\n**\n**\n**\n**\n**\n**\n**\n  **");
        largeFont.put("m", "#\n*****      ***\n  ***** ****\n  **        **          **\n  **         **         **\n  **         **         **\n  **         **         **\n  **         **         **\n  **         **         **");
        largeFont.put("n", "#\n*****\n  *****\n  **        **\n  **         **\n  **         **\n  **         **\n  **         **\n  **         **");
        largeFont.put("o", "#\n        * * * *\n     ******\n  **                **\n**                    **\n**                    **\n  **                **\n     ******\n        * * * *");
        largeFont.put("p", "****\n*****\n**         **\n**         **\n*****\n****\n**\n**\n**");
        largeFont.put("q", "        ****\n   *****\n**        **\n**        **\n   *****\n        ****\n                  **\n                   **\n                       **");
        largeFont.put("r", "**\n**     ***\n**  **    *\n****\n***\n**\n**\n**\n**");
        largeFont.put("s", "     ****\n  **      **\n**\n  **\n     ****\n                  **\n                    **\n **      **\n    ****");
        largeFont.put("t", "     **\n     **\n****\n     **\n     **\n     **\n     **\n      **    **\n         * * *");
        largeFont.put("u", "#\n**             **\n**             **\n**             **\n**             **\n **            **\n   ******\n        *****\n                        **");
        // The trailing '#' emits nothing and has no newline after it. The output therefore ends
        // with the previous row's '\n', followed by the separator.
        largeFont.put("v", "#\n**          **\n **        **\n  **      **\n   **    **\n    **  **\n     ****\n       ***\n#");
        largeFont.put("w", "#\n**                           **\n**                           **\n**                           **\n**                           **\n**         **        **\n**      ***      **\n ** **  ** **\n    ***        ***");
        largeFont.put("x", "#\n    **               **\n        **        **\n            ****\n              ***\n            ****\n        **        **\n    **               **\n#");
        largeFont.put("y", "**             **\n **           **\n   **        **\n     **    **\n        *  *  *\n              **\n            **\n         **\n     **");
        largeFont.put("z", "#\n*****\n*****\n            **\n         **\n      **\n   **\n*****\n*****");

        largeFont.put("?", "     ** **\n **         **\n**           **\n                  **\n              **\n          **\n         **\n#\n         **");
        largeFont.put("#", "            **       **\n           **       **\n    ********\n         **       **\n        **       **\n       **       **\n********\n     **       **\n    **       **");
        largeFont.put("$", "         **\n  *****\n**\n**\n   ****\n                 **\n                 **\n  *****\n         **");
        largeFont.put("%", "    ***                    **\n**    **           **\n**    **      **\n    ***       **\n                    **\n               **    ***\n          **     **    **\n      **         **    **\n**                   ***");
        largeFont.put("&", "          ***\n      *****\n    **        **\n    **        **\n       ****\n    **  **      **\n **         ****\n   **          **\n        ****   **");
        largeFont.put("-", "#\n#\n#\n#\n*****\n*****\n#\n#\n#");
        largeFont.put("+", "#\n#\n          **\n          **\n******\n******\n          **\n          **\n#");
        largeFont.put("=", "#\n#\n*****\n*****\n#\n*****\n*****\n#\n#");
        largeFont.put("(", "       **\n    **\n  **\n**\n**\n**\n  **\n    **\n       **");
        largeFont.put(")", "**\n   **\n     **\n       **\n       **\n       **\n     **\n   **\n**");
        largeFont.put("*", "**       **         **\n    **   **     **\n        ******\n*********\n*********\n        ******\n    **   **     **\n**       **         **");
        largeFont.put("<", "#\n               **\n          **\n     **\n**\n     **\n          **\n               **\n#");
        largeFont.put(">", "#\n**\n     **\n          **\n               **\n          **\n     **\n**\n#");
        largeFont.put("\"", "          **   **\n            **   **\n            **   **\n#\n#\n#\n#\n#\n#");
        largeFont.put("'", "          **\n            **\n            **\n#\n#\n#\n#\n#\n#");
        largeFont.put(";", "#\n  **\n  **\n#\n#\n#\n  **\n  **\n**");
        largeFont.put("!", "**\n**\n**\n**\n**\n**\n#\n**\n**");
        // Starting with '\n' instead of a '#' row gives the same blank first line.
        largeFont.put("\\", "\n**\n **\n  **\n   **\n    **\n     **\n      **\n       **");
        largeFont.put("/", "#\n        **\n       **\n      **\n     **\n    **\n   **\n  **\n **");
        // Seven blank rows followed by three stroke rows, ten in all, so the comma sits at the
        // bottom and hangs one row lower than the nine-row glyphs.
        largeFont.put(",", "#\n#\n#\n#\n#\n#\n#\n        **\n        **\n      **");
        largeFont.put("_", "#\n#\n#\n#\n#\n#\n#\n******\n******");
        largeFont.put(":", "#\n**\n**\n#\n#\n#\n**\n**\n#");
    }

    // Renders text as a banner whose '*' strokes are filled with random words; '#' marks an empty line
    public String render(String text, boolean useLargeFont, String words) {
        // Any exception thrown inside is printed and swallowed, and an empty string is returned.
        // This happens for a null text, for a word pool that is not an ArrayList
        // (ClassCastException), and for an empty word pool (nextInt(0) throws
        // IllegalArgumentException).
        try {
            // A fresh unseeded Random is created on each call, so two calls with the same
            // arguments usually produce different word choices.
            Random random = new Random();
            StringBuilder result = new StringBuilder();
            // Only the space character is removed; tabs and newlines remain but have no glyph, so
            // they are skipped later. split("") yields one string per UTF-16 char. An empty text
            // yields a single "" element, which matches no key, so the result is an empty string.
            String[] characters = text.replaceAll(" ", "").split("");
            // The pool is fetched once per call and shared by every glyph in the text.
            List<String> wordList = wn.w(words);
            for (String ch : characters) {
                // A character missing from the chosen map gives null here.
                String charArt = useLargeFont ? largeFont.get(ch) : smallFont.get(ch);
                // Characters with no glyph, or with an empty glyph, contribute nothing at all, not
                // even the glyph separator.
                if (charArt != null && charArt.length() > 0) {
                    StringBuilder randomArt = new StringBuilder();
                    // split("") cuts the glyph into single characters, not rows, so the loop
                    // variable holds one character at a time, including spaces and '\n'.
                    String[] charLines = charArt.split("");
                    for (String line : charLines) {
                        // The cast succeeds only if the runtime list really is an ArrayList;
                        // otherwise the outer catch turns the call into an empty result.
                        ArrayList<String> words1 = (ArrayList<String>) wordList;
                        // A word is drawn for every glyph character, including spaces, newlines
                        // and '#', even though only '*' uses it. The string concatenation turns a
                        // null list element into the text "null".
                        String randomWord = words1.get(random.nextInt(words1.size())) + "";
                        // Each '*' becomes one whole word with no spacing added, so "***" turns
                        // into three words run together.
                        if("*".equals(line + "")) {
                            randomArt.append(randomWord);
                        } else if("#".equals(line + "")) {
                            // nothing
                            randomArt.append("");
                        } else {
                            // Spaces and '\n' pass through unchanged, which preserves the glyph's
                            // indentation and row breaks.
                            randomArt.append(line);
                        }
                    }
                    // Glyphs are stacked top to bottom rather than side by side. For "Hi", H's
                    // seven rows come first, then "\n\n\n", then i's rows, then another "\n\n\n".
                    result.append(randomArt).append("\n\n\n");
                }
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
