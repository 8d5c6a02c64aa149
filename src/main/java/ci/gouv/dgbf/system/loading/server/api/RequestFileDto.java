/*
 * Links a loading request to a stored file through their two identifiers, exchanged as JSON with
 * French keys. Lombok generates the getters, while the two setters are written by hand and return
 * this, so calls chain, as in new RequestFileDto().setRequestIdentifier(r).setFileIdentifier(f).
 */
package ci.gouv.dgbf.system.loading.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import lombok.Getter;
import lombok.experimental.Accessors;

@Getter @Accessors(chain = true)
@JsonbPropertyOrder({"identifier","requestIdentifier","fileIdentifier","audit"})
public class RequestFileDto extends AbstractIdentifiableAuditableDto {

	@JsonbProperty(JSON_REQUEST_IDENTIFIER)
	private String requestIdentifier;
	public static final String FIELD_REQUEST_IDENTIFIER = "requestIdentifier";
	public static final String JSON_REQUEST_IDENTIFIER = "idRequete";

	@JsonbProperty(JSON_FILE_IDENTIFIER)
	private String fileIdentifier;
	public static final String FIELD_FILE_IDENTIFIER = "fileIdentifier";
	public static final String JSON_FILE_IDENTIFIER = "idFichier";

	// These two keys have no field in this class. They equal the nom and octets part names of
	// RequestService.AddFileRequestDto.
	public static final String JSON_NAME = "nom";
	public static final String JSON_BYTES = "octets";
	
	public RequestFileDto setRequestIdentifier(String requestIdentifier) {
		this.requestIdentifier = requestIdentifier;
		return this;
	}
	
	public RequestFileDto setFileIdentifier(String fileIdentifier) {
		this.fileIdentifier = fileIdentifier;
		return this;
	}

}
