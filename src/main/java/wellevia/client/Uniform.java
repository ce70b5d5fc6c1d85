/*
 * Base for a shader uniform bound by name to one program at a time; the location is looked up only
 * when the program changes, then subclasses push their value.
 */
package wellevia.client;

import org.lwjgl.opengl.ARBShaderObjects;

public abstract class Uniform {
	private String name;
	private int program = -1;
	private int location = -1;

	public Uniform(String name) {
		this.name = name;
	}

	public void setProgram(int program) {
		if (this.program != program) {
			this.program = program;
			// GL returns -1 for a name that is not an active uniform, which isLocated reports as
			// false.
			this.location = ARBShaderObjects.glGetUniformLocationARB(program, name);
			update();
		}
	}

	protected abstract void update();

	public String getName() {
		return this.name;
	}

	public int getProgram() {
		return this.program;
	}

	public int getLocation() {
		return this.location;
	}

	public boolean isLocated() {
		return this.location >= 0;
	}
}
