/*
 * Orders column values as booleans: "true" or "1" parse to true, "false" or "0" to false, and
 * Boolean.compare puts false before true.
 */
package com.eldelio.comparator.column;

import com.eldelio.comparator.attributes.SortAttributes;

public class BooleanComparator extends AbstractComparator {

	public BooleanComparator(String columnName, int sortOrder, SortAttributes sa) {
		super(columnName, sortOrder, sa);
	}

	@Override
	protected int extendedCompare(String v1, String v2) {
		return Boolean.compare(parse(v1), parse(v2));
	}

	private boolean parse(String s) {
		boolean b = false;
		// Only the words ignore case, so "TRUE" parses as true, while " 1" with a space throws.
		if (s.toLowerCase().equals("true") || s.equals("1")) {
			b = true;
		} else if (s.toLowerCase().equals("false") || s.equals("0")) {
			b = false;
		} else {
			throw new RuntimeException("Boolean Parse Exception: " + s);
		}
		return b;
	}
}
