/*
 * Wraps one DOM element and gives typed access to its children, each addressed by element name:
 * eighteen structured children, each read and written through its own generated wrapper type, and
 * two text children, Host and TimeStamp. The class declares no fields of its own, so all reads and
 * writes go straight to the DOM through helpers inherited from generated.xml.Node. Getters build a
 * new wrapper around the child node they find. Writers pass either that wrapper or, for the two
 * text children, a string made by toString. adjustPrefix walks every listed child and recurses
 * into the structured ones.
 */
package generated.map.ihe;

import generated.types.SchemaDateTime;
import generated.types.SchemaString;

/**
 * All lookups here pass the same leading pair, 1 and null, before the element name, so a new
 * accessor must use the identical pair to see the same children that the existing ones see.
 */
public class IHEYr4Type extends generated.xml.Node {

	/**
	 * The wrapper is built through the parent's no-argument constructor, which decides what node,
	 * if any, it starts with.
	 */
	public IHEYr4Type() {
		super();
	}

	/**
	 * Hands the other wrapper to the parent constructor; whether the two wrappers then share one
	 * DOM node is decided there.
	 */
	public IHEYr4Type(IHEYr4Type node) {
		super(node);
	}

	/**
	 * Wraps an existing DOM node; the child getters below build their typed results the same way,
	 * for example new ImportType(node).
	 */
	public IHEYr4Type(org.w3c.dom.Node node) {
		super(node);
	}

	/**
	 * Passes the whole DOM document to the parent unchanged.
	 */
	public IHEYr4Type(org.w3c.dom.Document doc) {
		super(doc);
	}

