/*
 * Declares the JAX-RS resource for loading requests. One endpoint creates a request from JSON, one
 * attaches a file to a request by multipart upload, and one triggers processing of a request named
 * by its identifier. The file upload and processing calls both take a request identifier, so they
 * act on a request that already has one. OpenAPI annotations document those two operations with
 * their status codes and response schemas.
 */
package ci.gouv.dgbf.system.loading.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestMultipartDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCreateRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.FormParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.jboss.resteasy.annotations.providers.multipart.PartType;

@Path(RequestService.PATH)
public interface RequestService {

	String PATH = "requetes";

	/**
	 * Because the path is a slash, create answers POST on requetes itself.
	 */
	String CREATE_PATH = "/";
	@Path(CREATE_PATH)
	@POST
	@Consumes({MediaType.APPLICATION_JSON})
	@Produces({MediaType.APPLICATION_JSON})
	Response create(CreateRequestDto createRequest);

	/**
	 * This value becomes the OpenAPI operationId, which tools use to name the call, so changing it
	 * changes the published contract. The upload is documented as answering 201 with a
	 * CreateResponseDto body.
	 */
	String ADD_FILE_IDENTIFIER = "AJOUT_FICHIER";
	String ADD_FILE_PATH = "fichier";
	@Path(ADD_FILE_PATH)
	@POST
	@Consumes({MediaType.MULTIPART_FORM_DATA})
	@Produces({MediaType.APPLICATION_JSON})
	@Operation(
			operationId = ADD_FILE_IDENTIFIER
			, summary = "Ajout de fichier"
			, description = "Ce service permet d'ajouter un fichier a une requête de chargement"
	)
	@APIResponse(
			responseCode = "201"
			, content = @Content(mediaType = MediaType.APPLICATION_JSON, schema = @Schema(implementation = CreateResponseDto.class))
	)
	Response addFile(AddFileRequestDto addFileRequest);

	/**
	 * Processing is documented as answering 200 with an IdentifiableResponseDto body, unlike the
	 * 201 of the upload. It receives only an identifier, sent in a JSON body.
	 */
	String PROCESS_IDENTIFIER = "TRAITEMENT_REQUETE";
	String PROCESS_PATH = "traitement";
	@Path(PROCESS_PATH)
	@POST
	@Consumes({MediaType.APPLICATION_JSON})
	@Produces({MediaType.APPLICATION_JSON})
	@Operation(
		operationId = PROCESS_IDENTIFIER
		, summary = "Traitement de requête de chargement"
		, description = "Ce service permet de traiter une requête de chargement"
	)
	@APIResponse(
			responseCode = "200"
			, content = @Content(mediaType = MediaType.APPLICATION_JSON, schema = @Schema(implementation = IdentifiableResponseDto.class))
	)
	Response process(ByIdentifierRequestDto byIdentifierRequest);

	/**
	 * Wraps the request data under the JSON key donnee. The property order also lists auditWho,
	 * auditSession and asynchronous, which this class does not declare.
	 */
	@Getter @Setter @ToString
	@JsonbPropertyOrder({"data","auditWho","auditSession","asynchronous"})
	public static class CreateRequestDto extends AbstractCreateRequestDto {

		@JsonbProperty("donnee")
		private RequestDto data;
	}
	
	@Getter @Setter @ToString
	@JsonbPropertyOrder({"requestIdentifier","name","bytes","auditWho","auditSession"})
	public static class AddFileRequestDto extends AbstractAuditedRequestMultipartDto {

		@NotNull
		@JsonbProperty(JSON_REQUEST_IDENTIFIER) @FormParam(JSON_REQUEST_IDENTIFIER) @PartType(MediaType.TEXT_PLAIN)
		private String requestIdentifier;
		public static final String FIELD_REQUEST_IDENTIFIER = "requestIdentifier";
		public static final String JSON_REQUEST_IDENTIFIER = "idRequete";

		@NotNull
		@JsonbProperty(JSON_NAME) @FormParam(JSON_NAME) @PartType(MediaType.TEXT_PLAIN)
		private String name;
		public static final String FIELD_NAME = "name";
		public static final String JSON_NAME = "nom";

		// The file arrives as the octet-stream part octets and is kept whole in this byte array.
		@NotNull
		@JsonbProperty(JSON_BYTES) @FormParam(JSON_BYTES) @PartType(MediaType.APPLICATION_OCTET_STREAM)
		private byte[] bytes;
		public static final String FIELD_BYTES = "bytes";
		public static final String JSON_BYTES = "octets";

	}

}
