// Stand-in for the game's logging print stream (each line printed goes to the log under the stream's name); only the members the first commit calls.
package net.minecraft.resources;

import java.io.OutputStream;
import java.io.PrintStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NamedPrintStream extends PrintStream {
	private static final Logger LOGGER = LogManager.getLogger();
	private final String name;

	public NamedPrintStream(String name, OutputStream out) {
		super(out);
		this.name = name;
	}

	@Override
	public void println(String line) {
		LOGGER.info("[{}]: {}", this.name, line);
	}

	@Override
	public void println(Object line) {
		this.println(String.valueOf(line));
	}
}
