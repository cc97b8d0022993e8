package com.eldelio.comparator.test;

import com.eldelio.comparator.structure.RowComparator;
import com.eldelio.comparator.structure.XMLStructureReader;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * This is simply class used to test column comparator operations.
 * Note that the XML file with the column comparator definitions must be
 * present for this test to run (the xml file name is specified
 * in the run method of this class).
 */
public class ComparatorTest {
	
  private static final String DELIMITER = "\t";
  
  public void run() throws ParserConfigurationException, SAXException, IOException {
	  
	// layout.xml is resolved against the working directory. It must define six columns, since each
	// record below splits into six tab-separated values.
	Comparator<String> comparator = new RowComparator(new XMLStructureReader(new File("layout.xml")));
  	String[] records = getRecords();
  	print(records);
  	
  	// Sort the records.
  	Arrays.sort(records, comparator);
   	print(records);

  }
  
  private String[] getRecords() {
  	
	// Several rows hold empty values or stray spaces, such as a lone space as the date or an empty
	// or " " last value. How they sort depends on the trim and null settings in layout.xml.
	return new String[] {
		"1.33\t4\tZ\ufffdbra\t2012-02-25 00:00:00\t\ttrue",
		"3.2\t2\tmouse\t2013-06-01 00:00:00\t5\tfalse",
		"1.3\t2\tZ\ufffdBRA\t2013-05-01 00:00:00\t3\tfalse",
		"1.4\t2\tHORSE\t2013-01-01 00:00:00\t5\tfalse",
		"\t3\tmonk\ufffdy\t2013-01-01 00:00:00\t4\ttrue",
		"1.3\t3\t\t2013-01-01 00:00:00\t4\ttrue",
		"1.3\t3\t\t \t4\t",
		"1.3\t2\t\t2003-01-01 00:00:00  \t4\tfalse",
		"1.3\t2\t\t1972-01-01 00:00:00\t4\ttrue",
		"1\t2\tMonkey\t2013-07-01 00:00:00\t4\tfalse",
		"1.334\t5\tzebra\t2013-07-21 00:00:00\t3\tfalse",
		"1.335\t2\tz\ufffdbra\t2013-01-01 00:00:00\t4\t ",
	};

  }
  
  public void print(String[] rows) {
  	System.out.println("================================================");
  	for (String s : rows) {
		System.out.println(s);
  	}
  	System.out.println("================================================");
  }
  
  public static void main(String[] args) {
  	try {
    	ComparatorTest test = new ComparatorTest();
    	test.run();
  	} catch (ParserConfigurationException | SAXException | IOException e) {e.printStackTrace();}
  }

}
