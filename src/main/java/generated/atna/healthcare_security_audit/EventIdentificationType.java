/*
 * Wraps one DOM element holding an audit event's identification and gives typed access to five
 * child elements by name. EventActionCode, EventDateTime and EventOutcomeIndicator are read and
 * written as text through getDomNodeValue and a value type, and they also accept plain strings.
 * EventID and EventTypeCode are handled as whole elements wrapped in CodedValueType2. The class
 * adds no fields: every read and write goes to the DOM reached through the Node base class. Each
 * child has the same set of operations: bounds, count, presence, indexed read, cursor walk,
 * remove, add, insert and replace.
 */
package generated.atna.healthcare_security_audit;

import generated.types.SchemaDateTime;
import generated.atna.dicom95.EventActionCodeType;
import generated.atna.dicom95.EventOutcomeIndicatorType;
import generated.xml.Node;
import generated.xml.XmlException;

import org.w3c.dom.Document;

public class EventIdentificationType extends Node {
	public EventIdentificationType() {
		super();
	}
	public EventIdentificationType(EventIdentificationType node) {
		super(node);
	}
	public EventIdentificationType(org.w3c.dom.Node node) {
		super(node);
	}
	public EventIdentificationType(Document doc) {
		super(doc);
	}

	/**
	 * Visits every child of each of the five names and calls internalAdjustPrefix on it. The three
	 * text children pass false. EventID and EventTypeCode pass true and then run
	 * CodedValueType2.adjustPrefix on the same node, so the coded value's own children are handled
	 * too.
	 */
	public void adjustPrefix() {
		int count;
		org.w3c.dom.Node tmpNode;
		// The count is read once before its loop, and the loop only fetches and adjusts nodes, so
		// the bound stays valid for the whole pass.
		count = getDomChildCount(0, null, "EventActionCode");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "EventActionCode", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(0, null, "EventDateTime");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "EventDateTime", i);
			internalAdjustPrefix(tmpNode, false);
		}
		count = getDomChildCount(0, null, "EventOutcomeIndicator");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(0, null, "EventOutcomeIndicator", i);
			internalAdjustPrefix(tmpNode, false);
		}
		// The element-valued children use 1 as the first helper argument, and the text children
		// use 0.
		count = getDomChildCount(1, null, "EventID");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "EventID", i);
			internalAdjustPrefix(tmpNode, true);
			(new CodedValueType2(tmpNode)).adjustPrefix();
		}
		count = getDomChildCount(1, null, "EventTypeCode");
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "EventTypeCode", i);
			internalAdjustPrefix(tmpNode, true);
			(new CodedValueType2(tmpNode)).adjustPrefix();
		}
	}

	/**
	 * These bounds are fixed constants for callers: EventActionCode may be absent or appear once.
	 */
	public int getEventActionCodeMinCount() {
		return 0;
	}
	public int getEventActionCodeMaxCount() {
		return 1;
	}
	public int getEventActionCodeCount() {
		return getDomChildCount(0, null, "EventActionCode");
	}
	public boolean hasEventActionCode() {
		return hasDomChild(0, null, "EventActionCode");
	}
	/**
	 * Reads the text of the child at this index and builds an EventActionCodeType from it. The
	 * value type's constructor may throw, which is why the method declares Exception.
	 */
	public EventActionCodeType getEventActionCodeAt(int index)
		throws Exception
	{
		return new EventActionCodeType(getDomNodeValue(getDomChildAt(0, null, "EventActionCode", index)));
	}

	/**
	 * To walk the children, start with this node, pass each node to
	 * getAdvancedEventActionCodeCursor to get the next one, and read values with
	 * getEventActionCodeValueAtCursor. That reader rejects a null cursor with XmlException("Out of
	 * range"), so a caller should stop when the cursor is null.
	 */
	public org.w3c.dom.Node getStartingEventActionCodeCursor()
		throws Exception
	{
		return getDomFirstChild(0, null, "EventActionCode");
	}

	public org.w3c.dom.Node getAdvancedEventActionCodeCursor(org.w3c.dom.Node curNode)
		throws Exception
	{
		return getDomNextChild(0, null, "EventActionCode", curNode);
	}

	public EventActionCodeType getEventActionCodeValueAtCursor(org.w3c.dom.Node curNode)
		throws Exception
	{
		if (curNode == null) {
			throw new XmlException("Out of range");
		}
		return new EventActionCodeType(getDomNodeValue(curNode));
	}

	/**
	 * Shortcut for index 0, which fits the bound of at most one.
	 */
	public EventActionCodeType getEventActionCode() throws Exception {
		return getEventActionCodeAt(0);
	}
	public void removeEventActionCodeAt(int index) {
		removeDomChildAt(0, null, "EventActionCode", index);
	}
	public void removeEventActionCode() {
		// Always removes index 0 and then checks hasEventActionCode again, so the loop ends once
		// no such child is left. For example, two children take two passes.
		while (hasEventActionCode())
			removeEventActionCodeAt(0);
	}
	public void addEventActionCode(EventActionCodeType value) {
		// Stores value.toString() as the new child's text, so the element holds the value type's
		// string form.
		appendDomChild(0, null, "EventActionCode", value.toString());
	}
	public void addEventActionCode(String value) throws Exception {
		// The value type is built before the DOM is touched, so if its constructor throws, the
		// element is left unchanged.
		addEventActionCode(new EventActionCodeType(value));
	}
	public void insertEventActionCodeAt(EventActionCodeType value, int index) {
		insertDomChildAt(0, null, "EventActionCode", index, value.toString());
	}
	public void insertEventActionCodeAt(String value, int index) throws Exception {
		insertEventActionCodeAt(new EventActionCodeType(value), index);
	}
	public void replaceEventActionCodeAt(EventActionCodeType value, int index) {
		replaceDomChildAt(0, null, "EventActionCode", index, value.toString());
	}
	public void replaceEventActionCodeAt(String value, int index) throws Exception {
		replaceEventActionCodeAt(new EventActionCodeType(value), index);
	}

	/**
	 * EventDateTime is required exactly once: the minimum and maximum are both 1.
	 */
	public int getEventDateTimeMinCount() {
		return 1;
	}
	public int getEventDateTimeMaxCount() {
		return 1;
	}
	public int getEventDateTimeCount() {
		return getDomChildCount(0, null, "EventDateTime");
	}
	public boolean hasEventDateTime() {
		return hasDomChild(0, null, "EventDateTime");
	}
	public SchemaDateTime getEventDateTimeAt(int index)
		throws Exception
	{
		// Parses the child text into SchemaDateTime; SchemaDateTime handles the date-time format
		// itself.
		return new SchemaDateTime(getDomNodeValue(getDomChildAt(0, null, "EventDateTime", index)));
	}

	public org.w3c.dom.Node getStartingEventDateTimeCursor()
		throws Exception
	{
		return getDomFirstChild(0, null, "EventDateTime");
	}

	public org.w3c.dom.Node getAdvancedEventDateTimeCursor(org.w3c.dom.Node curNode)
		throws Exception
	{
		return getDomNextChild(0, null, "EventDateTime", curNode);
	}

	/**
	 * Same cursor contract as the other children: a null cursor is rejected before any text is
	 * read.
	 */
	public SchemaDateTime getEventDateTimeValueAtCursor(org.w3c.dom.Node curNode)
		throws Exception
	{
		if (curNode == null) {
			throw new XmlException("Out of range");
		}
		return new SchemaDateTime(getDomNodeValue(curNode));
	}

	public SchemaDateTime getEventDateTime() throws Exception {
		return getEventDateTimeAt(0);
	}
	public void removeEventDateTimeAt(int index) {
		removeDomChildAt(0, null, "EventDateTime", index);
	}
	public void removeEventDateTime() {
		// Removes from the front until hasEventDateTime is false.
		while (hasEventDateTime())
			removeEventDateTimeAt(0);
	}
	public void addEventDateTime(SchemaDateTime value) {
		appendDomChild(0, null, "EventDateTime", value.toString());
	}
	public void addEventDateTime(String value) throws Exception {
		// The string is turned into a SchemaDateTime first, so a value it rejects never reaches
		// the DOM.
		addEventDateTime(new SchemaDateTime(value));
	}
	public void insertEventDateTimeAt(SchemaDateTime value, int index) {
		insertDomChildAt(0, null, "EventDateTime", index, value.toString());
	}
	public void insertEventDateTimeAt(String value, int index) throws Exception {
		insertEventDateTimeAt(new SchemaDateTime(value), index);
	}
	public void replaceEventDateTimeAt(SchemaDateTime value, int index) {
		replaceDomChildAt(0, null, "EventDateTime", index, value.toString());
	}
	public void replaceEventDateTimeAt(String value, int index) throws Exception {
		replaceEventDateTimeAt(new SchemaDateTime(value), index);
	}

	/**
	 * EventOutcomeIndicator is also required exactly once.
	 */
	public int getEventOutcomeIndicatorMinCount() {
		return 1;
	}
	public int getEventOutcomeIndicatorMaxCount() {
		return 1;
	}
	public int getEventOutcomeIndicatorCount() {
		return getDomChildCount(0, null, "EventOutcomeIndicator");
	}
	public boolean hasEventOutcomeIndicator() {
		return hasDomChild(0, null, "EventOutcomeIndicator");
	}
	public EventOutcomeIndicatorType getEventOutcomeIndicatorAt(int index)
		throws Exception
	{
		// Reads the child text into EventOutcomeIndicatorType, in the same way as the other text
		// children.
		return new EventOutcomeIndicatorType(getDomNodeValue(getDomChildAt(0, null, "EventOutcomeIndicator", index)));
	}

	public org.w3c.dom.Node getStartingEventOutcomeIndicatorCursor()
		throws Exception
	{
		return getDomFirstChild(0, null, "EventOutcomeIndicator");
	}

	public org.w3c.dom.Node getAdvancedEventOutcomeIndicatorCursor(org.w3c.dom.Node curNode)
		throws Exception
	{
		return getDomNextChild(0, null, "EventOutcomeIndicator", curNode);
	}

	public EventOutcomeIndicatorType getEventOutcomeIndicatorValueAtCursor(org.w3c.dom.Node curNode)
		throws Exception
	{
		if (curNode == null) {
			throw new XmlException("Out of range");
		}
		return new EventOutcomeIndicatorType(getDomNodeValue(curNode));
	}

	public EventOutcomeIndicatorType getEventOutcomeIndicator() throws Exception {
		return getEventOutcomeIndicatorAt(0);
	}
	public void removeEventOutcomeIndicatorAt(int index) {
		removeDomChildAt(0, null, "EventOutcomeIndicator", index);
	}
	public void removeEventOutcomeIndicator() {
		// Same front-removal loop as the other children.
		while (hasEventOutcomeIndicator())
			removeEventOutcomeIndicatorAt(0);
	}
	public void addEventOutcomeIndicator(EventOutcomeIndicatorType value) {
		appendDomChild(0, null, "EventOutcomeIndicator", value.toString());
	}
	public void addEventOutcomeIndicator(String value) throws Exception {
		addEventOutcomeIndicator(new EventOutcomeIndicatorType(value));
	}
	public void insertEventOutcomeIndicatorAt(EventOutcomeIndicatorType value, int index) {
		insertDomChildAt(0, null, "EventOutcomeIndicator", index, value.toString());
	}
	public void insertEventOutcomeIndicatorAt(String value, int index) throws Exception {
		insertEventOutcomeIndicatorAt(new EventOutcomeIndicatorType(value), index);
	}
	public void replaceEventOutcomeIndicatorAt(EventOutcomeIndicatorType value, int index) {
		replaceDomChildAt(0, null, "EventOutcomeIndicator", index, value.toString());
	}
	public void replaceEventOutcomeIndicatorAt(String value, int index) throws Exception {
		replaceEventOutcomeIndicatorAt(new EventOutcomeIndicatorType(value), index);
	}

	/**
	 * EventID is required exactly once. Unlike the text children above, it is kept as a whole
	 * element.
	 */
	public int getEventIDMinCount() {
		return 1;
	}
	public int getEventIDMaxCount() {
		return 1;
	}
	public int getEventIDCount() {
		return getDomChildCount(1, null, "EventID");
	}
	public boolean hasEventID() {
		return hasDomChild(1, null, "EventID");
	}
	public CodedValueType2 getEventIDAt(int index)
		throws Exception
	{
		// Wraps the child DOM node in a CodedValueType2 instead of reading its text.
		return new CodedValueType2(getDomChildAt(1, null, "EventID", index));
	}

	public org.w3c.dom.Node getStartingEventIDCursor()
		throws Exception
	{
		return getDomFirstChild(1, null, "EventID");
	}

	public org.w3c.dom.Node getAdvancedEventIDCursor(org.w3c.dom.Node curNode)
		throws Exception
	{
		return getDomNextChild(1, null, "EventID", curNode);
	}

	public CodedValueType2 getEventIDValueAtCursor(org.w3c.dom.Node curNode)
		throws Exception
	{
		if (curNode == null) {
			throw new XmlException("Out of range");
		}
		// Returns a wrapper around the cursor node itself, so no text is parsed here.
		return new CodedValueType2(curNode);
	}

	public CodedValueType2 getEventID() throws Exception {
		return getEventIDAt(0);
	}
	public void removeEventIDAt(int index) {
		removeDomChildAt(1, null, "EventID", index);
	}
	public void removeEventID() {
		while (hasEventID())
			removeEventIDAt(0);
	}
	public void addEventID(CodedValueType2 value) {
		// Passes the CodedValueType2 object to appendDomElement instead of a string. There is no
		// string overload for children that hold elements.
		appendDomElement(null, "EventID", value);
	}
	public void insertEventIDAt(CodedValueType2 value, int index) {
		insertDomElementAt(null, "EventID", index, value);
	}
	public void replaceEventIDAt(CodedValueType2 value, int index) {
		replaceDomElementAt(null, "EventID", index, value);
	}

	/**
	 * EventTypeCode may be absent or repeat; the maximum of Integer.MAX_VALUE means there is no
	 * practical upper limit.
	 */
	public int getEventTypeCodeMinCount() {
		return 0;
	}
	public int getEventTypeCodeMaxCount() {
		return Integer.MAX_VALUE;
	}
	public int getEventTypeCodeCount() {
		return getDomChildCount(1, null, "EventTypeCode");
	}
	public boolean hasEventTypeCode() {
		return hasDomChild(1, null, "EventTypeCode");
	}
	public CodedValueType2 getEventTypeCodeAt(int index)
		throws Exception
	{
		// Each index gives its own CodedValueType2 wrapper around that child node.
		return new CodedValueType2(getDomChildAt(1, null, "EventTypeCode", index));
	}

	public org.w3c.dom.Node getStartingEventTypeCodeCursor()
		throws Exception
	{
		return getDomFirstChild(1, null, "EventTypeCode");
	}

	public org.w3c.dom.Node getAdvancedEventTypeCodeCursor(org.w3c.dom.Node curNode)
		throws Exception
	{
		return getDomNextChild(1, null, "EventTypeCode", curNode);
	}

	public CodedValueType2 getEventTypeCodeValueAtCursor(org.w3c.dom.Node curNode)
		throws Exception
	{
		if (curNode == null) {
			throw new XmlException("Out of range");
		}
		return new CodedValueType2(curNode);
	}

	public CodedValueType2 getEventTypeCode() throws Exception {
		return getEventTypeCodeAt(0);
	}
	public void removeEventTypeCodeAt(int index) {
		removeDomChildAt(1, null, "EventTypeCode", index);
	}
	public void removeEventTypeCode() {
		// Removes from index 0 until none remain, so any number of repeated codes is cleared.
		while (hasEventTypeCode())
			removeEventTypeCodeAt(0);
	}
	public void addEventTypeCode(CodedValueType2 value) {
		appendDomElement(null, "EventTypeCode", value);
	}
	public void insertEventTypeCodeAt(CodedValueType2 value, int index) {
		// Inserts the element-valued child at the given index through insertDomElementAt, not
		// through the text helpers.
		insertDomElementAt(null, "EventTypeCode", index, value);
	}
	public void replaceEventTypeCodeAt(CodedValueType2 value, int index) {
		replaceDomElementAt(null, "EventTypeCode", index, value);
	}

}
