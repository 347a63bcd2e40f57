package unnamed;

/**
 * A dictionary value that stands for a number (TextConverter makes a NumberConversion of it).
 */
public interface NumberValue {
    long getNumber();
}
