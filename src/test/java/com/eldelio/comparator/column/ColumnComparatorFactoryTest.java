/*
 * Checks each column type by building one column element from XML text, handing it to the factory
 * and calling compare on the result. The tests cover text, decimal, whole number, date time and
 * boolean columns, the null, direction and trim rules shared through AbstractComparator, and the
 * exceptions for values that cannot be parsed.
 */
package com.eldelio.comparator.column;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

/**
 * Tests of the column comparators, each built from an XML column
 * node through the ColumnComparatorFactory, as the XMLStructureReader does.
 */
public class ColumnComparatorFactoryTest {

	/**
	 * Build a column comparator from an XML column definition.
	 * @param type The xsi:type of the column
	 * @param elements The child elements of the column
	 * @return The column comparator
	 */
	private static IColumnComparator column(String type, String elements) throws Exception {
		// The column always gets the name c and sort order 1; only the type and the extra child
		// elements vary between tests.
		String xml = "<column xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\""
				+ type + "\"><name>c</name><sortOrder>1</sortOrder>" + elements + "</column>";
		return ColumnComparatorFactory.createColumnComparator(DocumentBuilderFactory.newInstance()
				.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))
				.getDocumentElement());
	}

	@Test
	public void stringComparesTextWithCaseAndAccentSettings() throws Exception {
		// With default attributes text is compared case sensitively by char code, so 'Z' (90)
		// sorts before 'a' (97).
		assertTrue(column("String", "").compare("Zebra", "apple") < 0);
		IColumnComparator c = column("String", "<caseSensitive>false</caseSensitive><stripAccents>true</stripAccents>");
		// With accents stripped, é is decomposed and its mark dropped, and case is then ignored,
		// so the two values are equal and Zebra now sorts after apple.
		assertEquals(0, c.compare("Z\u00e9bra", "zebra"));
		assertTrue(c.compare("Zebra", "apple") > 0);
	}

	@Test
	public void decimalComparesByValueRoundedToScale() throws Exception {
		// BigDecimal.compareTo ignores scale, so 1.30 equals 1.3 when no scale is set.
		assertEquals(0, column("Decimal", "").compare("1.30", "1.3"));
		assertTrue(column("Decimal", "").compare("1.334", "1.33") > 0);
		IColumnComparator c = column("Decimal", "<scale>2</scale><roundingMode>HALF_UP</roundingMode>");
		// With scale 2 and HALF_UP, 1.334 rounds to 1.33 while 1.335 rounds up to 1.34.
		assertEquals(0, c.compare("1.334", "1.33"));
		assertTrue(c.compare("1.335", "1.33") > 0);
	}

	@Test
	public void integerComparesByValue() throws Exception {
		assertTrue(column("Integer", "").compare("10", "9") > 0);
	}

	@Test
	public void dateTimeComparesInTimeWithPattern() throws Exception {
		assertTrue(column("DateTime", "").compare("2013-01-02 00:00:00", "2013-01-01 23:59:59") > 0);
		// With pattern dd/MM/yyyy the first value is 2 January and the second 1 February.
		assertTrue(column("DateTime", "<pattern>dd/MM/yyyy</pattern>").compare("02/01/2013", "01/02/2013") < 0);
	}

	@Test
	public void booleanSortsFalseBeforeTrue() throws Exception {
		IColumnComparator c = column("Boolean", "");
		assertTrue(c.compare("false", "TRUE") < 0);
		assertEquals(0, c.compare("1", "true"));
	}

	@Test
	public void nullsSortLowOrHighAndDescendingReversesAll() throws Exception {
		IColumnComparator low = column("Integer", "");
		assertTrue(low.compare("", "1") < 0);
		assertEquals(0, low.compare("", ""));
		IColumnComparator high = column("Integer", "<nullLowSortOrder>false</nullLowSortOrder>");
		assertTrue(high.compare("", "1") > 0);
		assertTrue(high.compare("1", "") < 0);
		// Descending negates the result after null handling, so 2 sorts above 10 and an empty
		// value now sorts above 1.
		IColumnComparator descending = column("Integer", "<ascending>false</ascending>");
		assertTrue(descending.compare("2", "10") > 0);
		assertTrue(descending.compare("", "1") > 0);
	}

	@Test
	public void trimTurnsBlankIntoNullAndPaddedIntoValue() throws Exception {
		// With trim a blank value becomes empty and counts as null; without trim the padded value
		// reaches BigInteger and fails.
		IColumnComparator c = column("Integer", "<trim>true</trim>");
		assertEquals(0, c.compare(" ", ""));
		assertTrue(c.compare(" 10 ", "9") > 0);
		IColumnComparator untrimmed = column("Integer", "");
		assertThrows(NumberFormatException.class, () -> untrimmed.compare(" 10 ", "9"));
	}

	@Test
	public void unparsableValuesThrow() throws Exception {
		IColumnComparator decimal = column("Decimal", "");
		assertThrows(NumberFormatException.class, () -> decimal.compare("1.x", "1"));
		IColumnComparator integer = column("Integer", "");
		assertThrows(NumberFormatException.class, () -> integer.compare("1.5", "1"));
		IColumnComparator dateTime = column("DateTime", "");
		String date = "2013-13-01 00:00:00";
		// The date format is not lenient, so month 13 is rejected, and the exception message
		// carries the value.
		assertTrue(assertThrows(RuntimeException.class, () -> dateTime.compare(date, date)).getMessage().contains(date));
		IColumnComparator bool = column("Boolean", "");
		assertTrue(assertThrows(RuntimeException.class, () -> bool.compare("yes", "true")).getMessage().contains("yes"));
	}
}
