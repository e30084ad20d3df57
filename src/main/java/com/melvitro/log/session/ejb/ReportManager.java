package com.melvitro.log.session.ejb;

import com.spirit.xml.writer.XmlSerializer;
import com.melvitro.dto.log.AuditTrailDto;
import com.melvitro.log.session.interfaces.AuditTrailManager;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Session bean that builds an EHI_REP_DOC report from audit trail entries chosen by an XML
 * parameter document.
 */
public class  ReportManager implements SessionBean
{

  private final String BEGIN_DATE_PARAM = "BeginDate";
  private final String END_DATE_PARAM = "EndDate";
  private final String DOMAINOID_PARAM = "DomainOID";
  private final String PATIENTID_PARAM = "PatientID";
  private final String DOCID_PARAM = "DocID";
  private final String DOCEVENTTYPE_PARAM = "DocEventType";


  private XmlSerializer xml_serializer = new XmlSerializer();
  /**
   * SimpleDateFormat keeps mutable state and this array is static, so every use locks on it. Order
   * matters: parse accepts a prefix, so a date-time tried against "yyyy-MM-dd" first would match
   * and lose its time.
   */
  private static final SimpleDateFormat[] formats = new SimpleDateFormat[]{
    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"),
    new SimpleDateFormat("yyyy-MM-dd"),
    new SimpleDateFormat("HH:mm:ss")};
  /**
   * Shared factory. A new Transformer is compiled from it for every audit.
   */
  TransformerFactory tfactory = TransformerFactory.newInstance();
  private SessionContext context;
  private StreamSource sourceXSLT = null;

  /**
   * Default Session Constructor
   *
   * Creates a new Manager Session
   */
  public ReportManager()
  {
  }

  /*
   * SessionBean lifecycle methods
   */
  public void ejbActivate() throws EJBException, RemoteException
  {
  }

  public void ejbPassivate() throws EJBException, RemoteException
  {
  }

  public void ejbRemove() throws EJBException, RemoteException
  {
  }

  /*
   * SessionBean methods
   */
  public void setSessionContext(SessionContext newContext) throws EJBException
  {
    this.context = newContext;
  }

  /**
   * Retrieve the audit data selected by the parameters
   *
   * The parameters are sent in the form of XML document, with a SEQUENCE of
   * param elements, for example:
   *
   * <EHI_REP_PARAM>
   *   <param maxCard="1" minCard="0">
   *     <id>BeginDate</id>
   *     <value>value</value>
   *   </param>
   *   <param>
   *     .
   *     .
   *     .
   *   </param>
   * </EHI_REP_PARAM>
   *
   * The result is a String in XML format, with each audit transformed into report items:
   *
   * <?xml version="1.0" encoding="UTF-8"?><br/>
   * <EHI_REP_DOC><br/>
   * <EHI_REP_ITEM id="1" desc="Patient Name" type="String">Jose</EHI_REP_ITEM><br/>
   * ....<br/>
   * </EHI_REP_DOC><br/>
   */
  public String retrieveReportData(String reportType, String parameters) throws EJBException
  {
    try {

      //parse the parameters, without resolving external entities
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // External entities and DTDs are not fetched, so the parameter text cannot make the parser
      // read other resources. A factory that rejects one of these features throws, and that
      // surfaces as EJBException.
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

      DocumentBuilder builder = factory.newDocumentBuilder();

      // Malformed parameter XML throws here and ends the request as EJBException.
      Document parameterDOM = builder.parse(new InputSource(new StringReader(parameters)));
       
      //select data to be returned based on received parameters for query report
      System.out.println("retrieveReportData:before querying");
      String[] audits = this.queryAuditTrails(parameterDOM);
      System.out.println("retrieveReportData:after querying (results:"+audits.length+")");
      StringBuffer result = new StringBuffer();

      result.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
      result.append("<EHI_REP_DOC>\n");

      //convert the data from native query results into the document form
      for (int i = 0; i < audits.length; i++) {
        String audit_before_xslt = audits[i];
        System.out.println("applying XSLT to audit nr."+i+":");
        System.out.println(audit_before_xslt);
        String audit_after_xslt = this.transformAuditToItem(audit_before_xslt);
        result.append(audit_after_xslt);
        System.out.println("XSLT applied. Result");
        System.out.println(audit_after_xslt);
      }

      result.append("</EHI_REP_DOC>");

      System.out.println("****sending result:");
      System.out.println(result);

      return result.toString();

    } catch (Exception e) {
      e.printStackTrace();
      // Every failure reaches the caller wrapped in one EJBException type.
      throw new EJBException(e);
    }
  }

  private String[] queryAuditTrails(Document parameterDOM) throws Exception
  {
    Context context = new InitialContext();

    // The manager is looked up through JNDI on every call.
    AuditTrailManager saved_manager = (AuditTrailManager) context.lookup("java:app/audit/AuditTrailManager");
    AuditQueryFilter filter = this.XML2Filter(parameterDOM);
    Collection audits = saved_manager.getMessages(filter);

    String[] result = new String[audits.size()];

    int i = 0;

    for (Iterator iter = audits.iterator(); iter.hasNext();) {
      System.out.println("result nr:"+i);
      AuditTrailDto element = (AuditTrailDto) iter.next();
      result[i] = element.getXml();
      i++;
    }

    return result;

  }

