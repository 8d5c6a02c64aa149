/*
 * Declares the JAX-RS contract mounted under arrieres-salaire, with two POST endpoints that take
 * and return JSON. One creates arrears from a loading, reusing the shared loadable request. The
 * other lists arrears for a given year and month.
 */
package ci.gouv.dgbf.system.loading.server.api.loadable.payslip;

import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.system.loading.server.api.loadable.LoadableEntityService;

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

@Path(ArrearageService.PATH)
public interface ArrearageService extends LoadableEntityService {
	
	String PATH = "arrieres-salaire";
	String CREATE_BY_LOADING_PATH = "creation-par-chargement";
	/**
	 * This is not a path: ArrearageClient hands it to its executor to tag the year-month lookup.
	 */
	String GET_BY_YEAR_BY_MONTH_IDENTIFIER = "OBTENTION_PAR_ANNEE_PAR_MOIS";
	String GET_BY_YEAR_BY_MONTH_PATH = "par-annee-mois";
	
	@Path(CREATE_BY_LOADING_PATH)
	@POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
	Response createByLoading(CreateByLoadingRequestDto request);
	
	/**
	 * Sent as POST so year and month travel in the JSON body rather than the URL.
	 */
	@Path(GET_BY_YEAR_BY_MONTH_PATH)
	@POST @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
	Response getByYearByMonth(GetByYearByMonthRequestDto request);
	
	@JsonbPropertyOrder( { "loadingIdentifier","auditWho","auditSession" })
	@Getter @Setter @ToString
	public static class CreateByLoadingRequestDto extends LoadableEntityService.AbstractRequestDto {}
	
	@JsonbPropertyOrder( { "loadingIdentifier","auditWho","auditSession" })
	@Getter @Setter @ToString
	public static class GetByYearByMonthRequestDto extends AbstractAuditedRequestJsonDto {
		
		@JsonbProperty(JSON_YEAR)
		private Integer year;
		
		@JsonbProperty(JSON_MONTH)
		private Integer month;
		
		public static final String FIELD_YEAR = "year";
		public static final String FIELD_MONTH = "month";
		
		public static final String JSON_YEAR = "annee";
		public static final String JSON_MONTH = "mois";
		
	}
}
