package com.eldelio.comparator.structure;

import com.eldelio.comparator.column.IColumnComparator;

import java.util.Comparator;

/**
 * This is a row comparator. It is used to compare
 * two data rows on a per-column basis. It utilizes 
 * specific column comparators (one per column) to
 * perform the comparison. The row comparator compares
 * columns in sorted order, determined by the specific
 * column comparators.
 * 
 * This is an extension of the standard Java Comparator 
 * class.
 */
public class RowComparator implements Comparator<String> {
	
	/**
	 * A list of column comparators.
	 */
	private IColumnComparator[] _columnComparators;
	
	/**
	 * A list (array) of indices used to order column comparisons.
	 */
	private int[] _sortColumnIndices;
	
	/**
	 * The delimiter used to split column values within a row.
	 */
	private String _delimiter;
	
	/**
	 * Constructor
	 * @param reader A data structure reader type object
	 */
	public RowComparator(IDataStructureReader reader) {
		_columnComparators = reader.getColumnComparators();
		_delimiter = reader.getDelimiter();
		// Must follow the field assignments above. Bad sort orders throw IllegalArgumentException
		// here, at construction.
		setSortColumnIndices();
	}
	
	/**
	 * This method iterates through the sort order and determines
	 * which column numbers (1, 2, etc.) are used. For example, 
	 * in the XML definition of column comparators, it is possible
	 * to have sort orders of ‘2’ and ‘5’. In this case, the header
	 * fields are in an order in the data rows that is convenience
	 * to the data element definitions. The constructed column 
	 * comparator array cannot be in that of the sort order because
	 * the header fields may require this array to be populated in 
	 * a different order. Therefore, we must determine this ordering.
	 * 
	 * Once done, the column number for the 1st sort order
	 * is placed in index 0 of the _sortColumnIndices (the Java
	 * native integer array containing indices to the actual
	 * column comparators), the 2nd sort order is placed in index 
	 * 1 of the _sortColumnIndices array, and so on.
	 */
	private void setSortColumnIndices() {
		// Sort orders must be exactly 1..N with no gaps or duplicates. Orders 1 and 3 give a count
		// of 2, but no column has order 2, so this throws. Orders 1 and 1 fail the same way.
		int sortColumnCount = getSortColumnCount();
		_sortColumnIndices = new int[sortColumnCount];
		for (int i = 1; i <= sortColumnCount; i++) {
			boolean found = false;
			for (int j = 0; j < _columnComparators.length; j++) {
				if (_columnComparators[j].getSortOrder() == i) {
					_sortColumnIndices[i - 1] = j;
					found = true;
					// Stops at the first column holding this order.
					break;
				}
			}
			if (!found) {
				throw new IllegalArgumentException("Illegal sort order specified");
			}
		}
	}
	
	/**
	 * Count the number of sort columns defined (i.e. any column
	 * comparator that has a sort order greater than 0)
	 * @return The number of sort columns defined
	 */
	private int getSortColumnCount() {
		int count = 0;
		for (IColumnComparator c : _columnComparators) {
			if (c.getSortOrder() > 0) {
				count++;
			} else if (c.getSortOrder() < 0) {
				throw new IllegalArgumentException("Illegal sort order specified");
			} 
		}
		return count;
	}
	
	/**
	 * Get the number of column comparators available.
	 * @return The number of column comparators
	 */
	public int getColumnCount() {
		return _columnComparators.length;
	}
	
	/**
	 * Get the nth column comparator. The column no. 
	 * ordering is 0-, 1-, 2-, etc. based.
	 * @param n The column no. (0-, 1-, 2-, etc.)
	 * @return The nth column comparator.
	 */
	public IColumnComparator getColumnComparator(int n) {
		return _columnComparators[n];
	}
	
	@Override
	/**
	 * Method used to compare two rows (strings) using the 
	 * column comparators. 
	 * @param r1 Row/record string value no. 1
	 * @param r2 Row/record string value no. 2
	 * @return <0 if r1 < r2, 0 if r1 == r2, >0 if r1 > r2
	 */
	public int compare(String r1, String r2) {

		// The limit keeps trailing empty values, e.g. "a\t\t" with three columns gives "a", "",
		// "". Extra delimiters stay inside the last value. The delimiter is a regular expression,
		// so characters such as "|" or "." need escaping.
		String[] values1 = r1.split(_delimiter, _columnComparators.length);
		String[] values2 = r2.split(_delimiter, _columnComparators.length);
		int diff = 0;
		if (values1.length != _columnComparators.length) {
			throw new IllegalArgumentException("Incorrect number of tokens detected:\n\n" + r1 + "\n");
		} 
		if (values2.length != _columnComparators.length) {
			throw new IllegalArgumentException("Incorrect number of tokens detected:\n\n" + r2 + "\n");
		}
		
		// Compare the column values
		for (int i : _sortColumnIndices) {
			diff = _columnComparators[i].compare(values1[i], values2[i]);
			if (diff != 0) {
				break;
			}
		}
		
		return diff;
		
	}

}
