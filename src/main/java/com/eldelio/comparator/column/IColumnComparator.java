package com.eldelio.comparator.column;

import java.util.Comparator;

/**
 * This interface is used for a comparing column values
 * within data rows. A structure (or layout or schema)
 * is a collection of comparators and is used to compare
 * data records/rows.
 * 
 * A column comparator is responsible for maintaining its
 * own comparison attributes and performing actual comparison
 * of the column values.
 * 
 * This is an extension of the Comparator interface.
 */
public interface IColumnComparator extends Comparator<String> {
	
	/**
	 * Returns the sort order, an integer.
	 * A sort order of 0 means the column is not used
	 * in sorting the data rows. A positive value, n, 
	 * means the column is the nth column used to sort
	 * the data rows (1 is the 1st column to sort on,
	 * 2 is the 2nd, etc.) 
	 * @return An integer representing the sort order
	 */
	public int getSortOrder();

}
