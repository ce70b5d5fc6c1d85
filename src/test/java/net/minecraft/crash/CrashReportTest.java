/*
 * Builds crash reports and checks the complete report text. The text must hold the description,
 * the exception, a block position broken into chunk and region, and null, numeric and failing
 * details. It must also hold the version, memory and JVM flag lines. Separately, wrapping an
 * existing report in a ReportedException must give that same report back.
 */
package net.minecraft.crash;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.resources.BlockPos;
import net.minecraft.resources.ReportedException;

public class CrashReportTest {
	@Test
	public void reportOfAThrownExceptionHoldsItsSections() {
		CrashReport report = CrashReport.makeCrashReport(new IllegalStateException("boom"), "Ticking a test");
		CrashReportCategory category = report.addCategory("Block being ticked");
		// Position 17,70,-3 is expected to lie in chunk 1,-1 at local 1,6,13. This follows from 17
		// = 16 + 1, 70 = 64 + 6 and -3 = -16 + 13. The region is 0,-1, taking 32 chunks to a
		// region.
		category.addDetail("Location", new ReportedGameInfo(new BlockPos(17, 70, -3)));
		// A null section value is expected to print as ~~NULL~~.
		category.addCrashSection("Owner", null);
		// The value 5 is expected to print in decimal, hex and four-digit binary.
		category.addDetail("Meta", new IntegerFormat(5));
		String text = report.getCompleteReport();

		assertTrue(text, text.contains("Description: Ticking a test"));
		assertTrue(text, text.contains("java.lang.IllegalStateException: boom"));
		assertTrue(text, text.contains("Location: World: (17,70,-3), Chunk: (at 1,6,13 in 1,-1), Region: (0,-1)"));
		assertTrue(text, text.contains("Owner: ~~NULL~~"));
		assertTrue(text, text.contains("Meta: 5 / 0x5 / 0b0101"));
		assertTrue(text, text.contains("Minecraft Version: 1.8.8"));
		// The memory line is matched by a pattern because its byte counts depend on the running
		// JVM; the (?s) flag lets .* run across line breaks.
		assertTrue(text, text.matches("(?s).*Memory: \\d+ bytes \\(\\d+ MB\\) / .*"));
		assertTrue(text, text.contains("JVM Flags: "));
	}

	@Test
	public void aReportedExceptionKeepsTheReportMadeWhereItFailed() {
		CrashReport inner = new CrashReport("Exception ticking world", new RuntimeException());
		// makeCrashReport is expected to return the report carried by the ReportedException
		// instead of building a new one.
		assertSame(inner, CrashReport.makeCrashReport(new ReportedException(inner), "Exception in server tick loop"));
	}

	@Test
	public void aDetailThatThrowsIsKeptAsAnError() {
		CrashReport report = new CrashReport("x", new RuntimeException());
		// This detail's supplier throws when the report is written. The text must show ~~ERROR~~
		// followed by the exception's simple class name and message.
		report.addCategory("c").addDetail("Broken", () -> {
			throw new IllegalArgumentException("bad detail");
		});
		assertTrue(report.getCompleteReport().contains("Broken: ~~ERROR~~ IllegalArgumentException: bad detail"));
	}
}
