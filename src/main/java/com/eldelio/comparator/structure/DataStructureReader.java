package com.eldelio.comparator.structure;

import com.eldelio.comparator.column.IColumnComparator;

/**
 * This reader simply holds a structure used for determining
 * how columns of data are compared. This structure simply
 * holds data to an array of column comparators.
 */
public class DataStructureReader implements IDataStructureReader {
	
	/**
	 * The delimiter used to separate column values within a
	 * data row/record.
	 */
	private String _delimiter;
	
	/**
	 * The array of column comparators.
	 */
	private IColumnComparator[] _columnComparators;
		
	/**
	 * Class constructor.
	 * @param delimiter The delimiter used to separate column values within a row
	 * @param comparators An array of column comparators
	 */
	public DataStructureReader(String delimiter, IColumnComparator[] comparators) {
		_delimiter = delimiter;
		// The array is stored as given, without copying, and getColumnComparators hands back this
		// same reference.
		_columnComparators = comparators;
	}

	@Override
	public String getDelimiter() {
		return _delimiter;
	}

	@Override
	public IColumnComparator[] getColumnComparators() {
		return _columnComparators;
	}

}
