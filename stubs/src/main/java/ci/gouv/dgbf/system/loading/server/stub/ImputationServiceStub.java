// Stands in for the loading service, which implements this API: in memory, for callers and tests.
package ci.gouv.dgbf.system.loading.server.stub;

import ci.gouv.dgbf.system.loading.server.api.loadable.ImputationDto;
import ci.gouv.dgbf.system.loading.server.api.loadable.ImputationService;

import jakarta.ws.rs.core.Response;

import java.util.UUID;

/** Each line of the loading gives an imputation: activity in column 1, economic nature in column 2. */
public class ImputationServiceStub implements ImputationService {

	private final LoadingServiceStub loadings;

	public ImputationServiceStub(LoadingServiceStub loadings) {
		this.loadings = loadings;
	}

	@Override
	public Response createByLoading(CreateByLoadingRequestDto request) {
		return Response.status(Response.Status.CREATED).entity(loadings.rows(request.getLoadingIdentifier()).stream()
				.map(columns -> new ImputationDto().identifier(UUID.randomUUID().toString()).activityIdentifier(columns[0])
						.economicNatureIdentifier(columns[1])).toList()).build();
	}
}
