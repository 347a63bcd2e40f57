package unnamed;

/**
 * Holds no state and only ties Type to a MessageLite containing type.
 */
public abstract class ContainingTypeExtension<ContainingType extends MessageLite, Type> {
	public ContainingTypeExtension() {
	}
}
