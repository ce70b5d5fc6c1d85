package util;

/**
 * Boxes ints for the collections that hold them.
 */
public class IntBoxing {
	public static Integer box(int value) {
		return Integer.valueOf(value);
	}
}
