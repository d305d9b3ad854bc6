/*
 * One saved name with the timestamp used as its key and sort order.
 */
package app.storage.model;

public class HotName {
    public long timestamp;
    public String name;

    public HotName(long timestamp, String name) {
        this.timestamp = timestamp;
        this.name = name;
    }
}
