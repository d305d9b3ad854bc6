/*
 * Pairs a section title with its item strings, stored without copying.
 */
package app.storage.model;

public class Section {
    public String title;
    public String[] items;

    public Section(String title, String[] items) {
        this.title = title;
        this.items = items;
    }
}
