// Stand-in for the game's exception that carries a crash report made where the failure happened; only the members the first commit calls.
package net.minecraft.resources;

import net.minecraft.crash.CrashReport;

public class ReportedException extends RuntimeException {
	private final CrashReport report;

	public ReportedException(CrashReport report) {
		super(report.getDescription(), report.getCrashCause());
		this.report = report;
	}

	public CrashReport getCrashReport() {
		return this.report;
	}
}
