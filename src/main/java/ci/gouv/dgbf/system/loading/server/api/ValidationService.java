/*
 * Declares the JAX-RS resource for validations, with four POST endpoints that take and return
 * JSON. Create takes a loading identifier, and start, stop and cancel each take a
 * ByIdentifierRequestDto body. The paths are validations, validations/demarrage, validations/arret
 * and validations/annulation.
 */
package ci.gouv.dgbf.system.loading.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;

import jakarta.json.bind.annotation.JsonbProperty;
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

@Path(ValidationService.PATH)
public interface ValidationService {

	String PATH = "validations";

	/**
	 * Because the path is a slash, create answers POST on validations itself.
	 */
	String CREATE_PATH = "/";
	@Path(CREATE_PATH)
	@POST
	@Consumes({MediaType.APPLICATION_JSON})
	@Produces({MediaType.APPLICATION_JSON})
	Response create(CreateRequestDto createRequest);

	String START_PATH = "demarrage";
	@Path(START_PATH)
	@POST
	@Consumes({MediaType.APPLICATION_JSON})
	@Produces({MediaType.APPLICATION_JSON})
	Response start(ByIdentifierRequestDto byIdentifierRequest);

	String STOP_PATH = "arret";
	@Path(STOP_PATH)
	@POST
	@Consumes({MediaType.APPLICATION_JSON})
	@Produces({MediaType.APPLICATION_JSON})
	Response stop(ByIdentifierRequestDto byIdentifierRequest);

	String CANCEL_PATH = "annulation";
	@Path(CANCEL_PATH)
	@POST
	@Consumes({MediaType.APPLICATION_JSON})
	@Produces({MediaType.APPLICATION_JSON})
	Response cancel(ByIdentifierRequestDto byIdentifierRequest);

	@Getter @Setter @ToString
	@JsonbPropertyOrder({"loadingIdentifier","auditWho","auditSession"})
	public static class CreateRequestDto extends AbstractAuditedRequestJsonDto {

		@JsonbProperty(JSON_LOADING_IDENTIFIER)
		private String loadingIdentifier;
		public static final String FIELD_LOADING_IDENTIFIER = "loadingIdentifier";
		public static final String JSON_LOADING_IDENTIFIER = "idChargement";

		// This is a primitive boolean, so a request that omits demarrerAutomatiquement binds to
		// false rather than null.
		@JsonbProperty(JSON_START_AUTOMATICALLY)
		private boolean startAutomatically;
		public static final String FIELD_START_AUTOMATICALLY = "startAutomatically";
		public static final String JSON_START_AUTOMATICALLY = "demarrerAutomatiquement";
	}
}
