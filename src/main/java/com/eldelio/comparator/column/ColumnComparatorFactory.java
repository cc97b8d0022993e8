package com.eldelio.comparator.column;

import com.eldelio.comparator.attributes.DateTimeSortAttributes;
import com.eldelio.comparator.attributes.DecimalSortAttributes;
import com.eldelio.comparator.attributes.SortAttributes;
import com.eldelio.comparator.attributes.StringSortAttributes;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is a factory class used for creating column comparators from
 * XML column definitions.
 */
public final class ColumnComparatorFactory {
	
	// XML attribute tag values
	private static final String ATTRIBUTE_TAG_XSI_TYPE = "xsi:type";
	private static final String ATTRIBUTE_TAG_COLUMN_TYPE_STRING 	= "String";
	private static final String ATTRIBUTE_TAG_COLUMN_TYPE_DECIMAL 	= "Decimal";
	private static final String ATTRIBUTE_TAG_COLUMN_TYPE_INTEGER 	= "Integer";
	private static final String ATTRIBUTE_TAG_COLUMN_TYPE_DATETIME 	= "DateTime";
	private static final String ATTRIBUTE_TAG_COLUMN_TYPE_BOOLEAN 	= "Boolean";
	
	// XML element tag values
	private static final String ELEMENT_TAG_NAME 				= "name";
	private static final String ELEMENT_TAG_SORTORDER 			= "sortOrder";
	private static final String ELEMENT_TAG_ASCENDING 			= "ascending";
	private static final String ELEMENT_TAG_NULLLOWSORTORDER 	= "nullLowSortOrder";
	private static final String ELEMENT_TAG_TRIM 				= "trim";
	private static final String ELEMENT_TAG_CASESENSITIVE 		= "caseSensitive";
	private static final String ELEMENT_TAG_STRIPACCENTS 		= "stripAccents";
	private static final String ELEMENT_TAG_PATTERN 			= "pattern";
	private static final String ELEMENT_TAG_SCALE 				= "scale";
	private static final String ELEMENT_TAG_ROUNDINGMODE 		= "roundingMode";
	
	/**
	 * Instatiate the appropriate IColumnComparator object
	 * based on the XML definition for the data columns. 
	 * 
	 * Note that this method will only function properly if
	 * the 'xsi:type' attribute is present. This attribute
	 * is used to distinguish the type of IColumnComparator
	 * to instantiate. If the type is not one of the known
	 * column types then this method will return 'null'.
	 * 
	 * @param n The XML node representing a column definition
	 * @return An IColumnComparator object
	 */
	public final static IColumnComparator createColumnComparator(Node n) {
		// c stays null when xsi:type matches none of the five names. Unknown types give null, not
		// an exception.
		IColumnComparator c = null;
		Map<String, String> amap = new HashMap<String, String>();
		// Attributes go in before child elements, both into one map, so a child element named like
		// an attribute overwrites it.
		loadAttributeTags(n, amap);
		loadElementTags(n, amap);
		// Type names are matched case-sensitively. A node with no xsi:type attribute gives a null
		// ctype, and the equals calls below then throw NullPointerException.
		String ctype = amap.get(ATTRIBUTE_TAG_XSI_TYPE);
		String cname = amap.get(ELEMENT_TAG_NAME);
		// A missing sortOrder means 0, not sorted. A non-numeric value throws
		// NumberFormatException. Negative values pass here and are rejected later by
		// RowComparator.
		int sortOrder = (amap.get(ELEMENT_TAG_SORTORDER) == null ? 0 : Integer.parseInt(amap.get(ELEMENT_TAG_SORTORDER)));
		if (ctype.equals(ATTRIBUTE_TAG_COLUMN_TYPE_STRING)) {
			c = new StringComparator(cname, sortOrder, createStringSortAttributes(amap));
		} else if (ctype.equals(ATTRIBUTE_TAG_COLUMN_TYPE_DATETIME)) {
			c = new DateTimeComparator(cname, sortOrder, createDateTimeSortAttributes(amap));
		} else if (ctype.equals(ATTRIBUTE_TAG_COLUMN_TYPE_DECIMAL)) {
			c = new DecimalComparator(cname, sortOrder, createDecimalSortAttributes(amap));
		} else if (ctype.equals(ATTRIBUTE_TAG_COLUMN_TYPE_INTEGER)) {
			// Integer and Boolean columns take only the base attributes (ascending,
			// nullLowSortOrder, trim).
			c = new IntegerComparator(cname, sortOrder, createSortAttributes(amap));
		} else if (ctype.equals(ATTRIBUTE_TAG_COLUMN_TYPE_BOOLEAN)) {
			c = new BooleanComparator(cname, sortOrder, createSortAttributes(amap));
		}
		return c;
	}

	/**
	 * The default SortAttributes constructor
	 * @param map A map containing the SortAttributes
	 * @return A SortAttributes object
	 */
    private final static SortAttributes createSortAttributes(Map<String, String> map) {
		
		SortAttributes sa = new SortAttributes();
		loadSortAttributes(sa, map);
		
		return sa;
		
    }

