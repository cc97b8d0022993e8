package com.eldelio.comparator.structure;

import com.eldelio.comparator.column.IColumnComparator;

/**
 * This is an interface used to return a structure that
 * defines how to compare data rows. This interface supports
 * the facility to build or load the structure from various
 * data sources (such as XML files, XML DOM objects, or other
 * classes implementing the IDataStructureReader interface).
 */
public interface IDataStructureReader {
	
	/**
	 * Get the delimiter used to separate column values within a data row
	 * @return The delimiter used to separate column values
	 */
	public String getDelimiter();

	/**
	 * Get the array of column comparators used to deteremine
	 * how individual column values compare. 
	 * @return The array of column comparators
	 */
	public IColumnComparator[] getColumnComparators();
	
}
