/*
 * A short-based schema value whose String constructor calls validate, an empty method that rejects
 * nothing.
 */
package generated.atna.dicom95;

public class ParticipantObjectTypeCodeType extends generated.types.SchemaShort
{
	public ParticipantObjectTypeCodeType()
	{
		super();
	}


	public ParticipantObjectTypeCodeType(String newValue)
	{
		super(newValue);
		validate();
	}


	public void validate()
	{}


}