	/**
	 * Visits every child this class knows about, in the fixed order of the blocks below, and calls
	 * internalAdjustPrefix(child, true) on each one. For structured children it then builds the
	 * matching wrapper and calls that wrapper's adjustPrefix, so the walk goes on through the
	 * whole subtree. Child names that are not listed here are never visited.
	 */
	public void adjustPrefix() {
		int count;
		org.w3c.dom.Node tmpNode;

		// The count is read once and each child is then fetched by index, so two Import children
		// are visited at indexes 0 and 1. When the count is zero the loop body never runs.
		count = getDomChildCount(1, null, "Import"); // ImportType
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "Import", i);
			// The child's own prefix is adjusted before its wrapper recurses, so the walk proceeds
			// parent first, then descendants.
			internalAdjustPrefix(tmpNode, true);
			// The wrapper exists only to reach ImportType.adjustPrefix and is dropped right after
			// the call.
			new ImportType(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, null, "InstancesStored"); // InstancesStoredType
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "InstancesStored", i);
			internalAdjustPrefix(tmpNode, true);
			new InstancesStoredType(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, null, "ProcedureRecord"); // ProcedureRecordType
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "ProcedureRecord", i);
			internalAdjustPrefix(tmpNode, true);
			new ProcedureRecordType(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, null, "ActorStartStop"); // ActorStartStopType
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "ActorStartStop", i);
			internalAdjustPrefix(tmpNode, true);
			new ActorStartStopType(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, null, "ActorConfig"); // ActorConfigType
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "ActorConfig", i);
			internalAdjustPrefix(tmpNode, true);
			new ActorConfigType(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, null, "Export"); // ExportType
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "Export", i);
			internalAdjustPrefix(tmpNode, true);
			new ExportType(tmpNode).adjustPrefix();
		}

		// DICOMInstancesDeleted, DICOMInstancesUsed and StudyDeleted all recurse through
		// InstancesAction.adjustPrefix, since they share that wrapper type.
		count = getDomChildCount(1, null, "DICOMInstancesDeleted"); // InstancesAction
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "DICOMInstancesDeleted", i);
			internalAdjustPrefix(tmpNode, true);
			new InstancesAction(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, null, "PatientRecord"); // PatientRecordType
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "PatientRecord", i);
			internalAdjustPrefix(tmpNode, true);
			new PatientRecordType(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, null, "OrderRecord"); // OrderRecordType
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "OrderRecord", i);
			internalAdjustPrefix(tmpNode, true);
			new OrderRecordType(tmpNode).adjustPrefix();
		}

		// The element BeginStoringInstances is wrapped as BeginStoringInstancesType2, the same
		// type its accessors below return.
		count = getDomChildCount(1, null, "BeginStoringInstances"); // BeginStoringInstancesType2
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "BeginStoringInstances", i);
			internalAdjustPrefix(tmpNode, true);
			new BeginStoringInstancesType2(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, null, "InstancesSent"); // InstancesSentType
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "InstancesSent", i);
			internalAdjustPrefix(tmpNode, true);
			new InstancesSentType(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, null, "DICOMInstancesUsed"); // InstancesAction
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "DICOMInstancesUsed", i);
			internalAdjustPrefix(tmpNode, true);
			new InstancesAction(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, null, "StudyDeleted"); // InstancesAction
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "StudyDeleted", i);
			internalAdjustPrefix(tmpNode, true);
			new InstancesAction(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, null, "DicomQuery"); // DicomQueryType
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "DicomQuery", i);
			internalAdjustPrefix(tmpNode, true);
			new DicomQueryType(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, null, "SecurityAlert"); // SecurityAlertType
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "SecurityAlert", i);
			internalAdjustPrefix(tmpNode, true);
			new SecurityAlertType(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, null, "UserAuthenticated"); // UserAuthenticatedType
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "UserAuthenticated", i);
			internalAdjustPrefix(tmpNode, true);
			new UserAuthenticatedType(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, null, "AuditLogUsed"); // AuditLogUsedType
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "AuditLogUsed", i);
			internalAdjustPrefix(tmpNode, true);
			new AuditLogUsedType(tmpNode).adjustPrefix();
		}

		count = getDomChildCount(1, null, "NetworkEntry"); // NetworkEntryType
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "NetworkEntry", i);
			internalAdjustPrefix(tmpNode, true);
			new NetworkEntryType(tmpNode).adjustPrefix();
		}

		// Host and TimeStamp carry only text, so only their own prefix is adjusted and there is no
		// wrapper to recurse into.
		count = getDomChildCount(1, null, "Host"); // String
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "Host", i);
			internalAdjustPrefix(tmpNode, true);
		}

		count = getDomChildCount(1, null, "TimeStamp"); // DateTime
		for (int i = 0; i < count; i++) {
			tmpNode = getDomChildAt(1, null, "TimeStamp", i);
			internalAdjustPrefix(tmpNode, true);
		}
	}

	/**
	 * Import2
	 */

	public int getImport2MinCount() {
		// Every minimum and maximum in this class is the constant 1. None of the methods here
		// consult these values, so add and insert do not stop a second Import, and remove does not
		// stop the last one from going.
		return 1;
	}

	public int getImport2MaxCount() {
		return 1;
	}

	/**
	 * The Java name Import2 maps to the element name "Import"; every Import2 accessor, and
	 * adjustPrefix too, looks up "Import".
	 */
	public int getImport2Count() {
		return getDomChildCount(1, null, "Import");
	}

	/**
	 * Serves as the loop test in removeImport2, which is why that loop ends as soon as no Import
	 * child is left.
	 */
	public boolean hasImport2() {
		return hasDomChild(1, null, "Import");
	}

	public ImportType getImport2At(int index) throws Exception {
		// Builds a new ImportType around the node that getDomChildAt returns for "Import" at this
		// index.
		return new ImportType(getDomChildAt(1, null, "Import", index));
	}

	public ImportType getImport2() throws Exception {
		// Fixes the index at 0, so when several Import children exist only the first is returned.
		return getImport2At(0);
	}

	public void removeImport2At(int index) {
		removeDomChildAt(1, null, "Import", index);
	}

	public void removeImport2() {
		// Always removes index 0 and tests again, so shifting indexes never skip a child. With 3
		// Import children the loop runs three times; with none it does nothing.
		while (hasImport2())
			removeImport2At(0);
	}

	public void addImport2(ImportType value) {
		// Structured children are written with the DomElement helpers, which take the wrapper
		// itself, while Host and TimeStamp are written as strings through the DomChild helpers.
		appendDomElement(null, "Import", value);
	}

	public void insertImport2At(ImportType value, int index) {
		// The helper takes the index before the value, the reverse of this method's own parameter
		// order.
		insertDomElementAt(null, "Import", index, value);
	}

	public void replaceImport2At(ImportType value, int index) {
		// Uses the same index numbering as getImport2At, so a value read at index i can be written
		// back at i.
		replaceDomElementAt(null, "Import", index, value);
	}

	/**
	 * InstancesStored
	 */

	public int getInstancesStoredMinCount() {
		// Same fixed bounds as the other children; here the Java name and the element name
		// "InstancesStored" agree.
		return 1;
	}

	public int getInstancesStoredMaxCount() {
		return 1;
	}

	public int getInstancesStoredCount() {
		return getDomChildCount(1, null, "InstancesStored");
	}

	public boolean hasInstancesStored() {
		return hasDomChild(1, null, "InstancesStored");
	}

	public InstancesStoredType getInstancesStoredAt(int index)
			throws Exception {
		// Each call wraps the node anew, so two calls with the same index return two distinct
		// InstancesStoredType objects.
		return new InstancesStoredType(getDomChildAt(1, null,
				"InstancesStored", index));
	}

	public InstancesStoredType getInstancesStored() throws Exception {
		return getInstancesStoredAt(0);
	}

	public void removeInstancesStoredAt(int index) {
		removeDomChildAt(1, null, "InstancesStored", index);
	}

	public void removeInstancesStored() {
		// Clears every InstancesStored child by removing index 0 until hasInstancesStored reports
		// none.
		while (hasInstancesStored())
			removeInstancesStoredAt(0);
	}

	public void addInstancesStored(InstancesStoredType value) {
		appendDomElement(null, "InstancesStored", value);
	}

	public void insertInstancesStoredAt(InstancesStoredType value, int index) {
		insertDomElementAt(null, "InstancesStored", index, value);
	}

	public void replaceInstancesStoredAt(InstancesStoredType value, int index) {
		replaceDomElementAt(null, "InstancesStored", index, value);
	}

	/**
	 * ProcedureRecord
	 */

	public int getProcedureRecordMinCount() {
		return 1;
	}

	public int getProcedureRecordMaxCount() {
		return 1;
	}

	public int getProcedureRecordCount() {
		// Returns the number of ProcedureRecord children now in the DOM, which can differ from the
		// fixed bounds of 1 above.
		return getDomChildCount(1, null, "ProcedureRecord");
	}

	public boolean hasProcedureRecord() {
		return hasDomChild(1, null, "ProcedureRecord");
	}

	public ProcedureRecordType getProcedureRecordAt(int index) throws Exception {
		return new ProcedureRecordType(getDomChildAt(1, null,
				"ProcedureRecord", index));
	}

	public ProcedureRecordType getProcedureRecord() throws Exception {
		return getProcedureRecordAt(0);
	}

	public void removeProcedureRecordAt(int index) {
		removeDomChildAt(1, null, "ProcedureRecord", index);
	}

	public void removeProcedureRecord() {
		// Removes all ProcedureRecord children, not just one; use removeProcedureRecordAt to
		// remove a single child.
		while (hasProcedureRecord())
			removeProcedureRecordAt(0);
	}

	public void addProcedureRecord(ProcedureRecordType value) {
		appendDomElement(null, "ProcedureRecord", value);
	}

	public void insertProcedureRecordAt(ProcedureRecordType value, int index) {
		insertDomElementAt(null, "ProcedureRecord", index, value);
	}

	public void replaceProcedureRecordAt(ProcedureRecordType value, int index) {
		replaceDomElementAt(null, "ProcedureRecord", index, value);
	}

	/**
	 * ActorStartStop
	 */

	public int getActorStartStopMinCount() {
		return 1;
	}

	public int getActorStartStopMaxCount() {
		return 1;
	}

	public int getActorStartStopCount() {
		return getDomChildCount(1, null, "ActorStartStop");
	}

	public boolean hasActorStartStop() {
		return hasDomChild(1, null, "ActorStartStop");
	}

	public ActorStartStopType getActorStartStopAt(int index) throws Exception {
		// The index must point at an existing ActorStartStop child for the wrapper to have a node
		// to hold.
		return new ActorStartStopType(getDomChildAt(1, null, "ActorStartStop",
				index));
	}

	public ActorStartStopType getActorStartStop() throws Exception {
		return getActorStartStopAt(0);
	}

	public void removeActorStartStopAt(int index) {
		removeDomChildAt(1, null, "ActorStartStop", index);
	}

	public void removeActorStartStop() {
		while (hasActorStartStop())
			removeActorStartStopAt(0);
	}

	public void addActorStartStop(ActorStartStopType value) {
		// Appends after any ActorStartStop children already present; use insertActorStartStopAt to
		// choose the position.
		appendDomElement(null, "ActorStartStop", value);
	}

	public void insertActorStartStopAt(ActorStartStopType value, int index) {
		insertDomElementAt(null, "ActorStartStop", index, value);
	}

	public void replaceActorStartStopAt(ActorStartStopType value, int index) {
		replaceDomElementAt(null, "ActorStartStop", index, value);
	}

	/**
	 * ActorConfig
	 */

	public int getActorConfigMinCount() {
		return 1;
	}

	public int getActorConfigMaxCount() {
		return 1;
	}

	public int getActorConfigCount() {
		return getDomChildCount(1, null, "ActorConfig");
	}

	public boolean hasActorConfig() {
		return hasDomChild(1, null, "ActorConfig");
	}

	public ActorConfigType getActorConfigAt(int index) throws Exception {
		// Reads the ActorConfig child at this index; getActorConfig is the index-0 form.
		return new ActorConfigType(getDomChildAt(1, null, "ActorConfig", index));
	}

	public ActorConfigType getActorConfig() throws Exception {
		return getActorConfigAt(0);
	}

	public void removeActorConfigAt(int index) {
		removeDomChildAt(1, null, "ActorConfig", index);
	}

	public void removeActorConfig() {
		while (hasActorConfig())
			removeActorConfigAt(0);
	}

	public void addActorConfig(ActorConfigType value) {
		appendDomElement(null, "ActorConfig", value);
	}

	public void insertActorConfigAt(ActorConfigType value, int index) {
		insertDomElementAt(null, "ActorConfig", index, value);
	}

	public void replaceActorConfigAt(ActorConfigType value, int index) {
		replaceDomElementAt(null, "ActorConfig", index, value);
	}

	/**
	 * Export
	 */

	public int getExportMinCount() {
		return 1;
	}

	public int getExportMaxCount() {
		return 1;
	}

	public int getExportCount() {
		return getDomChildCount(1, null, "Export");
	}

	public boolean hasExport() {
		return hasDomChild(1, null, "Export");
	}

	public ExportType getExportAt(int index) throws Exception {
		// Builds an ExportType around the child named "Export"; the Java and element names agree
		// here.
		return new ExportType(getDomChildAt(1, null, "Export", index));
	}

	public ExportType getExport() throws Exception {
		return getExportAt(0);
	}

	public void removeExportAt(int index) {
		removeDomChildAt(1, null, "Export", index);
	}

	public void removeExport() {
		while (hasExport())
			removeExportAt(0);
	}

	public void addExport(ExportType value) {
		appendDomElement(null, "Export", value);
	}

	public void insertExportAt(ExportType value, int index) {
		// Places the new Export child at this index among the Export children that replaceExportAt
		// and getExportAt number.
		insertDomElementAt(null, "Export", index, value);
	}

	public void replaceExportAt(ExportType value, int index) {
		replaceDomElementAt(null, "Export", index, value);
	}

	/**
	 * DICOMInstancesDeleted
	 */

	public int getDICOMInstancesDeletedMinCount() {
		return 1;
	}

	public int getDICOMInstancesDeletedMaxCount() {
		return 1;
	}

	public int getDICOMInstancesDeletedCount() {
		return getDomChildCount(1, null, "DICOMInstancesDeleted");
	}

	public boolean hasDICOMInstancesDeleted() {
		return hasDomChild(1, null, "DICOMInstancesDeleted");
	}

	public InstancesAction getDICOMInstancesDeletedAt(int index)
			throws Exception {
		// Returns InstancesAction, the same wrapper type that DICOMInstancesUsed and StudyDeleted
		// use; only the element name decides which of the three lists is read.
		return new InstancesAction(getDomChildAt(1, null,
				"DICOMInstancesDeleted", index));
	}

	public InstancesAction getDICOMInstancesDeleted() throws Exception {
		return getDICOMInstancesDeletedAt(0);
	}

	public void removeDICOMInstancesDeletedAt(int index) {
		removeDomChildAt(1, null, "DICOMInstancesDeleted", index);
	}

	public void removeDICOMInstancesDeleted() {
		while (hasDICOMInstancesDeleted())
			removeDICOMInstancesDeletedAt(0);
	}

	public void addDICOMInstancesDeleted(InstancesAction value) {
		// Because the parameter is an InstancesAction, a value from any of the three
		// InstancesAction lists type-checks here; the name "DICOMInstancesDeleted" passed to
		// appendDomElement decides where it goes.
		appendDomElement(null, "DICOMInstancesDeleted", value);
	}

	public void insertDICOMInstancesDeletedAt(InstancesAction value, int index) {
		insertDomElementAt(null, "DICOMInstancesDeleted", index, value);
	}

	public void replaceDICOMInstancesDeletedAt(InstancesAction value, int index) {
		replaceDomElementAt(null, "DICOMInstancesDeleted", index, value);
	}

	/**
	 * PatientRecord
	 */

	public int getPatientRecordMinCount() {
		return 1;
	}

	public int getPatientRecordMaxCount() {
		return 1;
	}

	public int getPatientRecordCount() {
		return getDomChildCount(1, null, "PatientRecord");
	}

	public boolean hasPatientRecord() {
		return hasDomChild(1, null, "PatientRecord");
	}

	public PatientRecordType getPatientRecordAt(int index) throws Exception {
		// Wraps the index-th PatientRecord child as a PatientRecordType.
		return new PatientRecordType(getDomChildAt(1, null, "PatientRecord",
				index));
	}

	public PatientRecordType getPatientRecord() throws Exception {
		return getPatientRecordAt(0);
	}

	public void removePatientRecordAt(int index) {
		removeDomChildAt(1, null, "PatientRecord", index);
	}

	public void removePatientRecord() {
		// Repeats removal at index 0 until hasPatientRecord is false, so no PatientRecord child is
		// left afterwards.
		while (hasPatientRecord())
			removePatientRecordAt(0);
	}

	public void addPatientRecord(PatientRecordType value) {
		appendDomElement(null, "PatientRecord", value);
	}

	public void insertPatientRecordAt(PatientRecordType value, int index) {
		insertDomElementAt(null, "PatientRecord", index, value);
	}

	public void replacePatientRecordAt(PatientRecordType value, int index) {
		replaceDomElementAt(null, "PatientRecord", index, value);
	}

	/**
	 * OrderRecord
	 */

	public int getOrderRecordMinCount() {
		return 1;
	}

	public int getOrderRecordMaxCount() {
		return 1;
	}

	public int getOrderRecordCount() {
		return getDomChildCount(1, null, "OrderRecord");
	}

	public boolean hasOrderRecord() {
		return hasDomChild(1, null, "OrderRecord");
	}

	public OrderRecordType getOrderRecordAt(int index) throws Exception {
		// Wraps the index-th OrderRecord child as an OrderRecordType.
		return new OrderRecordType(getDomChildAt(1, null, "OrderRecord", index));
	}

	public OrderRecordType getOrderRecord() throws Exception {
		return getOrderRecordAt(0);
	}

	public void removeOrderRecordAt(int index) {
		removeDomChildAt(1, null, "OrderRecord", index);
	}

	public void removeOrderRecord() {
		while (hasOrderRecord())
			removeOrderRecordAt(0);
	}

	public void addOrderRecord(OrderRecordType value) {
		appendDomElement(null, "OrderRecord", value);
	}

	public void insertOrderRecordAt(OrderRecordType value, int index) {
		insertDomElementAt(null, "OrderRecord", index, value);
	}

	public void replaceOrderRecordAt(OrderRecordType value, int index) {
		replaceDomElementAt(null, "OrderRecord", index, value);
	}

	/**
	 * BeginStoringInstances
	 */

	public int getBeginStoringInstancesMinCount() {
		return 1;
	}

	public int getBeginStoringInstancesMaxCount() {
		return 1;
	}

	public int getBeginStoringInstancesCount() {
		// Counts children named "BeginStoringInstances"; the Type2 suffix belongs only to the Java
		// wrapper type, not to the element name.
		return getDomChildCount(1, null, "BeginStoringInstances");
	}

	public boolean hasBeginStoringInstances() {
		return hasDomChild(1, null, "BeginStoringInstances");
	}

	public BeginStoringInstancesType2 getBeginStoringInstancesAt(int index)
			throws Exception {
		// Returns BeginStoringInstancesType2, the type that adjustPrefix also uses for these
		// children.
		return new BeginStoringInstancesType2(getDomChildAt(1, null,
				"BeginStoringInstances", index));
	}

	public BeginStoringInstancesType2 getBeginStoringInstances()
			throws Exception {
		return getBeginStoringInstancesAt(0);
	}

	public void removeBeginStoringInstancesAt(int index) {
		removeDomChildAt(1, null, "BeginStoringInstances", index);
	}

	public void removeBeginStoringInstances() {
		while (hasBeginStoringInstances())
			removeBeginStoringInstancesAt(0);
	}

	public void addBeginStoringInstances(BeginStoringInstancesType2 value) {
		// Takes the Type2 wrapper, matching the getter, so a value read here can be appended again
		// unchanged in type.
		appendDomElement(null, "BeginStoringInstances", value);
	}

	public void insertBeginStoringInstancesAt(BeginStoringInstancesType2 value,
			int index) {
		insertDomElementAt(null, "BeginStoringInstances", index, value);
	}

	public void replaceBeginStoringInstancesAt(
			BeginStoringInstancesType2 value, int index) {
		replaceDomElementAt(null, "BeginStoringInstances", index, value);
	}

	/**
	 * InstancesSent
	 */

	public int getInstancesSentMinCount() {
		return 1;
	}

	public int getInstancesSentMaxCount() {
		return 1;
	}

	public int getInstancesSentCount() {
		return getDomChildCount(1, null, "InstancesSent");
	}

	public boolean hasInstancesSent() {
		return hasDomChild(1, null, "InstancesSent");
	}

	public InstancesSentType getInstancesSentAt(int index) throws Exception {
		// Wraps the index-th InstancesSent child as an InstancesSentType.
		return new InstancesSentType(getDomChildAt(1, null, "InstancesSent",
				index));
	}

	public InstancesSentType getInstancesSent() throws Exception {
		return getInstancesSentAt(0);
	}

	public void removeInstancesSentAt(int index) {
		removeDomChildAt(1, null, "InstancesSent", index);
	}

	public void removeInstancesSent() {
		while (hasInstancesSent())
			removeInstancesSentAt(0);
	}

	public void addInstancesSent(InstancesSentType value) {
		appendDomElement(null, "InstancesSent", value);
	}

	public void insertInstancesSentAt(InstancesSentType value, int index) {
		insertDomElementAt(null, "InstancesSent", index, value);
	}

	public void replaceInstancesSentAt(InstancesSentType value, int index) {
		replaceDomElementAt(null, "InstancesSent", index, value);
	}

	/**
	 * DICOMInstancesUsed
	 */

	public int getDICOMInstancesUsedMinCount() {
		return 1;
	}

	public int getDICOMInstancesUsedMaxCount() {
		return 1;
	}

	public int getDICOMInstancesUsedCount() {
		return getDomChildCount(1, null, "DICOMInstancesUsed");
	}

	public boolean hasDICOMInstancesUsed() {
		return hasDomChild(1, null, "DICOMInstancesUsed");
	}

	public InstancesAction getDICOMInstancesUsedAt(int index) throws Exception {
		// Reads from the "DICOMInstancesUsed" list; the result has the same type as the
		// DICOMInstancesDeleted and StudyDeleted getters, so callers must track which list it came
		// from.
		return new InstancesAction(getDomChildAt(1, null,
				"DICOMInstancesUsed", index));
	}

	public InstancesAction getDICOMInstancesUsed() throws Exception {
		return getDICOMInstancesUsedAt(0);
	}

	public void removeDICOMInstancesUsedAt(int index) {
		removeDomChildAt(1, null, "DICOMInstancesUsed", index);
	}

	public void removeDICOMInstancesUsed() {
		while (hasDICOMInstancesUsed())
			removeDICOMInstancesUsedAt(0);
	}

	public void addDICOMInstancesUsed(InstancesAction value) {
		appendDomElement(null, "DICOMInstancesUsed", value);
	}

	public void insertDICOMInstancesUsedAt(InstancesAction value, int index) {
		insertDomElementAt(null, "DICOMInstancesUsed", index, value);
	}

	public void replaceDICOMInstancesUsedAt(InstancesAction value, int index) {
		replaceDomElementAt(null, "DICOMInstancesUsed", index, value);
	}

	/**
	 * StudyDeleted
	 */

	public int getStudyDeletedMinCount() {
		return 1;
	}

	public int getStudyDeletedMaxCount() {
		return 1;
	}

	public int getStudyDeletedCount() {
		return getDomChildCount(1, null, "StudyDeleted");
	}

	public boolean hasStudyDeleted() {
		return hasDomChild(1, null, "StudyDeleted");
	}

	public InstancesAction getStudyDeletedAt(int index) throws Exception {
		// StudyDeleted is the third list of InstancesAction children; its indexes number
		// StudyDeleted children only by name, separate from the other two lists.
		return new InstancesAction(getDomChildAt(1, null, "StudyDeleted", index));
	}

	public InstancesAction getStudyDeleted() throws Exception {
		return getStudyDeletedAt(0);
	}

	public void removeStudyDeletedAt(int index) {
		removeDomChildAt(1, null, "StudyDeleted", index);
	}

	public void removeStudyDeleted() {
		while (hasStudyDeleted())
			removeStudyDeletedAt(0);
	}

	public void addStudyDeleted(InstancesAction value) {
		appendDomElement(null, "StudyDeleted", value);
	}

	public void insertStudyDeletedAt(InstancesAction value, int index) {
		insertDomElementAt(null, "StudyDeleted", index, value);
	}

	public void replaceStudyDeletedAt(InstancesAction value, int index) {
		replaceDomElementAt(null, "StudyDeleted", index, value);
	}

	/**
	 * DicomQuery
	 */

	public int getDicomQueryMinCount() {
		return 1;
	}

	public int getDicomQueryMaxCount() {
		return 1;
	}

	public int getDicomQueryCount() {
		return getDomChildCount(1, null, "DicomQuery");
	}

	public boolean hasDicomQuery() {
		return hasDomChild(1, null, "DicomQuery");
	}

	public DicomQueryType getDicomQueryAt(int index) throws Exception {
		// Wraps the index-th DicomQuery child as a DicomQueryType.
		return new DicomQueryType(getDomChildAt(1, null, "DicomQuery", index));
	}

	public DicomQueryType getDicomQuery() throws Exception {
		return getDicomQueryAt(0);
	}

	public void removeDicomQueryAt(int index) {
		removeDomChildAt(1, null, "DicomQuery", index);
	}

	public void removeDicomQuery() {
		// Repeats removal at index 0 until hasDicomQuery is false, clearing every DicomQuery
		// child.
		while (hasDicomQuery())
			removeDicomQueryAt(0);
	}

	public void addDicomQuery(DicomQueryType value) {
		appendDomElement(null, "DicomQuery", value);
	}

	public void insertDicomQueryAt(DicomQueryType value, int index) {
		insertDomElementAt(null, "DicomQuery", index, value);
	}

	public void replaceDicomQueryAt(DicomQueryType value, int index) {
		replaceDomElementAt(null, "DicomQuery", index, value);
	}

	/**
	 * SecurityAlert
	 */

	public int getSecurityAlertMinCount() {
		return 1;
	}

	public int getSecurityAlertMaxCount() {
		return 1;
	}

	public int getSecurityAlertCount() {
		return getDomChildCount(1, null, "SecurityAlert");
	}

	public boolean hasSecurityAlert() {
		return hasDomChild(1, null, "SecurityAlert");
	}

	public SecurityAlertType getSecurityAlertAt(int index) throws Exception {
		// Wraps the index-th SecurityAlert child as a SecurityAlertType.
		return new SecurityAlertType(getDomChildAt(1, null, "SecurityAlert",
				index));
	}

	public SecurityAlertType getSecurityAlert() throws Exception {
		return getSecurityAlertAt(0);
	}

	public void removeSecurityAlertAt(int index) {
		removeDomChildAt(1, null, "SecurityAlert", index);
	}

	public void removeSecurityAlert() {
		while (hasSecurityAlert())
			removeSecurityAlertAt(0);
	}

	public void addSecurityAlert(SecurityAlertType value) {
		appendDomElement(null, "SecurityAlert", value);
	}

	public void insertSecurityAlertAt(SecurityAlertType value, int index) {
		insertDomElementAt(null, "SecurityAlert", index, value);
	}

	public void replaceSecurityAlertAt(SecurityAlertType value, int index) {
		replaceDomElementAt(null, "SecurityAlert", index, value);
	}

	/**
	 * UserAuthenticated
	 */

	public int getUserAuthenticatedMinCount() {
		return 1;
	}

	public int getUserAuthenticatedMaxCount() {
		return 1;
	}

	public int getUserAuthenticatedCount() {
		return getDomChildCount(1, null, "UserAuthenticated");
	}

	public boolean hasUserAuthenticated() {
		return hasDomChild(1, null, "UserAuthenticated");
	}

	public UserAuthenticatedType getUserAuthenticatedAt(int index)
			throws Exception {
		// Wraps the index-th UserAuthenticated child as a UserAuthenticatedType.
		return new UserAuthenticatedType(getDomChildAt(1, null,
				"UserAuthenticated", index));
	}

	public UserAuthenticatedType getUserAuthenticated() throws Exception {
		return getUserAuthenticatedAt(0);
	}

	public void removeUserAuthenticatedAt(int index) {
		removeDomChildAt(1, null, "UserAuthenticated", index);
	}

	public void removeUserAuthenticated() {
		while (hasUserAuthenticated())
			removeUserAuthenticatedAt(0);
	}

	public void addUserAuthenticated(UserAuthenticatedType value) {
		appendDomElement(null, "UserAuthenticated", value);
	}

	public void insertUserAuthenticatedAt(UserAuthenticatedType value, int index) {
		insertDomElementAt(null, "UserAuthenticated", index, value);
	}

	public void replaceUserAuthenticatedAt(UserAuthenticatedType value,
			int index) {
		replaceDomElementAt(null, "UserAuthenticated", index, value);
	}

	/**
	 * AuditLogUsed
	 */

	public int getAuditLogUsedMinCount() {
		return 1;
	}

	public int getAuditLogUsedMaxCount() {
		return 1;
	}

	public int getAuditLogUsedCount() {
		return getDomChildCount(1, null, "AuditLogUsed");
	}

	public boolean hasAuditLogUsed() {
		return hasDomChild(1, null, "AuditLogUsed");
	}

	public AuditLogUsedType getAuditLogUsedAt(int index) throws Exception {
		// Wraps the index-th AuditLogUsed child as an AuditLogUsedType.
		return new AuditLogUsedType(getDomChildAt(1, null, "AuditLogUsed",
				index));
	}

	public AuditLogUsedType getAuditLogUsed() throws Exception {
		return getAuditLogUsedAt(0);
	}

	public void removeAuditLogUsedAt(int index) {
		removeDomChildAt(1, null, "AuditLogUsed", index);
	}

	public void removeAuditLogUsed() {
		while (hasAuditLogUsed())
			removeAuditLogUsedAt(0);
	}

	public void addAuditLogUsed(AuditLogUsedType value) {
		appendDomElement(null, "AuditLogUsed", value);
	}

	public void insertAuditLogUsedAt(AuditLogUsedType value, int index) {
		insertDomElementAt(null, "AuditLogUsed", index, value);
	}

	public void replaceAuditLogUsedAt(AuditLogUsedType value, int index) {
		replaceDomElementAt(null, "AuditLogUsed", index, value);
	}

	/**
	 * NetworkEntry
	 */

	public int getNetworkEntryMinCount() {
		return 1;
	}

	public int getNetworkEntryMaxCount() {
		return 1;
	}

	public int getNetworkEntryCount() {
		return getDomChildCount(1, null, "NetworkEntry");
	}

	public boolean hasNetworkEntry() {
		return hasDomChild(1, null, "NetworkEntry");
	}

	public NetworkEntryType getNetworkEntryAt(int index) throws Exception {
		// Wraps the index-th NetworkEntry child; this is the last structured child that
		// adjustPrefix recurses into.
		return new NetworkEntryType(getDomChildAt(1, null, "NetworkEntry",
				index));
	}

	public NetworkEntryType getNetworkEntry() throws Exception {
		return getNetworkEntryAt(0);
	}

	public void removeNetworkEntryAt(int index) {
		removeDomChildAt(1, null, "NetworkEntry", index);
	}

	public void removeNetworkEntry() {
		while (hasNetworkEntry())
			removeNetworkEntryAt(0);
	}

	public void addNetworkEntry(NetworkEntryType value) {
		appendDomElement(null, "NetworkEntry", value);
	}

	public void insertNetworkEntryAt(NetworkEntryType value, int index) {
		insertDomElementAt(null, "NetworkEntry", index, value);
	}

	public void replaceNetworkEntryAt(NetworkEntryType value, int index) {
		replaceDomElementAt(null, "NetworkEntry", index, value);
	}

	/**
	 * Host
	 */

	public int getHostMinCount() {
		// Host follows the same fixed bounds of 1 as the structured children and, as with them,
		// nothing here enforces them.
		return 1;
	}

	public int getHostMaxCount() {
		return 1;
	}

	public int getHostCount() {
		return getDomChildCount(1, null, "Host");
	}

	public boolean hasHost() {
		return hasDomChild(1, null, "Host");
	}

	public SchemaString getHostAt(int index) throws Exception {
		// Reads the Host child's text through getDomNodeValue and hands it to the SchemaString
		// constructor. To change the stored text, use replaceHostAt, since this method only reads.
		return new SchemaString(generated.xml.Node
				.getDomNodeValue(getDomChildAt(1, null, "Host", index)));
	}

	public SchemaString getHost() throws Exception {
		return getHostAt(0);
	}

	public void removeHostAt(int index) {
		removeDomChildAt(1, null, "Host", index);
	}

	public void removeHost() {
		while (hasHost())
			removeHostAt(0);
	}

	public void addHost(SchemaString value) {
		// Writes value.toString() as the text of a new Host child, using the same 1 and null pair
		// as the lookups. A null value throws at toString before the DOM is touched.
		appendDomChild(1, null, "Host", value.toString());
	}

	public void addHost(String value) throws Exception {
		// The string is wrapped in a new SchemaString before any DOM call, so if that constructor
		// throws, no child is appended.
		addHost(new SchemaString(value));
	}

	public void insertHostAt(SchemaString value, int index) {
		// The text-child helpers take the leading 1 and null, unlike insertDomElementAt, which the
		// structured children use.
		insertDomChildAt(1, null, "Host", index, value.toString());
	}

	public void insertHostAt(String value, int index) throws Exception {
		insertHostAt(new SchemaString(value), index);
	}

	public void replaceHostAt(SchemaString value, int index) {
		// Replaces the text of the Host child at this index with value.toString().
		replaceDomChildAt(1, null, "Host", index, value.toString());
	}

	public void replaceHostAt(String value, int index) throws Exception {
		// Converts through SchemaString first, so the replacement text is its toString form and a
		// failing constructor leaves the DOM unchanged.
		replaceHostAt(new SchemaString(value), index);
	}

	/**
	 * TimeStamp
	 */

	public int getTimeStampMinCount() {
		return 1;
	}

	public int getTimeStampMaxCount() {
		return 1;
	}

	public int getTimeStampCount() {
		return getDomChildCount(1, null, "TimeStamp");
	}

	public boolean hasTimeStamp() {
		return hasDomChild(1, null, "TimeStamp");
	}

	public SchemaDateTime getTimeStampAt(int index) throws Exception {
		// Passes the TimeStamp child's text to the SchemaDateTime constructor. Anything that
		// constructor throws reaches the caller, as the throws clause allows.
		return new SchemaDateTime(generated.xml.Node
				.getDomNodeValue(getDomChildAt(1, null, "TimeStamp", index)));
	}

	public SchemaDateTime getTimeStamp() throws Exception {
		return getTimeStampAt(0);
	}

	public void removeTimeStampAt(int index) {
		removeDomChildAt(1, null, "TimeStamp", index);
	}

	public void removeTimeStamp() {
		while (hasTimeStamp())
			removeTimeStampAt(0);
	}

	public void addTimeStamp(SchemaDateTime value) {
		// Stores value.toString(), so the DOM holds SchemaDateTime's own text form of the value.
		appendDomChild(1, null, "TimeStamp", value.toString());
	}

	public void addTimeStamp(String value) throws Exception {
		// A string given here is stored as the toString form of new SchemaDateTime(value), not as
		// typed. If that constructor throws, nothing is appended.
		addTimeStamp(new SchemaDateTime(value));
	}

	public void insertTimeStampAt(SchemaDateTime value, int index) {
		// Inserts a TimeStamp text child at this index through insertDomChildAt with the same
		// leading 1 and null.
		insertDomChildAt(1, null, "TimeStamp", index, value.toString());
	}

	public void insertTimeStampAt(String value, int index) throws Exception {
		// Converts to SchemaDateTime before inserting, so a failing conversion leaves the DOM as
		// it was.
		insertTimeStampAt(new SchemaDateTime(value), index);
	}

	public void replaceTimeStampAt(SchemaDateTime value, int index) {
		// Overwrites the text of the TimeStamp child at this index with value.toString().
		replaceDomChildAt(1, null, "TimeStamp", index, value.toString());
	}

	public void replaceTimeStampAt(String value, int index) throws Exception {
		// Goes through SchemaDateTime before the replace, so the rule for the String forms holds
		// here as well: the constructor runs first and a throw leaves the DOM unchanged.
		replaceTimeStampAt(new SchemaDateTime(value), index);
	}

}
