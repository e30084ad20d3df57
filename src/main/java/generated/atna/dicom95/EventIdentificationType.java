package generated.atna.dicom95;

import generated.types.SchemaDateTime;
import generated.xml.Node;

import org.w3c.dom.Document;

/**
 * Event identification.
 *
 */
public class EventIdentificationType extends Node {

    /** Creates a new instance of EventIdentificationType */
    public EventIdentificationType() {
        super();
    }

    /**
     * Copy constructor.
     *
     * @param node the node to copy.
     */
    public EventIdentificationType(EventIdentificationType node) {
        super(node);
    }

    /**
     * Constructor using XML DOM node.  This constructor is mainly used internally by the
     * generated code.
     *
     * @param node a XML DOM node.
     */
    public EventIdentificationType(org.w3c.dom.Node node) {
        super(node);
    }

    /**
     * Constructor using XML DOM document.  This constructor is mainly used internally by the
     * generated code.
     *
     * @param doc a XML DOM document.
     */
    public EventIdentificationType(Document doc) {
        super(doc);
    }

    /**
     * Adjust the namespace prefix of the current node and its child elements.
     */
    @Override
    public void adjustPrefix() {
        // The first argument to the child lookups is 0 for text-valued children and 1 for
        // element-valued children; each child name below keeps the same value everywhere in this
        // class.
        int count;
        org.w3c.dom.Node tmpNode;
        // Text-valued children only get their own prefix adjusted (false); they have no nested
        // elements to walk.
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
        // Element-valued children are adjusted with true and then wrapped so their own nested
        // children are adjusted recursively.
        count = getDomChildCount(1, null, "EventID");
        for (int i = 0; i < count; i++) {
            tmpNode = getDomChildAt(1, null, "EventID", i);
            internalAdjustPrefix(tmpNode, true);
            // The wrapper is built on the existing DOM node, so its prefix changes land in this
            // document.
            new CodedValueType(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, null, "EventTypeCode");
        for (int i = 0; i < count; i++) {
            tmpNode = getDomChildAt(1, null, "EventTypeCode", i);
            internalAdjustPrefix(tmpNode, true);
            new CodedValueType(tmpNode).adjustPrefix();
        }
    }

    /**
     * Get the minimum number of EventActionCode elements.
     *
     * @return minimum number of EventActionCode elements.
     */
    public int getEventActionCodeMinCount() {
        // EventActionCode is optional: between zero and one may be present.
        return 0;
    }

    /**
     * Get the maximum number of EventActionCode elements.
     *
     * @return maximum number of EventActionCode elements.
     */
    public int getEventActionCodeMaxCount() {
        // This limit is reported, not enforced; the add and insert methods append without checking
        // the count.
        return 1;
    }

    /**
     * Get the number of EventActionCode elements.
     *
     * @return number of EventActionCode elements.
     */
    public int getEventActionCodeCount() {
        // This returns how many matching children are in the DOM now, which can exceed the maximum
        // if callers add too many.
        return getDomChildCount(0, null, "EventActionCode");
    }

    /**
     * Check if an optional EventActionCode element exist.
     *
     * @return true if it is exist, false if optional element does not exist.
     */
    public boolean hasEventActionCode() {
        return hasDomChild(0, null, "EventActionCode");
    }

    /**
     * Get the EventActionCode element at a position index.
     *
     * @param index the position of EventActionCode element to retrieve.
     * @return the EventActionCode element at index position.
     * @exception Exception unable to create new object.
     */
    public EventActionCodeType getEventActionCodeAt(int index) throws Exception {
        // The element's text is read and parsed into a new value object, so changes to the
        // returned object do not write back to the DOM.
        return new EventActionCodeType(getDomNodeValue(getDomChildAt(
                0, null, "EventActionCode", index)));
    }

    /**
     * Get the first EventActionCode element.
     *
     * @return the first EventActionCode element.
     * @exception Exception unable to create new object.
     */
    public EventActionCodeType getEventActionCode() throws Exception {
        // With no EventActionCode present, this relies on getDomChildAt handling an index of 0 on
        // an empty list.
        return getEventActionCodeAt(0);
    }

    /**
     * Remove the EventActionCode element at a position index.  Calling this method could de-allocate
     * a number of EventActionCode objects.
     *
     * @param index the position of EventActionCode element to remove.
     */
    public void removeEventActionCodeAt(int index) {
        removeDomChildAt(0, null, "EventActionCode", index);
    }

    /**
     * Remove all EventActionCode elements.  Calling this method could de-allocate
     * a number of EventActionCode objects.
     *
     */
    public void removeEventActionCode() {
        // Always removes index 0 and re-checks, because each removal shifts the remaining children
        // down by one.
        while (hasEventActionCode()) {
            removeEventActionCodeAt(0);
        }
    }

    /**
     * Add (append) a new EventActionCode element.
     *
     * @param value the new element to add.
     */
    public void addEventActionCode(EventActionCodeType value) {
        // Stores the value's string form as text, so only what toString produces ends up in the
        // document.
        appendDomChild(0, null, "EventActionCode", value.toString());
    }

    /**
     * Add (append) a new EventActionCode element.
     *
     * @param value the new element to add.
     * @exception Exception unable to create new object.
     */
    public void addEventActionCode(String value) throws Exception {
        // The string is parsed by the value type first, so badly formed input fails here before
        // the DOM is touched.
        addEventActionCode(new EventActionCodeType(value));
    }

    /**
     * Insert a new EventActionCode element at a position index.
     *
     * @param value the new element to insert.
     * @param index the position to place the new element to insert.
     */
    public void insertEventActionCodeAt(EventActionCodeType value, int index) {
        insertDomChildAt(0, null, "EventActionCode", index, value.toString());
    }

    /**
     * Insert a new EventActionCode element at a position index.
     *
     * @param value the new element to insert.
     * @param index the position to place the new element to insert.
     * @exception Exception unable to create new object.
     */
    public void insertEventActionCodeAt(String value, int index) throws Exception {
        insertEventActionCodeAt(new EventActionCodeType(value), index);
    }

    /**
     * Replace an existing EventActionCode element at a position index with a new element.
     * Calling this method could de-allocate an EventActionCode object.
     *
     * @param value the new element.
     * @param index the position of the existing EventActionCode element to replace.
     */
    public void replaceEventActionCodeAt(EventActionCodeType value, int index) {
        replaceDomChildAt(0, null, "EventActionCode", index, value.toString());
    }

    /**
     * Replace the existing EventActionCode element at a position index with a new element.
     * Calling this method could de-allocate an EventActionCode object.
     *
     * @param value the new element.
     * @param index the position of the existing EventActionCode element to replace.
     * @exception Exception unable to create new object.
     */
    public void replaceEventActionCodeAt(String value, int index) throws Exception {
        replaceEventActionCodeAt(new EventActionCodeType(value), index);
    }

    /**
     * Get the minimum number of EventDateTime elements.
     *
     * @return minimum number of EventDateTime elements.
     */
    public int getEventDateTimeMinCount() {
        // EventDateTime is required exactly once (min 1, max 1), yet the remove methods can still
        // leave it absent.
        return 1;
    }

    /**
     * Get the maximum number of EventDateTime elements.
     *
     * @return maximum number of EventDateTime elements.
     */
    public int getEventDateTimeMaxCount() {
        return 1;
    }

    /**
     * Get the number of EventDateTime elements.
     *
     * @return number of EventDateTime elements.
     */
    public int getEventDateTimeCount() {
        return getDomChildCount(0, null, "EventDateTime");
    }

    /**
     * Check if an optional EventDateTime element exist.
     *
     * @return true if it is exist, false if optional element does not exist.
     */
    public boolean hasEventDateTime() {
        return hasDomChild(0, null, "EventDateTime");
    }

    /**
     * Get the EventDateTime element at a position index.
     *
     * @param index the position of EventDateTime element to retrieve.
     * @return the EventDateTime element at index position.
     * @exception Exception unable to create new object.
     */
    public SchemaDateTime getEventDateTimeAt(int index) throws Exception {
        // Produces a new SchemaDateTime parsed from the element text; it is a copy, not a view of
        // the node.
        return new SchemaDateTime(getDomNodeValue(getDomChildAt(
                0, null, "EventDateTime", index)));
    }

    /**
     * Get the first EventDateTime element.
     *
     * @return the first EventDateTime element.
     * @exception Exception unable to create new object.
     */
    public SchemaDateTime getEventDateTime() throws Exception {
        return getEventDateTimeAt(0);
    }

    /**
     * Remove the EventDateTime element at a position index.  Calling this method could de-allocate
     * a number of EventDateTime objects.
     *
     * @param index the position of EventDateTime element to remove.
     */
    public void removeEventDateTimeAt(int index) {
        removeDomChildAt(0, null, "EventDateTime", index);
    }

    /**
     * Remove all EventDateTime elements.  Calling this method could de-allocate
     * a number of EventDateTime objects.
     *
     */
    public void removeEventDateTime() {
        // Repeatedly removes index 0 until none remain, so a duplicated element is cleared
        // completely.
        while (hasEventDateTime()) {
            removeEventDateTimeAt(0);
        }
    }

    /**
     * Add (append) a new EventDateTime element.
     *
     * @param value the new element to add.
     */
    public void addEventDateTime(SchemaDateTime value) {
        // The date-time is written as its string form; the text format is whatever
        // SchemaDateTime.toString yields.
        appendDomChild(0, null, "EventDateTime", value.toString());
    }

    /**
     * Add (append) a new EventDateTime element.
     *
     * @param value the new element to add.
     * @exception Exception unable to create new object.
     */
    public void addEventDateTime(String value) throws Exception {
        addEventDateTime(new SchemaDateTime(value));
    }

    /**
     * Insert a new EventDateTime element at a position index.
     *
     * @param value the new element to insert.
     * @param index the position to place the new element to insert.
     */
    public void insertEventDateTimeAt(SchemaDateTime value, int index) {
        insertDomChildAt(0, null, "EventDateTime", index, value.toString());
    }

    /**
     * Insert a new EventDateTime element at a position index.
     *
     * @param value the new element to insert.
     * @param index the position to place the new element to insert.
     * @exception Exception unable to create new object.
     */
    public void insertEventDateTimeAt(String value, int index) throws Exception {
        insertEventDateTimeAt(new SchemaDateTime(value), index);
    }

    /**
     * Replace an existing EventDateTime element at a position index with a new element.
     * Calling this method could de-allocate an EventDateTime object.
     *
     * @param value the new element.
     * @param index the position of the existing EventDateTime element to replace.
     */
    public void replaceEventDateTimeAt(SchemaDateTime value, int index) {
        replaceDomChildAt(0, null, "EventDateTime", index, value.toString());
    }

    /**
     * Replace the existing EventDateTime element at a position index with a new element.
     * Calling this method could de-allocate an EventDateTime object.
     *
     * @param value the new element.
     * @param index the position of the existing EventDateTime element to replace.
     * @exception Exception unable to create new object.
     */
    public void replaceEventDateTimeAt(String value, int index) throws Exception {
        replaceEventDateTimeAt(new SchemaDateTime(value), index);
    }

    /**
     * Get the minimum number of EventOutcomeIndicator elements.
     *
     * @return minimum number of EventOutcomeIndicator elements.
     */
    public int getEventOutcomeIndicatorMinCount() {
        // EventOutcomeIndicator is required exactly once.
        return 1;
    }

    /**
     * Get the maximum number of EventOutcomeIndicator elements.
     *
     * @return maximum number of EventOutcomeIndicator elements.
     */
    public int getEventOutcomeIndicatorMaxCount() {
        return 1;
    }

    /**
     * Get the number of EventOutcomeIndicator elements.
     *
     * @return number of EventOutcomeIndicator elements.
     */
    public int getEventOutcomeIndicatorCount() {
        return getDomChildCount(0, null, "EventOutcomeIndicator");
    }

    /**
     * Check if an optional EventOutcomeIndicator element exist.
     *
     * @return true if it is exist, false if optional element does not exist.
     */
    public boolean hasEventOutcomeIndicator() {
        return hasDomChild(0, null, "EventOutcomeIndicator");
    }

    /**
     * Get the EventOutcomeIndicator element at a position index.
     *
     * @param index the position of EventOutcomeIndicator element to retrieve.
     * @return the EventOutcomeIndicator element at index position.
     * @exception Exception unable to create new object.
     */
    public EventOutcomeIndicatorType getEventOutcomeIndicatorAt(int index) throws Exception {
        // The text is parsed as an integer type; text that is not numeric makes the constructor
        // throw.
        return new EventOutcomeIndicatorType(getDomNodeValue(getDomChildAt(
                0, null, "EventOutcomeIndicator", index)));
    }

    /**
     * Get the first EventOutcomeIndicator element.
     *
     * @return the first EventOutcomeIndicator element.
     * @exception Exception unable to create new object.
     */
    public EventOutcomeIndicatorType getEventOutcomeIndicator() throws Exception {
        return getEventOutcomeIndicatorAt(0);
    }

    /**
     * Remove the EventOutcomeIndicator element at a position index.  Calling this method could de-allocate
     * a number of EventOutcomeIndicator objects.
     *
     * @param index the position of EventOutcomeIndicator element to remove.
     */
    public void removeEventOutcomeIndicatorAt(int index) {
        removeDomChildAt(0, null, "EventOutcomeIndicator", index);
    }

    /**
     * Remove all EventOutcomeIndicator elements.  Calling this method could de-allocate
     * a number of EventOutcomeIndicator objects.
     *
     */
    public void removeEventOutcomeIndicator() {
        while (hasEventOutcomeIndicator()) {
            removeEventOutcomeIndicatorAt(0);
        }
    }

    /**
     * Add (append) a new EventOutcomeIndicator element.
     *
     * @param value the new element to add.
     */
    public void addEventOutcomeIndicator(EventOutcomeIndicatorType value) {
        appendDomChild(0, null, "EventOutcomeIndicator", value.toString());
    }

    /**
     * Add (append) a new EventOutcomeIndicator element.
     *
     * @param value the new element to add.
     * @exception Exception unable to create new object.
     */
    public void addEventOutcomeIndicator(String value) throws Exception {
        addEventOutcomeIndicator(new EventOutcomeIndicatorType(value));
    }

    /**
     * Insert a new EventOutcomeIndicator element at a position index.
     *
     * @param value the new element to insert.
     * @param index the position to place the new element to insert.
     */
    public void insertEventOutcomeIndicatorAt(EventOutcomeIndicatorType value, int index) {
        insertDomChildAt(0, null, "EventOutcomeIndicator", index, value.toString());
    }

    /**
     * Insert a new EventOutcomeIndicator element at a position index.
     *
     * @param value the new element to insert.
     * @param index the position to place the new element to insert.
     * @exception Exception unable to create new object.
     */
    public void insertEventOutcomeIndicatorAt(String value, int index) throws Exception {
        insertEventOutcomeIndicatorAt(new EventOutcomeIndicatorType(value), index);
    }

    /**
     * Replace an existing EventOutcomeIndicator element at a position index with a new element.
     * Calling this method could de-allocate an EventOutcomeIndicator object.
     *
     * @param value the new element.
     * @param index the position of the existing EventOutcomeIndicator element to replace.
     */
    public void replaceEventOutcomeIndicatorAt(EventOutcomeIndicatorType value, int index) {
        replaceDomChildAt(0, null, "EventOutcomeIndicator", index, value.toString());
    }

    /**
     * Replace the existing EventOutcomeIndicator element at a position index with a new element.
     * Calling this method could de-allocate an EventOutcomeIndicator object.
     *
     * @param value the new element.
     * @param index the position of the existing EventOutcomeIndicator element to replace.
     * @exception Exception unable to create new object.
     */
    public void replaceEventOutcomeIndicatorAt(String value, int index) throws Exception {
        replaceEventOutcomeIndicatorAt(new EventOutcomeIndicatorType(value), index);
    }

    /**
     * Get the minimum number of EventID elements.
     *
     * @return minimum number of EventID elements.
     */
    public int getEventIDMinCount() {
        // EventID is required exactly once; nothing here stops a second one being appended.
        return 1;
    }

    /**
     * Get the maximum number of EventID elements.
     *
     * @return maximum number of EventID elements.
     */
    public int getEventIDMaxCount() {
        return 1;
    }

    /**
     * Get the number of EventID elements.
     *
     * @return number of EventID elements.
     */
    public int getEventIDCount() {
        // Uses 1 because EventID is element-valued, unlike the text children above.
        return getDomChildCount(1, null, "EventID");
    }

    /**
     * Check if an optional EventID element exist.
     *
     * @return true if it is exist, false if optional element does not exist.
     */
    public boolean hasEventID() {
        return hasDomChild(1, null, "EventID");
    }

    /**
     * Get the EventID element at a position index.
     *
     * @param index the position of EventID element to retrieve.
     * @return the EventID element at index position.
     * @exception Exception unable to create new object.
     */
    public CodedValueType getEventIDAt(int index) throws Exception {
        // Unlike the text getters, this wraps the live DOM node, so edits through the returned
        // object change this document.
        return new CodedValueType(getDomChildAt(1, null, "EventID", index));
    }

    /**
     * Get the first EventID element.
     *
     * @return the first EventID element.
     * @exception Exception unable to create new object.
     */
    public CodedValueType getEventID() throws Exception {
        return getEventIDAt(0);
    }

    /**
     * Remove the EventID element at a position index.  Calling this method could de-allocate
     * a number of EventID objects.
     *
     * @param index the position of EventID element to remove.
     */
    public void removeEventIDAt(int index) {
        removeDomChildAt(1, null, "EventID", index);
    }

    /**
     * Remove all EventID elements.  Calling this method could de-allocate
     * a number of EventID objects.
     *
     */
    public void removeEventID() {
        while (hasEventID()) {
            removeEventIDAt(0);
        }
    }

    /**
     * Add (append) a new EventID element.
     *
     * @param value the new element to add.
     */
    public void addEventID(CodedValueType value) {
        // The whole CodedValueType element is attached under the name EventID rather than being
        // converted to text.
        appendDomElement(null, "EventID", value);
    }

    /**
     * Insert a new EventID element at a position index.
     *
     * @param value the new element to insert.
     * @param index the position to place the new element to insert.
     */
    public void insertEventIDAt(CodedValueType value, int index) {
        insertDomElementAt(null, "EventID", index, value);
    }

    /**
     * Replace an existing EventID element at a position index with a new element.
     * Calling this method could de-allocate an EventID object.
     *
     * @param value the new element.
     * @param index the position of the existing EventID element to replace.
     */
    public void replaceEventIDAt(CodedValueType value, int index) {
        replaceDomElementAt(null, "EventID", index, value);
    }

    /**
     * Get the minimum number of EventTypeCode elements.
     *
     * @return minimum number of EventTypeCode elements.
     */
    public int getEventTypeCodeMinCount() {
        // EventTypeCode is optional and unbounded: zero or more may appear.
        return 0;
    }

    /**
     * Get the maximum number of EventTypeCode elements.
     *
     * @return maximum number of EventTypeCode elements.
     */
    public int getEventTypeCodeMaxCount() {
        // Integer.MAX_VALUE stands for no upper limit.
        return java.lang.Integer.MAX_VALUE;
    }

    /**
     * Get the number of EventTypeCode elements.
     *
     * @return number of EventTypeCode elements.
     */
    public int getEventTypeCodeCount() {
        return getDomChildCount(1, null, "EventTypeCode");
    }

    /**
     * Check if an optional EventTypeCode element exist.
     *
     * @return true if it is exist, false if optional element does not exist.
     */
    public boolean hasEventTypeCode() {
        return hasDomChild(1, null, "EventTypeCode");
    }

    /**
     * Get the EventTypeCode element at a position index.
     *
     * @param index the position of EventTypeCode element to retrieve.
     * @return the EventTypeCode element at index position.
     * @exception Exception unable to create new object.
     */
    public CodedValueType getEventTypeCodeAt(int index) throws Exception {
        // Wraps the live child node; an index beyond the count depends on how getDomChildAt
        // handles it.
        return new CodedValueType(getDomChildAt(1, null, "EventTypeCode", index));
    }

    /**
     * Get the first EventTypeCode element.
     *
     * @return the first EventTypeCode element.
     * @exception Exception unable to create new object.
     */
    public CodedValueType getEventTypeCode() throws Exception {
        return getEventTypeCodeAt(0);
    }

    /**
     * Remove the EventTypeCode element at a position index.  Calling this method could de-allocate
     * a number of EventTypeCode objects.
     *
     * @param index the position of EventTypeCode element to remove.
     */
    public void removeEventTypeCodeAt(int index) {
        removeDomChildAt(1, null, "EventTypeCode", index);
    }

    /**
     * Remove all EventTypeCode elements.  Calling this method could de-allocate
     * a number of EventTypeCode objects.
     *
     */
    public void removeEventTypeCode() {
        // Clears every EventTypeCode by always removing the first one, because indexes shift after
        // each removal.
        while (hasEventTypeCode()) {
            removeEventTypeCodeAt(0);
        }
    }

    /**
     * Add (append) a new EventTypeCode element.
     *
     * @param value the new element to add.
     */
    public void addEventTypeCode(CodedValueType value) {
        appendDomElement(null, "EventTypeCode", value);
    }

    /**
     * Insert a new EventTypeCode element at a position index.
     *
     * @param value the new element to insert.
     * @param index the position to place the new element to insert.
     */
    public void insertEventTypeCodeAt(CodedValueType value, int index) {
        insertDomElementAt(null, "EventTypeCode", index, value);
    }

    /**
     * Replace an existing EventTypeCode element at a position index with a new element.
     * Calling this method could de-allocate an EventTypeCode object.
     *
     * @param value the new element.
     * @param index the position of the existing EventTypeCode element to replace.
     */
    public void replaceEventTypeCodeAt(CodedValueType value, int index) {
        replaceDomElementAt(null, "EventTypeCode", index, value);
    }
}
