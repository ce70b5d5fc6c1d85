package wellevia.client;

/**
 * 4x4 matrices as 16 floats in the order GL hands them out.
 */
public class MatrixUtils {
	/** out = a b: each entry of out is a row of a times a column of b. out must be neither a nor b. */
	public static void multiplyMatrices(float[] out, float[] a, float[] b) {
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) {
				out[row * 4 + col] = a[row * 4] * b[col] + a[row * 4 + 1] * b[4 + col] + a[row * 4 + 2] * b[8 + col] + a[row * 4 + 3] * b[12 + col];
			}
		}
	}
}
