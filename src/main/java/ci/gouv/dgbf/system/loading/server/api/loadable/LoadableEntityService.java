/*
 * Holds the request shape shared by loadable entity services: a loading identifier sent as
 * idChargement on top of the audited request base, which per-entity request types extend.
 */
package ci.gouv.dgbf.system.loading.server.api.loadable;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public interface LoadableEntityService {
	
	@JsonbPropertyOrder( { "idChargement","auditWho" } )
	@Getter @Setter @ToString
	public abstract class AbstractRequestDto extends AbstractAuditedRequestJsonDto {
		
		@JsonbProperty(JSON_LOADING_IDENTIFIER)
		private String loadingIdentifier;
		
		// Mirrors the Java field name, while the JSON constant gives the wire name, so renaming
		// the field means updating this constant by hand.
		public static final String FIELD_LOADING_IDENTIFIER = "loadingIdentifier";
		
		public static final String JSON_LOADING_IDENTIFIER = "idChargement";
	}
}
