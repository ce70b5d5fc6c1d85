// Stand-in for the game's task runner: runs a queued task and logs what it threw; only the members the first commit calls.
package net.minecraft.resources;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.apache.logging.log4j.Logger;

public class TaskRunner {
	public static Object runTask(FutureTask task, Logger logger) {
		try {
			task.run();
			return task.get();
		} catch (ExecutionException e) {
			logger.fatal("Error executing task", e);
		} catch (InterruptedException e) {
			logger.fatal("Error executing task", e);
		}
		return null;
	}
}
