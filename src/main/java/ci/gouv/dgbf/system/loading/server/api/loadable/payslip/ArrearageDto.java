/*
 * Holds one salary arrear row, with a registration number, the year and month it applies to and an
 * integer amount, serialized under French JSON names and inheriting identifier, code and audit
 * fields.
 */
package ci.gouv.dgbf.system.loading.server.api.loadable.payslip;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ArrearageDto extends AbstractIdentifiableCodableAuditableDto {
	
	@JsonbProperty(JSON_REGISTRATION_NUMBER)
    private String registrationNumber;
 
    @JsonbProperty(JSON_YEAR)
    private Integer year;
 
    @JsonbProperty(JSON_MONTH)
    private Integer month;
 
    @JsonbProperty(JSON_AMOUNT)
    private Integer amount;
    
    public static final String JSON_REGISTRATION_NUMBER = "matricule";
	public static final String JSON_YEAR = "annee";
	public static final String JSON_MONTH = "mois";
	public static final String JSON_AMOUNT = "montant";
}
