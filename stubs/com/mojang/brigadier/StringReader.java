// Stand-in for Brigadier's StringReader: the typed line and a cursor through it.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	/** Everything up to the next space: a literal, a selector, an id. */
	public String readToken() {
		int start = cursor;
		while (canRead() && peek() != ' ')
			skip();
		return string.substring(start, cursor);
	}

	public String readUnquotedString() {
		int start = cursor;
		// Character.isLetterOrDigit also accepts non-ASCII letters and digits. Brigadier allows
		// only ASCII 0-9, A-Z and a-z, plus _ - . +.
		while (canRead() && (Character.isLetterOrDigit(peek()) || "_-.+".indexOf(peek()) >= 0))
			skip();
		return string.substring(start, cursor);
	}

	/**
	 * Only double quotes are handled here, with no backslash escapes, whereas Brigadier also
	 * accepts single quotes and escaped quote characters.
	 */
	public String readString() throws CommandSyntaxException {
		if (!canRead() || peek() != '"')
			return readUnquotedString();
		int end = string.indexOf('"', cursor + 1);
		if (end < 0)
			throw error("Unclosed quoted string");
		String text = string.substring(cursor + 1, end);
		cursor = end + 1;
		return text;
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-'))
			skip();
		String number = string.substring(start, cursor);
		if (number.isEmpty())
			throw error("Expected double");
		try {
			return Double.parseDouble(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw error("Invalid double '" + number + "'");
		}
	}

	public boolean readBoolean() throws CommandSyntaxException {
		int start = cursor;
		String value = readUnquotedString();
		if (value.isEmpty())
			throw error("Expected bool");
		if (!value.equals("true") && !value.equals("false")) {
			cursor = start;
			throw error("Invalid bool, expected true or false but found '" + value + "'");
		}
		return value.equals("true");
	}

	public CommandSyntaxException error(String message) {
		return new CommandSyntaxException(message, string, cursor);
	}
}
