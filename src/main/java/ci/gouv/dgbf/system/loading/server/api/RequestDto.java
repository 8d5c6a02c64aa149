/*
 * Describes a loading request as JSON: the entity it targets, the expected column and row counts,
 * and the target content type. Lombok supplies a getter and a setter for every field. The JSON_
 * constants give the French keys, and the FIELD_ constants give the Java property names.
 */
package ci.gouv.dgbf.system.loading.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import lombok.Getter;
import lombok.Setter;

/**
 * The output order is given by Java property names. The list also names code, name and auditWho,
 * which are not declared in this class.
 */
@Getter @Setter
@JsonbPropertyOrder({"code","name","columnsCount","rowsCount","entityIdentifier","targetContentType","auditWho"})
public class RequestDto extends AbstractIdentifiableCodableNamableAuditableDto {

	@JsonbProperty(JSON_ENTITY_IDENTIFIER)
	private String entityIdentifier;
	public static final String FIELD_ENTITY_IDENTIFIER = "entityIdentifier";
	public static final String JSON_ENTITY_IDENTIFIER = "idEntite";

	@JsonbProperty(JSON_COLUMNS_COUNT)
	private Integer columnsCount;
	public static final String FIELD_COLUMNS_COUNT = "columnsCount";
	public static final String JSON_COLUMNS_COUNT = "nombreColonnes";

	@JsonbProperty(JSON_ROWS_COUNT)
	private Integer rowsCount;
	public static final String FIELD_ROWS_COUNT = "rowsCount";
	public static final String JSON_ROWS_COUNT = "nombreLignes";

	@JsonbProperty(JSON_TARGET_CONTENT_TYPE)
	private String targetContentType;
	public static final String FIELD_TARGET_CONTENT_TYPE = "targetContentType";
	public static final String JSON_TARGET_CONTENT_TYPE = "typeContenuCible";

}
