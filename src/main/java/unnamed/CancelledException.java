/*
 * A final CancellationException subtype that adds no members of its own.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException
{
}
