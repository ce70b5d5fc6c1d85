// Stand-in for the game's source of usage-statistics details (what the snooper asks of the server); only the members the first commit calls.
package net.minecraft.profiler;

public interface ISnooperInfo {
	void addServerStatsToSnooper(Snooper snooper);

	void addServerTypeToSnooper(Snooper snooper);

	boolean isSnooperEnabled();
}
