/*
 * Lets Gson turn a JSON string into a UserModel.MembershipType constant by its exact enum name.
 */
package net.cyritia.de.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import net.cyritia.de.app.networking.model.UserModel;

/** Parses MembershipType from its JSON string name. */
public class MembershipTypeDeserializer implements JsonDeserializer<UserModel.MembershipType> {
	@Override
	public UserModel.MembershipType deserialize(
			JsonElement json,
			Type typeOfT,
			JsonDeserializationContext context)
			throws JsonParseException {
	    // valueOf is case-sensitive; a string with no matching constant throws
	    // IllegalArgumentException, not JsonParseException.
	    return UserModel.MembershipType.valueOf(json.getAsString());
	}
}
