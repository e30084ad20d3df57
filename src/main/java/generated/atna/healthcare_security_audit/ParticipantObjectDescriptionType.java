package generated.atna.healthcare_security_audit;

import generated.xml.Node;

import org.w3c.dom.Document;

/**
 * Element holding the description text of a participant object.
 */
public class ParticipantObjectDescriptionType extends Node {
	/**
	 * Creates a new element that is the root of its own new document.
	 */
	public ParticipantObjectDescriptionType() {
		super();
	}
	/**
	 * Shares the other wrapper's DOM node, so changes through either show in both.
	 */
	public ParticipantObjectDescriptionType(ParticipantObjectDescriptionType node) {
		super(node);
	}
	public ParticipantObjectDescriptionType(org.w3c.dom.Node node) {
		super(node);
	}
	public ParticipantObjectDescriptionType(Document doc) {
		super(doc);
	}

	/**
	 * Text content has no children to re-prefix.
	 */
	public void adjustPrefix() {
	}

}
