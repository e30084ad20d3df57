/*
 * Schema string whose constructor calls validate; validate is empty, so any text is accepted.
 */
package generated.map.ihe;

import generated.types.SchemaString;

public class ActionType extends SchemaString
{

	public ActionType()
	{
		super();
	}

	public ActionType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

}
