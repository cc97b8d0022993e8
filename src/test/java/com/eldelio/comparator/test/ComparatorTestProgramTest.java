/*
 * Runs the ComparatorTest program with standard output captured, then checks that the twelve
 * records it prints sorted equal the twelve it prints first once those are sorted by a comparator
 * read from layout.xml in the working directory.
 */
package com.eldelio.comparator.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.eldelio.comparator.structure.RowComparator;
import com.eldelio.comparator.structure.XMLStructureReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

/**
 * Runs the ComparatorTest program from the project root, where it
 * reads layout.xml, and checks what it prints.
 */
public class ComparatorTestProgramTest {

	@Test
	public void programPrintsRecordsThenSortsThemByLayout() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			ComparatorTest.main(new String[0]);
		} finally {
			// Restoring the stream in finally keeps a failing run from leaving later output going
			// into the buffer.
			System.setOut(out);
		}
		String[] lines = new String(printed.toByteArray(), StandardCharsets.UTF_8).split("\n");
		assertEquals(28, lines.length);
		// Output indices 1 to 12 hold the given records and 15 to 26 the sorted ones; copyOfRange
		// excludes its end index.
		String[] given = Arrays.copyOfRange(lines, 1, 13);
		String[] sorted = Arrays.copyOfRange(lines, 15, 27);
		RowComparator comparator = new RowComparator(new XMLStructureReader(new File("layout.xml")));
		assertEquals("1.334\t5\tzebra\t2013-07-21 00:00:00\t3\tfalse", sorted[0]);
		assertEquals("3.2\t2\tmouse\t2013-06-01 00:00:00\t5\tfalse", sorted[11]);
		String[] expected = given.clone();
		Arrays.sort(expected, comparator);
		assertArrayEquals(expected, sorted);
	}
}
