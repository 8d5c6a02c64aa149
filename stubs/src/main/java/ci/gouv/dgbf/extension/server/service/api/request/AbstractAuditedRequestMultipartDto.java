// Stands in for the maker's extension library (ci.gouv.dgbf.extension.server.service.api): called members only.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.core.MediaType;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.jboss.resteasy.annotations.providers.multipart.PartType;

@Getter @Setter @ToString
public abstract class AbstractAuditedRequestMultipartDto {

	@FormParam(JSON_AUDIT_WHO) @PartType(MediaType.TEXT_PLAIN)
	private String auditWho;
	public static final String JSON_AUDIT_WHO = "auditWho";

	@FormParam(JSON_AUDIT_SESSION) @PartType(MediaType.TEXT_PLAIN)
	private String auditSession;
	public static final String JSON_AUDIT_SESSION = "auditSession";
}
