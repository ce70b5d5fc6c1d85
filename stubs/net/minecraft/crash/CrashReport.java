// Stand-in for the game's crash report: a description, the cause, the categories of details, and the system details the first commit's callables give; only the members the first commit calls.
package net.minecraft.crash;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ReportedException;

/**
 * A report kept in memory; its system details hold four values, where the game's also list the
 * operating system and Java versions, and saveToFile writes again on each call, where the game's
 * refuses once a file is saved.
 */
public class CrashReport {
	private final String description;
	private final Throwable cause;
	private final List<CrashReportCategory> categories = new ArrayList<CrashReportCategory>();
	private final CrashReportCategory systemDetails = new CrashReportCategory("System Details");

	public CrashReport(String description, Throwable cause) {
		this.description = description;
		this.cause = cause;
		this.systemDetails.addDetail("Minecraft Version", new VersionInfo(this));
		this.systemDetails.addDetail("Memory", new MemoryInfo(this));
		this.systemDetails.addDetail("JVM Flags", new JvmArguments(this));
		this.systemDetails.addDetail("IntCache", new ExternalInfo(this));
	}

	/** The report a ReportedException already carries, else a new one. */
	public static CrashReport makeCrashReport(Throwable cause, String description) {
		return cause instanceof ReportedException ? ((ReportedException) cause).getCrashReport() : new CrashReport(description, cause);
	}

	public String getDescription() {
		return this.description;
	}

	public Throwable getCrashCause() {
		return this.cause;
	}

	/** The system details category. */
	public CrashReportCategory getCategory() {
		return this.systemDetails;
	}

	public CrashReportCategory addCategory(String name) {
		CrashReportCategory category = new CrashReportCategory(name);
		this.categories.add(category);
		return category;
	}

	public String getCompleteReport() {
		StringBuilder builder = new StringBuilder("---- Crash Report ----\n");
		builder.append("Description: ").append(this.description).append("\n\n");
		StringWriter trace = new StringWriter();
		this.cause.printStackTrace(new PrintWriter(trace));
		builder.append(trace).append("\n");
		for (CrashReportCategory category : this.categories) {
			category.appendTo(builder);
		}
		this.systemDetails.appendTo(builder);
		return builder.toString();
	}

	public boolean saveToFile(File file) {
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		try (Writer writer = new FileWriter(file)) {
			writer.write(this.getCompleteReport());
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
