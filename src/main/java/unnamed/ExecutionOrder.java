/*
 * Enumerates two modes for running work: Together, or Sequentially, one after another.
 */
package unnamed;

public enum ExecutionOrder {

  Together,

  Sequentially;

}
