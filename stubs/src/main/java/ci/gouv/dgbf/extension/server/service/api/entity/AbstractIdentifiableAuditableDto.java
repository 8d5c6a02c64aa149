// Stands in for the maker's extension library (ci.gouv.dgbf.extension.server.service.api): called members only.
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableAuditableDto {

	@JsonbProperty(JSON_IDENTIFIER)
	private String identifier;
	public static final String JSON_IDENTIFIER = "identifiant";
}
