/*
 * Immutable AutoValue type reporting one configuration's options, name, path, status and message;
 * instances are made only through the builder returned by newBuilder().
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConfigResult {
    public enum Status {
        OK,
        BAD_CONFIG
    }

    public abstract ConfigOptions getOptions();

    public abstract String getName();

    public abstract String getPath();

    public abstract Status getStatus();

    public abstract String getMessage();

    public static Builder newBuilder() {
        return new AutoValue_ConfigResult.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * AutoValue's generated build() fails when a property not marked nullable was never set,
         * so all five setters have to be called before it.
         */
        public abstract ConfigResult build();

        public abstract Builder setOptions(ConfigOptions value);

        public abstract Builder setName(String value);

        public abstract Builder setPath(String value);

        public abstract Builder setStatus(Status value);

        public abstract Builder setMessage(String value);
    }
}