    /**
     * The default string sort attributes constructor
     * @param map A map containing the StringSortAttributes
     * @return A StringSortAttributes object
     */
    private final static StringSortAttributes createStringSortAttributes(Map<String, String> map) {
		
		StringSortAttributes ssa = new StringSortAttributes();
		loadSortAttributes(ssa, map);
		
		// Set string attributes
		if (map.get(ELEMENT_TAG_CASESENSITIVE) != null) {
			// Boolean.parseBoolean yields true only for "true", ignoring case. "1", "yes" or
			// padded text give false, unlike the column values that BooleanComparator parses.
			ssa.setCaseSensitive(Boolean.parseBoolean(map.get(ELEMENT_TAG_CASESENSITIVE)));
		}
		if (map.get(ELEMENT_TAG_STRIPACCENTS) != null) {
			ssa.setStripAccents(Boolean.parseBoolean(map.get(ELEMENT_TAG_STRIPACCENTS)));
		}
		
		return ssa;
		
    }

    /**
     * The default DateTime sort attributes constructor
     * @param map A map containing the DateTimeSortAttributes 
     * @return A DateTimeSortAttributes
     */
    private final static DateTimeSortAttributes createDateTimeSortAttributes(Map<String, String> map) {
		
		DateTimeSortAttributes dta = new DateTimeSortAttributes();
		loadSortAttributes(dta, map);
		
		// Set 'pattern' member if available
		if (map.get(ELEMENT_TAG_PATTERN) != null) {
			dta.setPattern(map.get(ELEMENT_TAG_PATTERN));
		}
		
		return dta;
		
    }
    
    /**
     * The default Decimal sort attributes constructor
     * @param map A map containing the DecimalSortAttributes
     * @return A DecimalSortAttributes object
     */
    private final static DecimalSortAttributes createDecimalSortAttributes(Map<String, String> map) {
		
		DecimalSortAttributes da = new DecimalSortAttributes();
		loadSortAttributes(da, map);
		
		// Set 'scale' member if available
		if (map.get(ELEMENT_TAG_SCALE) != null) {
			// A non-numeric scale throws NumberFormatException.
			da.setScale(Integer.parseInt(map.get(ELEMENT_TAG_SCALE)));
		}
		
		// Set 'roundingMode' member if available
		if (map.get(ELEMENT_TAG_ROUNDINGMODE) != null) {
			// Needs the exact RoundingMode constant name, e.g. "HALF_UP". Other text throws
			// IllegalArgumentException.
			da.setRoundingMode(RoundingMode.valueOf(map.get(ELEMENT_TAG_ROUNDINGMODE)));
		}
		
		return da;
		
    }

	/**
	 * For each attribute on the specified node, this method adds attribute name-value
	 * paired entries onto the specified map. The map contains String attribute name keys.
	 * @param n The DOM node.
	 * @param pairs The map to place the name-value pairs.
	 */
	private final static void loadAttributeTags(Node n, Map<String, String> pairs) {
		NamedNodeMap attributes = n.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			// getAttributes returns null for non-element nodes, so n must be an element.
			Node attr = attributes.item(i);
			pairs.put(attr.getNodeName(), attr.getNodeValue());
		}		
	}
	
	/**
	 * For each child element, this method adds an element tag-value paired entry 
	 *  onto the specified map. The map should contain String entries with element
	 *  tag key values.
	 * @param n The DOM node.
	 * @param data The map to hold the tag-value paired data.
	 */
	private final static void loadElementTags(Node n, Map<String, String> data) {
		NodeList nodes = n.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			// Only element children count, so whitespace text and comments are skipped. A repeated
			// element keeps its last value. Text is taken untrimmed and includes nested
			// descendants.
			if (node.getNodeType() == Node.ELEMENT_NODE) {
				data.put(node.getNodeName(), node.getTextContent());
			}
		}		
	}

	/**
	 * Build and load the sort attributes from the map data.
	 * The values in the map correspond to sort attributes
	 * necessary for column comparators.
	 * @param attributes The SortAttributes object to load with values.
	 * @param map The (possibly) sort attribute data.
	 */
    private static final void loadSortAttributes(SortAttributes attributes, Map<String, String> map) {
		
		// Keys absent from the map leave the SortAttributes defaults untouched.
		if (map.get(ELEMENT_TAG_ASCENDING) != null) {
			attributes.setAscendingOrder(Boolean.parseBoolean(map.get(ELEMENT_TAG_ASCENDING)));
		}
		if (map.get(ELEMENT_TAG_NULLLOWSORTORDER) != null) {
			attributes.setNullLowSortOrder(Boolean.parseBoolean(map.get(ELEMENT_TAG_NULLLOWSORTORDER)));
		}
		if (map.get(ELEMENT_TAG_TRIM) != null) {
			attributes.setTrim(Boolean.parseBoolean(map.get(ELEMENT_TAG_TRIM)));
		}
		
    }
    
}
