// Stands in for the maker's extension library (ci.gouv.dgbf.extension.server.service.api): called members only.
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableCodableAuditableDto extends AbstractIdentifiableAuditableDto {

	@JsonbProperty(JSON_CODE)
	private String code;
	public static final String JSON_CODE = "code";
}
