/*
 * Names the two sort directions, ascending and descending, as enum constants.
 */
package unnamed;

public enum SortOrder {
    ASC,
    DESC
}
