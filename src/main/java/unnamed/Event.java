/*
 * A named, timestamped event carrying its own HashMap of parameters. The map is copied both on
 * construction and on clone, so a caller's map is never shared, but getParams() hands out the live
 * map. equals and hashCode both use name, timestamp and params.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Event {

    public String name;
    public final Map params;
    public final long timestamp;

    public Event(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        // A null params argument leaves the map empty instead of failing.
        this.params = new HashMap();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final Event clone() {
        return new Event(this.name, this.timestamp, new HashMap(this.params));
    }

    public final String getName() {
        return this.name;
    }

    public final Map getParams() {
        return this.params;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Gives null both for a missing key and for a key mapped to null; null values can enter only
     * through putAll or getParams().
     */
    public final Object getParam(String param) {
        if (params.containsKey(param))
            return params.get(param);
        return null;
    }

    public final void putParam(String param, Object value) {
        // A null value removes the key, so putParam never stores null.
        if (value == null) {
            this.params.remove(param);
        } else {
            this.params.put(param, value);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Event)) return false;

        Event event = (Event) o;

        if (timestamp != event.timestamp) return false;
        // name is dereferenced here and in hashCode, so a null name throws NullPointerException.
        if (!name.equals(event.name)) return false;
        return params.equals(event.params);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        // Folds the 64-bit timestamp into an int by XORing its high and low halves.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + params.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Event{" +
                "name='" + name + '\'' +
                ", timestamp=" + timestamp +
                ", params=" + params.toString() +
                '}';
    }
}
