package com.eldelio.comparator.column;

import com.eldelio.comparator.attributes.StringSortAttributes;

import java.text.Normalizer;

/**
 * This column comparator compares text values, optionally
 * ignoring case and accents.
 */
public class StringComparator extends AbstractComparator {
	
	/**
	 * The string sort attributes (case sensitivity, accent stripping).
	 */
	private StringSortAttributes _attributes;

	/**
	 * Constructor
	 * @param columnName The name of the column
	 * @param sortOrder The sort order (0 = not sorted, 1 = first key, etc.)
	 * @param sa The string sort attributes
	 */
	public StringComparator(String columnName, int sortOrder, StringSortAttributes sa) {
		super(columnName, sortOrder, sa);
		_attributes = sa;
	}

	@Override
	protected int extendedCompare(String v1, String v2) {
		if (_attributes.isStripAccents()) {
			v1 = stripAccents(v1);
			v2 = stripAccents(v2);
		}
		return _attributes.isCaseSensitive() ? v1.compareTo(v2) : v1.compareToIgnoreCase(v2);
	}

	/**
	 * Remove the accents from a value: the value is decomposed and
	 * its combining marks are dropped, so "Zébra" becomes "Zebra".
	 * @param s The value
	 * @return The value without accents
	 */
	private String stripAccents(String s) {
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}
}
