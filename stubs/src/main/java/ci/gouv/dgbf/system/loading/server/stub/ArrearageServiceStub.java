// Stands in for the loading service, which implements this API: in memory, for callers and tests.
package ci.gouv.dgbf.system.loading.server.stub;

import ci.gouv.dgbf.system.loading.server.api.loadable.payslip.ArrearageDto;
import ci.gouv.dgbf.system.loading.server.api.loadable.payslip.ArrearageService;

import jakarta.ws.rs.core.Response;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** Each line of the loading gives an arrearage: registration number, year, month and amount. */
public class ArrearageServiceStub implements ArrearageService {

	private final LoadingServiceStub loadings;
	private final List<ArrearageDto> arrearages = new CopyOnWriteArrayList<>();

	public ArrearageServiceStub(LoadingServiceStub loadings) {
		this.loadings = loadings;
	}

	@Override
	public Response createByLoading(CreateByLoadingRequestDto request) {
		List<ArrearageDto> created = loadings.rows(request.getLoadingIdentifier()).stream().map(columns -> {
			ArrearageDto arrearage = new ArrearageDto();
			arrearage.setIdentifier(UUID.randomUUID().toString());
			arrearage.setRegistrationNumber(columns[0]);
			arrearage.setYear(Integer.valueOf(columns[1]));
			arrearage.setMonth(Integer.valueOf(columns[2]));
			arrearage.setAmount(Integer.valueOf(columns[3]));
			return arrearage;
		}).toList();
		arrearages.addAll(created);
		return Response.status(Response.Status.CREATED).entity(created).build();
	}

	@Override
	public Response getByYearByMonth(GetByYearByMonthRequestDto request) {
		return Response.ok(arrearages.stream().filter(arrearage -> Objects.equals(arrearage.getYear(), request.getYear())
				&& Objects.equals(arrearage.getMonth(), request.getMonth())).toList()).build();
	}
}
