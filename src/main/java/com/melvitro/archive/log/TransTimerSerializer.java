/*
 * Turns a TransactionTimer tree into a DOM document, and a document into a string. createXml
 * builds a namespace-aware document and recurses from the root timer, writing each timer's fields,
 * its share of the root and parent time, and its position among its siblings. xmlToString then
 * serializes any document with one fixed output format.
 */
package com.melvitro.archive.log;

import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import com.melvitro.archive.log.transaction.TransactionTimer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Utility class to transform a {@link TransactionTimer} to {@link Document}.
 * 
 */
public class TransTimerSerializer
{

	/**
	 * Public API call to transform a {@link TransactionTimer} to {@link Document}
	 * 
	 * @param tt
	 *            a timer
	 * @return the created document
	 * @throws ParserConfigurationException
	 * @throws IOException
	 */
	public static Document createXml(TransactionTimer tt) throws ParserConfigurationException, IOException
	{
		DocumentBuilderFactory factory = DocumentBuilderFactoryImpl.newInstance();
		factory.setNamespaceAware(true);
		Document xml = factory.newDocumentBuilder().newDocument();
		xml.appendChild(_createRootTTElement(xml, tt));

		return xml;
	}

	/**
	 * Public API call to transform a {@link Document} to XML string
	 * 
	 * @param xml
	 * @return XMLString
	 */
	public static String xmlToString(Document xml)
	{
		// On IOException the stack trace is printed and the placeholder text is returned instead
		// of XML, so callers get no exception.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XMLSerializer serializer = new XMLSerializer(out, _getDefaultOutputFormat());
		String xmlStrg = "XMLSerializer failed";
		try
		{
			serializer.serialize(xml);
			out.close();
			xmlStrg = out.toString();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return xmlStrg;
	}

	// output format for xmlToString()
	private static OutputFormat _getDefaultOutputFormat()
	{
		// Indenting is off; the XML declaration is kept with version 1.0, encoding ISO-8859-1 and
		// standalone set, and comments are dropped.
		OutputFormat format = new OutputFormat();
		format.setLineWidth(65);
		format.setIndenting(false);
		format.setIndent(2);
		format.setEncoding("ISO-8859-1");
		format.setMediaType("application/xml");
		format.setOmitComments(true);
		format.setOmitXMLDeclaration(false);
		format.setVersion("1.0");
		format.setStandalone(true);

		return format;
	}

	private static Element _createRootTTElement(Document xml, TransactionTimer tt)
	{
		// One hundredth of the root time, so time divided by it is a percentage: a root of 2000
		// gives 20, and a child of 500 shows 25.00. The root gets 100.00 for both shares and
		// subTrans [-1/-1].
		double hndr = tt.getTransactionTime() / 100.0;
		return _createTTElement(0, xml, tt, hndr, hndr, -1, -1);
	}

	private static Element _createTTElement(int level, Document xml, TransactionTimer tt, double rootHndr, double parentHndr,
			int subTransNr, int subTransCnt)
	{
		Element ttEl = xml.createElement("TransactionTimer");
		ttEl.appendChild(_createParameter(xml, "Parent", "String", tt.getParentID()));
		ttEl.appendChild(_createParameter(xml, "ID", "String", tt.getTransactionID()));
		ttEl.appendChild(_createParameter(xml, "Status", "String", tt.getTransactionStatus()));
		ttEl.appendChild(_createParameter(xml, "Time", "Long", "" + tt.getTransactionTime()));

		ttEl.appendChild(_createParameter(xml, "Started", "Boolean", "" + tt.isStarted()));
		ttEl.appendChild(_createParameter(xml, "Stopped", "Boolean", "" + tt.isStopped()));
		ttEl.appendChild(_createParameter(xml, "StoppedTwice", "Boolean", "" + tt.isStoppedTwice()));
		ttEl.appendChild(_createParameter(xml, "StoppedBeforeStarted", "Boolean", "" + tt.isStoppedBeforeStart()));

		// Always two decimals, e.g. 7.5 becomes 7.50; a zero root or parent time divides by zero
		// in doubles and yields Infinity or NaN, not an exception.
		DecimalFormat df = new DecimalFormat("##0.00");
		double percTotal = tt.getTransactionTime() / rootHndr;
		double percParent = tt.getTransactionTime() / parentHndr;
		String percTotalForm = df.format(percTotal);
		String percParForm = df.format(percParent);

		ttEl.appendChild(_createParameter(xml, "PercentOfTotal", "Double", "" + percTotalForm));
		ttEl.appendChild(_createParameter(xml, "PercentOfParent", "Double", "" + percParForm));

		int subsCnt = tt.getSubTransactions().size();

		// level counts from 0 at the root, subTrans is the 1-based position among siblings over
		// their count, and isRoot is true when the timer has no parent.
		ttEl.setAttribute("level", "[" + level + "]");
		ttEl.setAttribute("subTrans", "[" + subTransNr + "/" + subTransCnt + "]");
		ttEl.setAttribute("isRoot", "" + (tt.getParent() == null));

		Element subs = xml.createElement("SubTransactions");
		subs.setAttribute("subTransCnt", "" + subsCnt);
		ttEl.appendChild(subs);
		// Children follow the iteration order of the sub-transaction map's values; each gets this
		// timer's time over 100 as parent base and the unchanged root base.
		Iterator<TransactionTimer> it = tt.getSubTransactions().values().iterator();
		int nextSubTransNr = 1;
		while (it.hasNext())
		{
			double parHndr = tt.getTransactionTime() / 100.0;
			subs.appendChild(_createTTElement(level + 1, xml, it.next(), rootHndr, parHndr, nextSubTransNr, subsCnt));
			nextSubTransNr++;
		}
		return ttEl;
	}

	private static Element _createParameter(Document xml, String paramName, String paramType, String paramValue)
	{
		// Each value is wrapped twice, e.g. Time becomes a Time element holding a Long element
		// whose text is the number.
		Element paramEl = xml.createElement(paramName);
		Element value = xml.createElement(paramType);
		value.setTextContent(paramValue);
		paramEl.appendChild(value);

		return paramEl;
	}
}
