/*
 * Empty abstract base typed by a protobuf message type and a value type.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public abstract class ContainingTypeExtension<ContainingType extends MessageLite, Type> {
	public ContainingTypeExtension() {
	}
}
