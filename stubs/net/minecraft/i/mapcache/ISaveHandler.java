// Stand-in for the game's save format (the folder of saved worlds: hands out each world's save handler, converts and deletes worlds); only the members the first commit calls.
package net.minecraft.i.mapcache;

import net.minecraft.resources.NameType;

public interface ISaveHandler {
	boolean isConvertible(String worldName);

	void convertMap(String worldName, NameType progress);

	SaveHandler createWorldSaveHandler(String worldName, boolean storePlayerData);

	void flush();

	/** Deletes the folder of the named world. */
	void setSessionLock(String worldName);
}
