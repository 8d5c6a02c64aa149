// Stands in for the loading service, which implements this API: in memory, for callers and tests.
package ci.gouv.dgbf.system.loading.server.stub;

import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.system.loading.server.api.ValidationDto;
import ci.gouv.dgbf.system.loading.server.api.ValidationService;
import ci.gouv.dgbf.system.loading.server.api.ValidationStatusName;

import jakarta.ws.rs.core.Response;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ValidationServiceStub implements ValidationService {

	private final LoadingServiceStub loadings;
	private final Map<String, ValidationDto> validations = Collections.synchronizedMap(new HashMap<>());

	public ValidationServiceStub(LoadingServiceStub loadings) {
		this.loadings = loadings;
	}

	@Override
	public Response create(CreateRequestDto request) {
		loadings.content(request.getLoadingIdentifier());
		ValidationDto validation = new ValidationDto().setLoadingIdentifier(request.getLoadingIdentifier())
				.setStatusAsString(request.isStartAutomatically() ? ValidationStatusName.STARTED : ValidationStatusName.CREATED);
		validation.setIdentifier(UUID.randomUUID().toString());
		validations.put(validation.getIdentifier(), validation);
		return Response.status(Response.Status.CREATED).entity(validation).build();
	}

	@Override
	public Response start(ByIdentifierRequestDto request) {
		return setStatus(request, ValidationStatusName.STARTED);
	}

	@Override
	public Response stop(ByIdentifierRequestDto request) {
		return setStatus(request, ValidationStatusName.STOPPED);
	}

	@Override
	public Response cancel(ByIdentifierRequestDto request) {
		return setStatus(request, ValidationStatusName.CANCELLED);
	}

	private Response setStatus(ByIdentifierRequestDto request, String status) {
		return Response.ok(StubServer.found(validations.get(request.getIdentifier()), "Validation", request.getIdentifier())
				.setStatusAsString(status)).build();
	}
}
