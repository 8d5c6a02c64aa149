/*
 * Calls the salary arrear REST contract through the service proxy held by the base client. A
 * request, either given or built from year, month and audit values, is sent, and a get-many
 * executor tagged with the contract's operation identifier reads the JSON list in the Response
 * back as ArrearageDto objects.
 */
package ci.gouv.dgbf.system.loading.server.api.loadable.payslip;

import ci.gouv.dgbf.extension.server.service.api.client.AbstractClient;
import ci.gouv.dgbf.extension.server.service.api.client.executor.GetManyExecutor;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.GenericType;

import java.util.List;

@ApplicationScoped
public class ArrearageClient extends AbstractClient<ArrearageService> {
	
	@Override
	public ArrearageClient service(ArrearageService client) {
		return (ArrearageClient) super.service(client);
	}
	
	public List<ArrearageDto> getByYearByMonth(ArrearageService.GetByYearByMonthRequestDto request) {
		return new GetArrearagesExecutor(ArrearageService.GET_BY_YEAR_BY_MONTH_IDENTIFIER)
				.execute(() -> service().getByYearByMonth(request));
	}
	
	public List<ArrearageDto> getByYearByMonth(Integer year,Integer month,String auditWho,String auditSession) {
		final ArrearageService.GetByYearByMonthRequestDto request = new ArrearageService.GetByYearByMonthRequestDto();
		request.setYear(year);
		request.setMonth(month);
		request.setAuditWho(auditWho);
		request.setAuditSession(auditSession);
		return getByYearByMonth(request);
	}
	
	class GetArrearagesExecutor extends GetManyExecutor<ArrearageDto> {
		/**
		 * The anonymous GenericType subclass keeps List<ArrearageDto> at runtime, which erasure
		 * would otherwise lose when the body is read.
		 */
		GetArrearagesExecutor(String identifier) { super(new GenericType<List<ArrearageDto>>(){}, identifier);}
	}
}
