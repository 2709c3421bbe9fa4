package com.dradedex.liquibase.ext.command.checks;

import com.dradedex.liquibase.ext.rules.api.ScopeEnum;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import liquibase.util.StringUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Enum defining the possible columns that can be present in Checks Tables.
 * The column widths are necessary for padding values to ensure the table is readable.
 */
@AllArgsConstructor
@Getter
public enum ChecksTableColumns {
	ID("ID", 40),
	CHECKNAME("Check Name", 30),
	SHORTNAME("Short Name", 64),
	CATEGORY("Category", 26),
	DESCRIPTION("Description", 30),
	CUSTOMIZATION("Customization", 30),
	STATUS("Status", 8),
	PRIORITY("Priority", 12),
	SEVERITY("Severity", 9),
	/**
	 * The Scope column width is the longest scope enum name plus one, and falls back to 4 + 1 if
	 * the enum is empty.
	 */
	SCOPE("Scope", Arrays.stream(ScopeEnum.values()).map(se -> se.toString().length()).max(Integer::compareTo).orElse(4) + 1),
	CHANGESET_TYPE("Type", 6),
	FILE("File", 30);

	public static final String DEFAULT_COLUMNS_ARG;
	public static final String DEFAULT_COLUMNS_ARG_WITH_FILE;
	public static final String EVERY_COLUMN_ARG;

	/**
	 * The consumer friendly name of the column that will be show in table output.
	 */
	private final String name;

	/**
	 * The default display width of the column.
	 */
	private final int width;

	// Dynamic Defaults based on Enum that Already Exists
	static {
		// Each constant's toString returns its argument-case name, so these strings are lowercase,
		// space-free, comma-separated column names. This block runs after all constants are built,
		// so the names are available.
		DEFAULT_COLUMNS_ARG = toArgumentCase(String.format("%s,%s,%s,%s,%s,%s,%s,%s",
			SHORTNAME, CATEGORY, DESCRIPTION, CUSTOMIZATION, STATUS, SEVERITY, SCOPE, CHANGESET_TYPE));

		DEFAULT_COLUMNS_ARG_WITH_FILE = toArgumentCase(String.format("%s,%s", DEFAULT_COLUMNS_ARG, FILE));

		// The full list begins with ID, Check Name and Priority, then the default columns plus
		// File.
		EVERY_COLUMN_ARG = toArgumentCase(String.format("%s,%s,%s,%s",
			ID, CHECKNAME, PRIORITY, DEFAULT_COLUMNS_ARG_WITH_FILE));
	}

	/**
	 * This is the form users type in showCols: the display name lowercased with whitespace
	 * removed, for example "Short Name" becomes "shortname".
	 */
	public String getNameArgumentCase() {
		return toArgumentCase(name);
	}

	/**
	 * Override {@link #toString()} to return named argument.
	 *
	 * @return named argument
	 */
	@Override
	public String toString() {
		return getNameArgumentCase();
	}

	public static List<String> getColumnNamesList(Collection<ChecksTableColumns> columns) {
		return columns.stream().map(ChecksTableColumns::getName).collect(Collectors.toList());
	}

	public static List<Integer> getColumnWidthsList(Collection<ChecksTableColumns> columns) {
		return columns.stream().map(ChecksTableColumns::getWidth).collect(Collectors.toList());
	}

	private static String toArgumentCase(String value) {
		return StringUtil.toLowerWithoutWhitespaces(value);
	}
}
