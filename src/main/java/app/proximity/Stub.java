/*
 * Declares an empty public class with no fields or methods.
 */
package app.proximity;

public class Stub {
}
