package com.eldelio.comparator.column;

import com.eldelio.comparator.attributes.SortAttributes;

public class BooleanComparator extends AbstractComparator {

	public BooleanComparator(String columnName, int sortOrder, SortAttributes sa) {
		super(columnName, sortOrder, sa);
	}

	@Override
	protected int extendedCompare(String v1, String v2) {
		Boolean b1 = new Boolean(parse(v1));
		Boolean b2 = new Boolean(parse(v2));
		// false sorts before true.
		return b1.compareTo(b2);
	}

	private boolean parse(String s) {
		boolean b = false;
		// Accepts "true" or "false" in any case, or "1" or "0". Anything else, including an empty
		// string, throws.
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
