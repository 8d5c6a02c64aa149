/*
 * Declares the JAX-RS contract mounted under imputations, whose one endpoint takes a POST with a
 * JSON body naming a loading plus the auditing caller and session, and answers with JSON.
 */
package ci.gouv.dgbf.system.loading.server.api.loadable;

import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Path(ImputationService.PATH)
public interface ImputationService extends LoadableEntityService {
	
	String PATH = "imputations";
	String CREATE_BY_LOADING_PATH = "par-chargement";
	
	@Path(CREATE_BY_LOADING_PATH)
	@POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
	Response createByLoading(CreateByLoadingRequestDto request);
	
	@JsonbPropertyOrder( { "loadingIdentifier","auditWho","auditSession" })
	@Getter @Setter @ToString
	public static class CreateByLoadingRequestDto extends LoadableEntityService.AbstractRequestDto {}
}
