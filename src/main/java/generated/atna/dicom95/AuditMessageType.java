/*
 * Wraps the audit-message element and exposes four element children: EventIdentification,
 * ActiveParticipant, AuditSourceIdentification and ParticipantObjectIdentification. Each child is
 * returned as its own wrapper type built around the child node. All lookups use kind 1 and a null
 * namespace through the inherited Node helpers, and adding, inserting or replacing passes the
 * whole wrapper object to the DOM element helpers. adjustPrefix starts a whole-tree pass: it
 * handles each child and then calls that child type's adjustPrefix, which in
 * ActiveParticipantType2 continues down into every RoleIDCode.
 */
package generated.atna.dicom95;

import generated.xml.Node;

import org.w3c.dom.Document;

public class AuditMessageType extends Node
{
    /**
     * Uses the base no-argument constructor; the other constructors pass their argument to the
     * matching Node constructor.
     */
    public AuditMessageType()
    {
    }

    public AuditMessageType(AuditMessageType node)
    {
        super(node);
    }

    public AuditMessageType(org.w3c.dom.Node node)
    {
        super(node);
    }

    public AuditMessageType(Document doc)
    {
        super(doc);
    }

    /**
     * Processes the four groups in fixed order, giving each child internalAdjustPrefix with flag
     * true and then a pass by its own wrapper. A message with one event and two participants gets
     * one EventIdentificationType pass and two ActiveParticipantType2 passes, and each participant
     * pass also reaches that participant's RoleIDCode elements.
     */
    public void adjustPrefix()
    {
        org.w3c.dom.Node tmpNode;
        int count;

        count = getDomChildCount(1, null, "EventIdentification");
        for (int i = 0; i < count; i++) {
            tmpNode = getDomChildAt(1, null, "EventIdentification", i);
            internalAdjustPrefix(tmpNode, true);
            new EventIdentificationType(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, null, "ActiveParticipant");
        for (int i = 0; i < count; i++) {
            tmpNode = getDomChildAt(1, null, "ActiveParticipant", i);
            internalAdjustPrefix(tmpNode, true);
            new ActiveParticipantType2(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, null, "AuditSourceIdentification");
        for (int i = 0; i < count; i++) {
            tmpNode = getDomChildAt(1, null, "AuditSourceIdentification", i);
            internalAdjustPrefix(tmpNode, true);
            new AuditSourceIdentificationType(tmpNode).adjustPrefix();
        }
        count = getDomChildCount(1, null, "ParticipantObjectIdentification");
        for (int i = 0; i < count; i++) {
            tmpNode = getDomChildAt(1, null, "ParticipantObjectIdentification", i);
            internalAdjustPrefix(tmpNode, true);
            new ParticipantObjectIdentificationType(tmpNode).adjustPrefix();
        }
    }

    /**
     * Exactly one EventIdentification is expected; these bounds are reported only and are not
     * checked by add or insert.
     */
    public int getEventIdentificationMinCount()
    {
        return 1;
    }

    public int getEventIdentificationMaxCount()
    {
        return 1;
    }

    /**
     * Counts kind-1 EventIdentification children with no namespace; a value other than one falls
     * outside the reported bounds.
     */
    public int getEventIdentificationCount()
    {
        return getDomChildCount(1, null, "EventIdentification");
    }

    public boolean hasEventIdentification()
    {
        return hasDomChild(1, null, "EventIdentification");
    }

    /**
     * Returns a wrapper around the index-th EventIdentification element itself rather than its
     * text.
     */
    public EventIdentificationType getEventIdentificationAt(int index) throws Exception
    {
        return new EventIdentificationType(getDomChildAt(1, null, "EventIdentification", index));
    }

    public EventIdentificationType getEventIdentification() throws Exception
    {
        return getEventIdentificationAt(0);
    }

    public void removeEventIdentificationAt(int index)
    {
        removeDomChildAt(1, null, "EventIdentification", index);
    }

    /**
     * Removes index 0 until none remain, because each removal shifts later siblings down.
     */
    public void removeEventIdentification()
    {
        while (hasEventIdentification()) {
            removeEventIdentificationAt(0);
        }
    }

    /**
     * Passes the wrapper object to appendDomElement, which adds it as a new EventIdentification
     * child after any existing ones.
     */
    public void addEventIdentification(EventIdentificationType value)
    {
        appendDomElement(null, "EventIdentification", value);
    }

    public void insertEventIdentificationAt(EventIdentificationType value, int index)
    {
        insertDomElementAt(null, "EventIdentification", index, value);
    }

    public void replaceEventIdentificationAt(EventIdentificationType value, int index)
    {
        replaceDomElementAt(null, "EventIdentification", index, value);
    }

    /**
     * At least one ActiveParticipant is required, and Integer.MAX_VALUE means there is no upper
     * bound.
     */
    public int getActiveParticipantMinCount()
    {
        return 1;
    }

    public int getActiveParticipantMaxCount()
    {
        return Integer.MAX_VALUE;
    }

    public int getActiveParticipantCount()
    {
        return getDomChildCount(1, null, "ActiveParticipant");
    }

    public boolean hasActiveParticipant()
    {
        return hasDomChild(1, null, "ActiveParticipant");
    }

    /**
     * The returned ActiveParticipantType2 wraps the child node, so its accessors reach that
     * participant's UserID, RoleIDCode and other fields.
     */
    public ActiveParticipantType2 getActiveParticipantAt(int index) throws Exception
    {
        return new ActiveParticipantType2(getDomChildAt(1, null, "ActiveParticipant", index));
    }

    public ActiveParticipantType2 getActiveParticipant() throws Exception
    {
        return getActiveParticipantAt(0);
    }

    public void removeActiveParticipantAt(int index)
    {
        removeDomChildAt(1, null, "ActiveParticipant", index);
    }

    /**
     * With three participants, index 0 is removed three times as the others shift down.
     */
    public void removeActiveParticipant()
    {
        while (hasActiveParticipant()) {
            removeActiveParticipantAt(0);
        }
    }

    /**
     * Appends the participant wrapper as a new ActiveParticipant element; callers must keep at
     * least one for the reported minimum.
     */
    public void addActiveParticipant(ActiveParticipantType2 value)
    {
        appendDomElement(null, "ActiveParticipant", value);
    }

    public void insertActiveParticipantAt(ActiveParticipantType2 value, int index)
    {
        insertDomElementAt(null, "ActiveParticipant", index, value);
    }

    public void replaceActiveParticipantAt(ActiveParticipantType2 value, int index)
    {
        replaceDomElementAt(null, "ActiveParticipant", index, value);
    }

    /**
     * AuditSourceIdentification is required at least once and has no upper bound.
     */
    public int getAuditSourceIdentificationMinCount()
    {
        return 1;
    }

    public int getAuditSourceIdentificationMaxCount()
    {
        return Integer.MAX_VALUE;
    }

    public int getAuditSourceIdentificationCount()
    {
        return getDomChildCount(1, null, "AuditSourceIdentification");
    }

    public boolean hasAuditSourceIdentification()
    {
        return hasDomChild(1, null, "AuditSourceIdentification");
    }

    /**
     * Wraps the index-th AuditSourceIdentification element in its own type.
     */
    public AuditSourceIdentificationType getAuditSourceIdentificationAt(int index) throws Exception
    {
        return new AuditSourceIdentificationType(getDomChildAt(1, null, "AuditSourceIdentification", index));
    }

    public AuditSourceIdentificationType getAuditSourceIdentification() throws Exception
    {
        return getAuditSourceIdentificationAt(0);
    }

    public void removeAuditSourceIdentificationAt(int index)
    {
        removeDomChildAt(1, null, "AuditSourceIdentification", index);
    }

    /**
     * Uses the same index-0 loop as the other remove-all methods and leaves no
     * AuditSourceIdentification, below the reported minimum of one.
     */
    public void removeAuditSourceIdentification()
    {
        while (hasAuditSourceIdentification()) {
            removeAuditSourceIdentificationAt(0);
        }
    }

    public void addAuditSourceIdentification(AuditSourceIdentificationType value)
    {
        appendDomElement(null, "AuditSourceIdentification", value);
    }

    public void insertAuditSourceIdentificationAt(AuditSourceIdentificationType value, int index)
    {
        insertDomElementAt(null, "AuditSourceIdentification", index, value);
    }

    public void replaceAuditSourceIdentificationAt(AuditSourceIdentificationType value, int index)
    {
        replaceDomElementAt(null, "AuditSourceIdentification", index, value);
    }

    /**
     * ParticipantObjectIdentification is optional and repeatable, from zero to Integer.MAX_VALUE.
     */
    public int getParticipantObjectIdentificationMinCount()
    {
        return 0;
    }

    public int getParticipantObjectIdentificationMaxCount()
    {
        return Integer.MAX_VALUE;
    }

    public int getParticipantObjectIdentificationCount()
    {
        return getDomChildCount(1, null, "ParticipantObjectIdentification");
    }

    public boolean hasParticipantObjectIdentification()
    {
        return hasDomChild(1, null, "ParticipantObjectIdentification");
    }

    public ParticipantObjectIdentificationType getParticipantObjectIdentificationAt(int index) throws Exception
    {
        return new ParticipantObjectIdentificationType(getDomChildAt(1, null, "ParticipantObjectIdentification", index));
    }

    /**
     * Returns the first occurrence through getParticipantObjectIdentificationAt(0).
     */
    public ParticipantObjectIdentificationType getParticipantObjectIdentification() throws Exception
    {
        return getParticipantObjectIdentificationAt(0);
    }

    public void removeParticipantObjectIdentificationAt(int index)
    {
        removeDomChildAt(1, null, "ParticipantObjectIdentification", index);
    }

    public void removeParticipantObjectIdentification()
    {
        while (hasParticipantObjectIdentification()) {
            removeParticipantObjectIdentificationAt(0);
        }
    }

    /**
     * Appends the wrapper after any existing ParticipantObjectIdentification elements.
     */
    public void addParticipantObjectIdentification(ParticipantObjectIdentificationType value)
    {
        appendDomElement(null, "ParticipantObjectIdentification", value);
    }

    public void insertParticipantObjectIdentificationAt(ParticipantObjectIdentificationType value, int index)
    {
        insertDomElementAt(null, "ParticipantObjectIdentification", index, value);
    }

    /**
     * Puts the given wrapper in place of the index-th ParticipantObjectIdentification element.
     */
    public void replaceParticipantObjectIdentificationAt(ParticipantObjectIdentificationType value, int index)
    {
        replaceDomElementAt(null, "ParticipantObjectIdentification", index, value);
    }
}
