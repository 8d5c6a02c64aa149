/*
 * Holds a loading's identifier, name, column count, content type, content and entity and file
 * identifiers, bound to JSON under French keys. Each key sits in the JSON_ constant beside its
 * field, and the annotation reads that constant, so editing the constant changes the wire name.
 */
package ci.gouv.dgbf.system.loading.server.api;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Lombok generates one setter per field, and chain = true makes each return this, so a whole DTO
 * can be filled in one expression.
 */
@Setter
@Accessors(chain = true)
public class LoadingDto {

	@JsonbProperty(JSON_IDENTIFIER)
	private String identifier;
	public static final String JSON_IDENTIFIER = "identifiant";

	@JsonbProperty(JSON_NAME)
	private String name;
	public static final String JSON_NAME = "nom";

	@JsonbProperty(JSON_COLUMNS_COUNT)
	private Integer columnsCount;
	public static final String JSON_COLUMNS_COUNT = "nombreColonnes";

	@JsonbProperty(JSON_CONTENT_TYPE)
	private String contentType;
	public static final String JSON_CONTENT_TYPE = "typeContenu";

	@JsonbProperty(JSON_CONTENT)
	private String content;
	public static final String JSON_CONTENT = "contenu";

	@JsonbProperty(JSON_ENTITY_IDENTIFIER)
	private String entityIdentifier;
	public static final String JSON_ENTITY_IDENTIFIER = "idEntite";

	@JsonbProperty(JSON_FILE_IDENTIFIER)
	private String fileIdentifier;
	public static final String JSON_FILE_IDENTIFIER = "idFichier";

}
