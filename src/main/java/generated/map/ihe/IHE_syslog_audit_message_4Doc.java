/*
 * Document type whose declareNamespaces leaves the root node unchanged.
 */
package generated.map.ihe;

public class IHE_syslog_audit_message_4Doc extends generated.xml.Document {

	public void declareNamespaces(generated.xml.Node rootNode) {

}
}
