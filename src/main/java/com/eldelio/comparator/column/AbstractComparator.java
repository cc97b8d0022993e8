package com.eldelio.comparator.column;

import com.eldelio.comparator.attributes.SortAttributes;

/**
 * This is the base class of the column comparators. It holds
 * the rules that every column type shares: trimming, the
 * handling of null (empty) values and the sort direction. The
 * comparison of two non-null values is left to the subclasses.
 */
public abstract class AbstractComparator implements IColumnComparator {
	
	/**
	 * The name of the column.
	 */
	private String _columnName;
	
	/**
	 * The sort order of the column (0 means not sorted).
	 */
	private int _sortOrder;
	
	/**
	 * The attributes shared by all column types.
	 */
	private SortAttributes _sortAttributes;
	
	/**
	 * Constructor
	 * @param columnName The name of the column
	 * @param sortOrder The sort order (0 = not sorted, 1 = first key, etc.)
	 * @param sa The sort attributes
	 */
	public AbstractComparator(String columnName, int sortOrder, SortAttributes sa) {
		_columnName = columnName;
		_sortOrder = sortOrder;
		_sortAttributes = sa;
	}
	
	@Override
	public int getSortOrder() {
		return _sortOrder;
	}
	
	@Override
	/**
	 * Compare two column values. Values are trimmed first when trim is
	 * set; an empty value is a null, which sorts low or high as the
	 * attributes say. Descending order reverses the result, nulls included.
	 * @param v1 Column value no. 1
	 * @param v2 Column value no. 2
	 * @return <0 if v1 < v2, 0 if v1 == v2, >0 if v1 > v2
	 */
	public int compare(String v1, String v2) {
		if (_sortAttributes.isTrim()) {
			v1 = v1.trim();
			v2 = v2.trim();
		}
		int nullLow = _sortAttributes.isNullLowSortOrder() ? -1 : 1;
		int diff;
		if (v1.isEmpty() && v2.isEmpty()) {
			diff = 0;
		} else if (v1.isEmpty()) {
			diff = nullLow;
		} else if (v2.isEmpty()) {
			diff = -nullLow;
		} else {
			diff = extendedCompare(v1, v2);
		}
		return _sortAttributes.isAscendingOrder() ? diff : -diff;
	}
	
	/**
	 * Compare two non-null column values by the column's type.
	 * @param v1 Column value no. 1
	 * @param v2 Column value no. 2
	 * @return <0 if v1 < v2, 0 if v1 == v2, >0 if v1 > v2
	 */
	protected abstract int extendedCompare(String v1, String v2);

}
