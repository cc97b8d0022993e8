package com.eldelio.comparator.column;

import com.eldelio.comparator.attributes.DateTimeSortAttributes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This column comparator parses date and time values with the
 * pattern of its attributes and compares them in time.
 */
public class DateTimeComparator extends AbstractComparator {
	
	/**
	 * The format used to parse the values.
	 */
	private SimpleDateFormat _format;

	/**
	 * Constructor
	 * @param columnName The name of the column
	 * @param sortOrder The sort order (0 = not sorted, 1 = first key, etc.)
	 * @param sa The date time sort attributes
	 */
	public DateTimeComparator(String columnName, int sortOrder, DateTimeSortAttributes sa) {
		super(columnName, sortOrder, sa);
		_format = new SimpleDateFormat(sa.getPattern());
		_format.setLenient(false);
	}

	@Override
	protected int extendedCompare(String v1, String v2) {
		return parse(v1).compareTo(parse(v2));
	}

	/**
	 * Parse a value with the pattern.
	 * @param s The value
	 * @return The date
	 */
	private Date parse(String s) {
		try {
			return _format.parse(s);
		} catch (ParseException e) {
			throw new RuntimeException("DateTime Parse Exception: " + s, e);
		}
	}
}
