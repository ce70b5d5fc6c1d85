package app.proximity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameInfoCallableTest {
	@Test
	public void crashReportLineNamesTheProcessorCount() throws Exception {
		assertTrue(((String) new GameInfoCallable().call()).startsWith(Runtime.getRuntime().availableProcessors() + "x "));
	}
}
