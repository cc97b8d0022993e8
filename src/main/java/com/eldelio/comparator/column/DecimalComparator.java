package com.eldelio.comparator.column;

import com.eldelio.comparator.attributes.DecimalSortAttributes;

import java.math.BigDecimal;

/**
 * This column comparator compares decimal numbers by value,
 * optionally rounded to a scale first.
 */
public class DecimalComparator extends AbstractComparator {
	
	/**
	 * The decimal sort attributes (scale, rounding mode).
	 */
	private DecimalSortAttributes _attributes;

	/**
	 * Constructor
	 * @param columnName The name of the column
	 * @param sortOrder The sort order (0 = not sorted, 1 = first key, etc.)
	 * @param sa The decimal sort attributes
	 */
	public DecimalComparator(String columnName, int sortOrder, DecimalSortAttributes sa) {
		super(columnName, sortOrder, sa);
		_attributes = sa;
	}

	@Override
	protected int extendedCompare(String v1, String v2) {
		// A value that is not a number throws NumberFormatException.
		return parse(v1).compareTo(parse(v2));
	}

	/**
	 * Parse a value, rounding it to the scale when one is set.
	 * @param s The value
	 * @return The decimal number
	 */
	private BigDecimal parse(String s) {
		BigDecimal d = new BigDecimal(s);
		if (_attributes.getScale() != null) {
			d = d.setScale(_attributes.getScale(), _attributes.getRoundingMode());
		}
		return d;
	}
}
