/*
 * Carries a validation's loading identifier and its status as text, under JSON keys. Lombok's
 * chained setters return this. statusAsString uses its Java name as its JSON key, unlike the
 * French key of loadingIdentifier.
 */
package ci.gouv.dgbf.system.loading.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Setter;
import lombok.experimental.Accessors;

@Setter @Accessors(chain = true)
public class ValidationDto extends AbstractIdentifiableAuditableDto {

	@JsonbProperty(JSON_LOADING_IDENTIFIER)
	private String loadingIdentifier;
	public static final String JSON_LOADING_IDENTIFIER = "idChargement";

	@JsonbProperty(JSON_STATUS_AS_STRING)
	private String statusAsString;
	public static final String JSON_STATUS_AS_STRING = "statusAsString";
}
