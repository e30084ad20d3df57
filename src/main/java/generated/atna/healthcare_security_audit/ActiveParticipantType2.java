/*
 * Subtype of ActiveParticipantType with the same four constructor forms; adjustPrefix only
 * delegates to the parent, so it adds no behavior.
 */
package generated.atna.healthcare_security_audit;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ActiveParticipantType2 extends ActiveParticipantType {

	public ActiveParticipantType2()
	{
		
	}	

	public ActiveParticipantType2(ActiveParticipantType2 node)
	{
		super(node);
	}
	
	public ActiveParticipantType2(Node node)
	{
		super(node);
	}	
	
	public ActiveParticipantType2(Document doc)
	{
		super(doc);
	}	
    @Override
    public void adjustPrefix()
    {
		super.adjustPrefix();
    }

}
