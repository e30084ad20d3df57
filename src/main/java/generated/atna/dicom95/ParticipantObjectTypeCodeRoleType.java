/*
 * A short-based schema value whose String constructor calls validate, an empty method that rejects
 * nothing.
 */
package generated.atna.dicom95;

public class ParticipantObjectTypeCodeRoleType extends generated.types.SchemaShort
{
	public ParticipantObjectTypeCodeRoleType()
	{
		super();
	}


	public ParticipantObjectTypeCodeRoleType(String newValue)
	{
		super(newValue);
		validate();
	}


	public void validate()
	{}


}
