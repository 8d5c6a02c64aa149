/*
 * Declares a JAX-RS endpoint that creates a loading from an uploaded file, along with the request
 * object that the multipart form binds to. Each text value arrives as a text/plain part and the
 * file as an application/octet-stream part. Each part is named by the JSON_ constant beside its
 * field, and that constant also names the JSON-B property. The response is JSON, and the @NotNull
 * fields mark the parts that bean validation requires.
 */
package ci.gouv.dgbf.system.loading.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestMultipartDto;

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

import org.jboss.resteasy.annotations.providers.multipart.PartType;

@Path(LoadingService.PATH)
public interface LoadingService {

	/**
	 * Base segment of the resource, so the upload endpoint sits at chargements/par-fichier under
	 * the application root.
	 */
	String PATH = "chargements";

	String CREATE_BY_FILE_PATH = "par-fichier";
	@Path(CREATE_BY_FILE_PATH)
	@POST
	@Consumes(MediaType.MULTIPART_FORM_DATA)
	@Produces({MediaType.APPLICATION_JSON})
	Response createByFile(CreateByFileRequestDto createByFileRequest);
	
	/**
	 * JsonbPropertyOrder lists Java property names, not JSON keys. It also names isAsynchronous
	 * and auditWho, which this class does not declare.
	 */
	@Getter @Setter @ToString
	@JsonbPropertyOrder({"code","name","columnsCount","rowsCount","entityIdentifier","targetContentType","fileName","fileBytes","isAsynchronous","auditWho"})
	public static class CreateByFileRequestDto extends AbstractAuditedRequestMultipartDto {

		// The JSON_ constant is both the JSON key and the form part name, so a client sends this
		// value as the part named code. The FIELD_ constant holds the Java field name, for code
		// that refers to fields by name.
		@JsonbProperty(JSON_CODE) @FormParam(JSON_CODE) @PartType(MediaType.TEXT_PLAIN)
		private String code;
		public static final String FIELD_CODE = "code";
		public static final String JSON_CODE = "code";

		// The JSON key is libelle, not the nom used by LoadingDto, so name is not sent under the
		// same key in both classes.
		@JsonbProperty(JSON_NAME) @FormParam(JSON_NAME) @PartType(MediaType.TEXT_PLAIN)
		private String name;
		public static final String FIELD_NAME = "name";
		public static final String JSON_NAME = "libelle";

		// Required: a client sends the count as plain text, for example 5 in the part
		// nombreColonnes, and it is bound to an Integer.
		@NotNull
		@JsonbProperty(JSON_COLUMNS_COUNT) @FormParam(JSON_COLUMNS_COUNT) @PartType(MediaType.TEXT_PLAIN)
		private Integer columnsCount;
		public static final String FIELD_COLUMNS_COUNT = "columnsCount";
		public static final String JSON_COLUMNS_COUNT = "nombreColonnes";

		@JsonbProperty(JSON_ROWS_COUNT) @FormParam(JSON_ROWS_COUNT) @PartType(MediaType.TEXT_PLAIN)
		private Integer rowsCount;
		public static final String FIELD_ROWS_COUNT = "rowsCount";
		public static final String JSON_ROWS_COUNT = "nombreLignes";

		@NotNull
		@JsonbProperty(JSON_ENTITY_IDENTIFIER) @FormParam(JSON_ENTITY_IDENTIFIER) @PartType(MediaType.TEXT_PLAIN)
		private String entityIdentifier;
		public static final String FIELD_ENTITY_IDENTIFIER = "entityIdentifier";
		public static final String JSON_ENTITY_IDENTIFIER = "idEntite";

		@JsonbProperty(JSON_TARGET_CONTENT_TYPE) @FormParam(JSON_TARGET_CONTENT_TYPE) @PartType(MediaType.TEXT_PLAIN)
		private String targetContentType;
		public static final String FIELD_TARGET_CONTENT_TYPE = "targetContentType";
		public static final String JSON_TARGET_CONTENT_TYPE = "typeContenuCible";

		@NotNull
		@JsonbProperty(JSON_FILE_NAME) @FormParam(JSON_FILE_NAME) @PartType(MediaType.TEXT_PLAIN)
		private String fileName;
		public static final String FIELD_FILE_NAME = "fileName";
		public static final String JSON_FILE_NAME = "nomFichier";

		// The whole file comes in as the octet-stream part octetsFichier and is held in memory as
		// a single byte array, so the file's size is the size of the array.
		@NotNull
		@JsonbProperty(JSON_FILE_BYTES) @FormParam(JSON_FILE_BYTES) @PartType(MediaType.APPLICATION_OCTET_STREAM)
		private byte[] fileBytes;
		public static final String FIELD_FILE_BYTES = "fileBytes";
		public static final String JSON_FILE_BYTES = "octetsFichier";

		public static final String FIELD_IS_ASYNCHRONOUS = "isAsynchronous";
		public static final String JSON_IS_ASYNCHRONOUS = "estAsynchrone";

	}
}