  private AuditQueryFilter XML2Filter(Document parameterDOM) throws Exception
  {
    AuditQueryFilter filter = new AuditQueryFilter();
    filter.setEnableTwoPassQueryByIds(false);

    //locate the parameters in the document
    NodeList paramList = parameterDOM.getElementsByTagName("param");


    for (int i = 0; i < paramList.getLength(); i++) {
      String id = null;
      String[] values = null;

      Element param = (Element) paramList.item(i);

      NodeList idList = param.getElementsByTagName("id");

      // Only the first child of the first id element is read. A param without id text is ignored.
      if (idList.getLength() > 0) {
        Element idDOM = (Element) idList.item(0);
        if (idDOM.getFirstChild() != null) {

          id = idDOM.getFirstChild().getNodeValue();
        }

      }

      if (id != null) {
        System.out.println("id:"+id);
        NodeList valueList = param.getElementsByTagName("value");
        // Slots for empty value elements stay null.
        values = new String[valueList.getLength()];
        for (int j = 0; j < valueList.getLength(); j++) {
          Element valueDOM = (Element) valueList.item(j);
          if (valueDOM.getFirstChild() != null) {
            values[j] = valueDOM.getFirstChild().getNodeValue();
            System.out.println("value:"+values[j]);
          }

        }

        //begin date
        if (id.trim().toUpperCase().equals(this.BEGIN_DATE_PARAM.toUpperCase())) {
          // Needs at least one value element, otherwise the index throws and the whole request
          // fails. A date no pattern accepts leaves the bound null.
          filter.setDate_from(this.parseDateISO8601(values[0]));
        } //end date
        else if (id.trim().toUpperCase().equals(this.END_DATE_PARAM.toUpperCase())) {
          filter.setDate_to(this.parseDateISO8601(values[0]));
        } //document event type
        else if (id.trim().toUpperCase().equals(this.DOCEVENTTYPE_PARAM.toUpperCase())) {
          // All values are mapped, but only the first reaches the filter. Unknown types map to
          // null.
          for (int j = 0; j < values.length; j++) {
            values[j] = this.mapEventTypes(values[j]);

          }
          filter.setEventId(values[0]);
        }

      }
    }

    //return the results
    return filter;
  }

  /**
   * Maps the event type to audit taxonomy
   *
   * @param event
   * @return the audit event id, or null if the event type is not known
   */
  private String mapEventTypes(String event)
  {
    // Compared trimmed and without case, so " au_doc_insert " gives "C".
    if (event != null) {

      if (event.trim().toUpperCase().equals("AU_DOC_INSERT")) {
        return "C";
      } else if (event.trim().toUpperCase().equals("AU_DOC_ADDENDUM")) {
        return "A";
      } else if (event.trim().toUpperCase().equals("AU_DOC_REPLACEMENT")) {
        return "X";
      } else {
        return null;
      }
    } else {
      return null;
    }


  }

  /*
   * Utility Methods
   */
  /**
   * Serialize the Document Object and format the XML before returning the String Representation of the Document
   */
  private String formatXML(Document doc) throws IOException
  {
    StringWriter writer = new StringWriter();
    this.xml_serializer.serialize(doc, writer);

    return writer.getBuffer().toString();

  }

  /**
   * Parse the ISO8601 Date into a Java Date Object
   *
   */
  private Date parseDateISO8601(String dateStr)
  {
    System.out.println("parsing date:"+dateStr);
    Date result = null;

    //if the date is null nothing to do
    if (dateStr == null) {
      return null;
    }

    //test format
    synchronized (ReportManager.formats) {
      for (int i = 0; i < ReportManager.formats.length; i++) {
        try {
          ReportManager.formats[i].setLenient(false);
          result = ReportManager.formats[i].parse(dateStr);
          break;




        } catch (Exception e) {
        }

      }
    }
    System.out.println("after parsing:"+result);
    return result;
  }

  /**
   * Transform the audit element received to an structure compatible with exchange report format (REp-DOC-ITEM)
   *
   * @param auditXML
   * @return the transformed report items
   */
  private String transformAuditToItem(String auditXML) throws Exception
  {
    //use the standard parser
    XMLReader reader = XMLReaderFactory.createXMLReader();
    // External entities referenced by the audit XML are resolved through RemoveDTD.
    reader.setEntityResolver(new RemoveDTD());

    //load the XSLT Transformation from the classpath

    String xslFileName = "xslt/Audit2Item.xslt";

    SAXSource saxSource = new SAXSource(reader, new org.xml.sax.InputSource(new StringReader(auditXML)));
    // The stylesheet is read from the classpath on every call. If it is missing, the stream is
    // null and creating the transformer fails.
    StreamSource XSLstrSource = new StreamSource(this.getClass().getClassLoader().getResourceAsStream(xslFileName));

    StringWriter writer = new StringWriter();
    StreamResult strResult = new StreamResult(writer);

    //apply template.
    
    System.out.println(4);
    // A fresh Transformer per call, so no transformer state is shared between threads or audits.
    Transformer transformer = tfactory.newTransformer(XSLstrSource);
        System.out.println(5);
    long millis = System.currentTimeMillis();
    transformer.transform(saxSource, strResult);
    System.out.println("\nmillis:"+(System.currentTimeMillis()-millis));
        System.out.println(6);
    //return results
    return writer.toString();
  }
}
