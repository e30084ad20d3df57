/*
 * Wraps an XML element with three text children (MediaID, MediaType, SUID) and two element
 * children (Patient, Destination). A text child is read by taking its node's text value and
 * wrapping it in SchemaString, and is written as the value's toString(). An element child is read
 * by wrapping its DOM node in PatientType or PrinterType and is written through the element
 * helpers. Each String overload only wraps its argument in SchemaString and calls the typed
 * overload. adjustPrefix fixes every child's prefix and descends only into Patient and
 * Destination, since the text children have no subtree.
 */
package generated.map.ihe;

import generated.types.SchemaString;
import generated.xml.Node;

public class MediaDescriptionType extends Node {

	public MediaDescriptionType()
	{
		super();
	}

	public MediaDescriptionType(MediaDescriptionType node)
	{
		super(node);
	}

	public MediaDescriptionType(org.w3c.dom.Node node)
	{
		super(node);
	}

	public MediaDescriptionType(org.w3c.dom.Document doc)
	{
		super(doc);
	}

	public void adjustPrefix()
	{
		{
			int count = getDomChildCount(1, null, "MediaID");
			for(int idx=0; idx<count; idx++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "MediaID", idx);
				internalAdjustPrefix(tmpNode, true);
			}
		}
		{
			int count = getDomChildCount(1, null, "MediaType");
			for(int idx=0; idx<count; idx++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "MediaType", idx);
				internalAdjustPrefix(tmpNode, true);
			}
		}
		{
			int count = getDomChildCount(1, null, "SUID");
			for(int idx=0; idx<count; idx++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "SUID", idx);
				internalAdjustPrefix(tmpNode, true);
			}
		}
		{
			// Patient may repeat, so every Patient child is visited and walked, not just the
			// first.
			int count = getDomChildCount(1, null, "Patient");
			for(int idx=0; idx<count; idx++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "Patient", idx);
				internalAdjustPrefix(tmpNode, true);
				new PatientType(tmpNode).adjustPrefix();
			}
		}
		{
			int count = getDomChildCount(1, null, "Destination");
			for(int idx=0; idx<count; idx++)
			{
				org.w3c.dom.Node tmpNode = getDomChildAt(1, null, "Destination", idx);
				internalAdjustPrefix(tmpNode, true);
				new PrinterType(tmpNode).adjustPrefix();
			}
		}
	}

	/**
	 * MediaID is optional, with zero or one allowed. These bounds are only reported, and
	 * addMediaID appends without checking them.
	 */
	public int getMediaIDMinCount() {
		return 0;
	}
	public int getMediaIDMaxCount() {
		return 1;
	}
	public int getMediaIDCount() {
		return getDomChildCount(1, null, "MediaID");
	}
	public boolean hasMediaID() {
		return hasDomChild(1, null, "MediaID");
	}
	/**
	 * Builds the SchemaString from the child's text string, not from the node. Changing the result
	 * therefore leaves the XML as it is, and replaceMediaIDAt is the way to change it.
	 */
	public SchemaString getMediaIDAt(int index) throws Exception {
		return new	SchemaString(getDomNodeValue(getDomChildAt(1, null, "MediaID", index)));
	}
	/**
	 * Reads index 0. Since MediaID is optional, call hasMediaID first when it may be absent.
	 */
	public SchemaString getMediaID() throws Exception {
		return getMediaIDAt(0);
	}
	public void removeMediaIDAt(int index) {
		removeDomChildAt(1, null, "MediaID", index);
	}
	/**
	 * Removes at index 0 until none remain, because each removal shifts later MediaID children
	 * down.
	 */
	public void removeMediaID() {
		while (hasMediaID()) removeMediaIDAt(0);
	}
	public void addMediaID(SchemaString value)	{
		appendDomChild(1, null, "MediaID", value.toString());
	}
	/**
	 * Only wraps the string in SchemaString and defers to the typed overload, which stores
	 * value.toString().
	 */
	public void addMediaID(String value)
		throws Exception {
		addMediaID(new SchemaString(value));
	}
	public void insertMediaIDAt(SchemaString value, int index)	{
		insertDomChildAt(1, null, "MediaID", index, value.toString());
	}
	public void insertMediaIDAt(String value, int index)
		throws Exception {
		insertMediaIDAt(new SchemaString(value), index);
	}
	public void replaceMediaIDAt(SchemaString value, int index)	{
		replaceDomChildAt(1, null, "MediaID", index, value.toString());
	}
	public void replaceMediaIDAt(String	value, int index)
		throws Exception {
		replaceMediaIDAt(new SchemaString(value), index);
	}
	/**
	 * MediaType follows the same zero-or-one rule and text handling as MediaID.
	 */
	public int getMediaTypeMinCount() {
		return 0;
	}
	public int getMediaTypeMaxCount() {
		return 1;
	}
	public int getMediaTypeCount() {
		return getDomChildCount(1, null, "MediaType");
	}
	public boolean hasMediaType() {
		return hasDomChild(1, null, "MediaType");
	}
	public SchemaString	getMediaTypeAt(int index) throws Exception {
		return new SchemaString(getDomNodeValue(getDomChildAt(1, null, "MediaType", index)));
	}
	/**
	 * Reads index 0. Check hasMediaType first, since MediaType may be missing.
	 */
	public SchemaString getMediaType() throws Exception {
		return getMediaTypeAt(0);
	}
	public void removeMediaTypeAt(int index) {
		removeDomChildAt(1, null, "MediaType", index);
	}
	public void removeMediaType() {
		while (hasMediaType()) removeMediaTypeAt(0);
	}
	public void addMediaType(SchemaString value) {
		appendDomChild(1, null, "MediaType", value.toString());
	}
	public void addMediaType(String	value) throws Exception {
		addMediaType(new SchemaString(value));
	}
	public void insertMediaTypeAt(SchemaString value, int index) {
		insertDomChildAt(1, null, "MediaType", index, value.toString());
	}
	public void insertMediaTypeAt(String value, int	index)
		throws Exception {
		insertMediaTypeAt(new SchemaString(value), index);
	}
	public void replaceMediaTypeAt(SchemaString value, int index) {
		replaceDomChildAt(1, null, "MediaType", index, value.toString());
	}
	public void replaceMediaTypeAt(String value, int index)
		throws Exception {
		replaceMediaTypeAt(new SchemaString(value), index);
	}
	/**
	 * SUID is optional with no upper bound, because a maximum of Integer.MAX_VALUE allows any
	 * number of SUID children.
	 */
	public int getSUIDMinCount() {
		return 0;
	}
	public int getSUIDMaxCount() {
		return	java.lang.Integer.MAX_VALUE;
	}
	public int getSUIDCount() {
		return getDomChildCount(1, null, "SUID");
	}
	public boolean hasSUID() {
		return hasDomChild(1, null, "SUID");
	}
	/**
	 * Children are counted in document order, so getSUIDAt(2) reads the text of the third SUID
	 * child.
	 */
	public SchemaString	getSUIDAt(int index) throws Exception {
		return new SchemaString(getDomNodeValue(getDomChildAt(1, null, "SUID", index)));
	}
	public SchemaString getSUID() throws Exception {
		return getSUIDAt(0);
	}
	public void removeSUIDAt(int index) {
		removeDomChildAt(1, null, "SUID", index);
	}
	/**
	 * With three SUID children, the loop removes index 0 three times, leaving none, and hasSUID
	 * then returns false.
	 */
	public void removeSUID() {
		while (hasSUID()) removeSUIDAt(0);
	}
	public void addSUID(SchemaString value) {
		appendDomChild(1, null, "SUID", value.toString());
	}
	public void addSUID(String value) throws Exception {
		addSUID(new SchemaString(value));
	}
	public void insertSUIDAt(SchemaString value, int index) {
		insertDomChildAt(1, null, "SUID", index, value.toString());
	}
	public void	insertSUIDAt(String value, int index)
		throws Exception {
		insertSUIDAt(new SchemaString(value), index);
	}
	public void replaceSUIDAt(SchemaString value, int index) {
		replaceDomChildAt(1, null, "SUID", index, value.toString());
	}
	public void replaceSUIDAt(String value, int index)
		throws Exception {
		replaceSUIDAt(new SchemaString(value), index);
	}
	/**
	 * Patient is the only required child here, with at least one expected, and it may repeat
	 * without limit. removePatient can still take the element below that minimum.
	 */
	public int getPatientMinCount() {
		return 1;
	}
	public int getPatientMaxCount() {
		return	java.lang.Integer.MAX_VALUE;
	}
	public int getPatientCount() {
		return getDomChildCount(1, null, "Patient");
	}
	public boolean hasPatient() {
		return hasDomChild(1, null, "Patient");
	}
	/**
	 * Wraps the found node in a new PatientType on every call, and nothing is cached.
	 */
	public PatientType getPatientAt(int index) throws Exception {
		return new
			PatientType(getDomChildAt(1, null, "Patient", index));
	}
	public PatientType getPatient() throws Exception {
		return getPatientAt(0);
	}
	public void removePatientAt(int index) {
		removeDomChildAt(1, null, "Patient", index);
	}
	public void removePatient() {
		while (hasPatient()) removePatientAt(0);
	}
	/**
	 * Element children go through appendDomElement with the whole PatientType. Text children, by
	 * contrast, are stored as a string.
	 */
	public void addPatient(PatientType value) {
		appendDomElement(null, "Patient", value);
	}
	public void insertPatientAt(PatientType value,	int index) {
		insertDomElementAt(null, "Patient", index, value);
	}
	public void replacePatientAt(PatientType value,	int index) {
		replaceDomElementAt(null, "Patient", index, value);
	}
	/**
	 * Destination is optional with at most one allowed, and it is a PrinterType element rather
	 * than text.
	 */
	public int getDestinationMinCount() {
		return 0;
	}
	public int getDestinationMaxCount() {
		return 1;
	}
	public int getDestinationCount() {
		return getDomChildCount(1, null, "Destination");
	}
	public boolean hasDestination() {
		return hasDomChild(1, null, "Destination");
	}
	public PrinterType getDestinationAt(int	index) throws Exception {
		return new PrinterType(getDomChildAt(1, null, "Destination", index));
	}
	/**
	 * Reads index 0. Check hasDestination first when it may be absent.
	 */
	public PrinterType getDestination() throws Exception {
		return	getDestinationAt(0);
	}
	public void removeDestinationAt(int	index) {
		removeDomChildAt(1, null, "Destination", index);
	}
	/**
	 * Removes index 0 until hasDestination is false, since later children shift down after each
	 * removal.
	 */
	public void removeDestination() {
		while (hasDestination()) removeDestinationAt(0);
	}
	public void	addDestination(PrinterType value) {
		appendDomElement(null, "Destination", value);
	}
	public void	insertDestinationAt(PrinterType value, int index) {
		insertDomElementAt(null, "Destination", index, value);
	}
	public void	replaceDestinationAt(PrinterType value,	int index) {
		replaceDomElementAt(null, "Destination", index, value);
	}
}
