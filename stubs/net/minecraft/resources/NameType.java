// Stand-in for the game's progress listener (told the title, status and percentage of a long task such as a save or a map conversion); only the members the first commit calls.
package net.minecraft.resources;

public interface NameType {
	void onMessage(String message);

	void onTitle(String title);

	void onProgress(int percent);

	void onDone();

	void onStatus(String status);
}
