/*
 * Sorts delimited text rows with a RowComparator, its structure read from an XML layout in a
 * temporary folder or assembled in code from integer column comparators. Other tests expect
 * IllegalArgumentException for invalid sort orders and for rows with too few values.
 */
package com.eldelio.comparator.structure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.eldelio.comparator.attributes.SortAttributes;
import com.eldelio.comparator.column.IColumnComparator;
import com.eldelio.comparator.column.IntegerComparator;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests of the RowComparator, with structures read from an XML
 * file and built in code.
 */
public class RowComparatorTest {

	/**
	 * A folder for the layout files, removed after each test.
	 */
	@Rule
	public TemporaryFolder _folder = new TemporaryFolder();

	/**
	 * Build a row comparator on integer columns with the given sort orders.
	 * @param sortOrders The sort order of each column
	 * @return The row comparator
	 */
	private static RowComparator integerRows(int... sortOrders) {
		// Every column uses default attributes (ascending, nulls low, no trim), and rows are split
		// on commas.
		IColumnComparator[] columns = new IColumnComparator[sortOrders.length];
		for (int i = 0; i < columns.length; i++) {
			columns[i] = new IntegerComparator("c" + i, sortOrders[i], new SortAttributes());
		}
		return new RowComparator(new DataStructureReader(",", columns));
	}

	@Test
	public void xmlLayoutSortsRowsOnTwoKeys() throws Exception {
		File layout = _folder.newFile("layout.xml");
		Files.write(layout.toPath(), ("<structure xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
				+ "<delimiter>;</delimiter>"
				+ "<column xsi:type=\"String\"><name>name</name><sortOrder>2</sortOrder></column>"
				+ "<column xsi:type=\"Integer\"><name>age</name><sortOrder>1</sortOrder>"
				+ "<ascending>false</ascending></column>"
				+ "<column xsi:type=\"Boolean\"><name>flag</name></column>"
				+ "</structure>").getBytes(StandardCharsets.UTF_8));
		// Age is the first key and descending, name the second: the two 10s come first, amy before
		// cat, then ann before bob.
		String[] rows = {"bob;9;x", "amy;10;x", "cat;10;x", "ann;9;x"};
		Arrays.sort(rows, new RowComparator(new XMLStructureReader(layout)));
		assertArrayEquals(new String[] {"amy;10;x", "cat;10;x", "ann;9;x", "bob;9;x"}, rows);
	}

	@Test
	public void structureBuiltInCodeSortsRows() {
		String[] rows = {"2,1,9", "1,5,0", "2,0,8", "1,5,"};
		// Column 2 is the first key and column 1 the second; column 0 has order 0 and is no key.
		// Column 2 holds 9, 0, 8 and empty, and the empty value sorts lowest.
		Arrays.sort(rows, integerRows(0, 2, 1));
		assertArrayEquals(new String[] {"1,5,", "1,5,0", "2,0,8", "2,1,9"}, rows);
	}

	@Test
	public void badSortOrdersThrowWhenBuilt() {
		// A gap in the orders, a repeated order and a negative order are each expected to be
		// rejected.
		assertThrows(IllegalArgumentException.class, () -> integerRows(1, 3));
		assertThrows(IllegalArgumentException.class, () -> integerRows(1, 1));
		assertThrows(IllegalArgumentException.class, () -> integerRows(1, -1));
	}

	@Test
	public void rowWithTooFewValuesThrows() {
		RowComparator comparator = integerRows(1, 2, 0);
		// The third column is not a key, yet a row missing it is still expected to throw, on
		// either side of the comparison.
		assertThrows(IllegalArgumentException.class, () -> comparator.compare("1,2", "1,2,3"));
		assertThrows(IllegalArgumentException.class, () -> comparator.compare("1,2,3", "1,2"));
	}
}
