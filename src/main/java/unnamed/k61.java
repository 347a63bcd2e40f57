/*
 * Final class k61 implementing nq1 and declaring no members of its own.
 */
package unnamed;

public final class k61 implements nq1 {}
