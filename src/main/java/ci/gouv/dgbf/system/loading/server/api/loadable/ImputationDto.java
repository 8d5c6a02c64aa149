/*
 * Carries one imputation as JSON, mapping its identifier, activity identifier and economic nature
 * identifier to the French wire names held in the constants; Lombok adds fluent accessors whose
 * setters return the instance for chaining.
 */
package ci.gouv.dgbf.system.loading.server.api.loadable;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter @Setter @Accessors(fluent = true)
public class ImputationDto {

	@JsonbProperty(JSON_IDENTIFIER)
	public String identifier;
	
	@JsonbProperty(JSON_ACTIVITY_IDENTIFIER)
	public String activityIdentifier;
	
	@JsonbProperty(JSON_ECONOMIC_NATURE_IDENTIFIER)
	public String economicNatureIdentifier;
		
	public static final String JSON_IDENTIFIER = "identifiant";
	public static final String JSON_ACTIVITY_IDENTIFIER = "idActivite";
	public static final String JSON_ECONOMIC_NATURE_IDENTIFIER = "idNatureEconomique";
}
