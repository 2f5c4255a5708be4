/*
 * Declares an empty public class with no fields or methods.
 */
package match.the.number;

public class info {
}
