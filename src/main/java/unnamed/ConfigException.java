/*
 * An exception that carries only a message, which it passes on to pl0's constructor.
 */
package unnamed;

public class ConfigException extends pl0 {
    public ConfigException(String message) {
        super(message);
    }
}
