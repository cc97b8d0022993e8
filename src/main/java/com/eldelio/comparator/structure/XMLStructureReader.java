package com.eldelio.comparator.structure;

import com.eldelio.comparator.column.ColumnComparatorFactory;
import com.eldelio.comparator.column.IColumnComparator;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This reader loads the structure used for comparing data rows
 * from an XML file. The root element 'structure' holds one
 * 'delimiter' element and one 'column' element per row value,
 * in row order. Each column becomes a column comparator through
 * the ColumnComparatorFactory.
 */
public class XMLStructureReader extends DataStructureReader {
	
	// XML element tag values
	private static final String ELEMENT_TAG_DELIMITER	= "delimiter";
	private static final String ELEMENT_TAG_COLUMN		= "column";

	/**
	 * Class constructor.
	 * @param file The XML file holding the structure
	 * @throws ParserConfigurationException If no XML parser can be created
	 * @throws SAXException If the file is not well-formed XML
	 * @throws IOException If the file cannot be read
	 */
	public XMLStructureReader(File file) throws ParserConfigurationException, SAXException, IOException {
		this(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement());
	}

	/**
	 * Class constructor.
	 * @param root The root element of the structure
	 */
	private XMLStructureReader(Element root) {
		// The delimiter text is taken as it stands, not trimmed, e.g. &#9; for a tab.
		super(root.getElementsByTagName(ELEMENT_TAG_DELIMITER).item(0).getTextContent(),
				createColumnComparators(root.getElementsByTagName(ELEMENT_TAG_COLUMN)));
	}

	/**
	 * Create a column comparator for each column element, in document order.
	 * @param columns The column elements
	 * @return The array of column comparators
	 */
	private static IColumnComparator[] createColumnComparators(NodeList columns) {
		IColumnComparator[] comparators = new IColumnComparator[columns.getLength()];
		for (int i = 0; i < comparators.length; i++) {
			comparators[i] = ColumnComparatorFactory.createColumnComparator(columns.item(i));
		}
		return comparators;
	}

}
