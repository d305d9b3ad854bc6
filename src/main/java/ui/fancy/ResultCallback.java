/*
 * Source that only carries the HotNameOpener, giving HotNameFragment a path back to the
 * originating input.
 */
package ui.fancy;

import app.fancy.Source;

public class ResultCallback implements Source<String> {
    public final HotNameOpener opener;

    public ResultCallback(HotNameOpener opener) {
        this.opener = opener;
    }
}
