package com.eldelio.comparator.column;

import com.eldelio.comparator.attributes.SortAttributes;

import java.math.BigInteger;

/**
 * This column comparator compares whole numbers by value.
 */
public class IntegerComparator extends AbstractComparator {

	/**
	 * Constructor
	 * @param columnName The name of the column
	 * @param sortOrder The sort order (0 = not sorted, 1 = first key, etc.)
	 * @param sa The sort attributes
	 */
	public IntegerComparator(String columnName, int sortOrder, SortAttributes sa) {
		super(columnName, sortOrder, sa);
	}

	@Override
	protected int extendedCompare(String v1, String v2) {
		// A value that is not a whole number throws NumberFormatException.
		return new BigInteger(v1).compareTo(new BigInteger(v2));
	}
}
