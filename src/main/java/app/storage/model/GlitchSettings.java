package app.storage.model;

/**
 * How many combining marks the glitch text puts after each character, one count per kind of mark.
 * The fields are public and mutable, so the sliders write to them directly.
 */
public class GlitchSettings {

    /**
     * The two strings are accepted but not stored; only the three sizes are kept.
     */
    public GlitchSettings(String first, String second, int firstSize, int secondSize, int thirdSize) {
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.thirdSize = thirdSize;
    }

    public int firstSize;
    public int secondSize;
    public int thirdSize;
}
