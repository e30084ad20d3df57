package generated.atna.dicom95;

/**
 * Document class for the dicom95 schema; it declares no namespaces of its own.
 */
public class schemaDoc extends generated.xml.Document {

	/**
	 * This is intentionally empty because the schema has no namespaces to declare on the node.
	 */
	@Override
	public void declareNamespaces(generated.xml.Node node) {
	}

}
